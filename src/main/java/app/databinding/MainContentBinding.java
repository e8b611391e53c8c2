/*
 * Holds the views of the main screen content: toolbar frames and title, two compass images, a
 * language label, a divider, a recycler list, and an included app bar kept both as a view and as a
 * nested IconRowBaseBinding. All eleven references are final and set once in the constructor, so a
 * subclass must resolve every one before calling it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class MainContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameToolbarIconLeft;
  @NonNull
  public final android.widget.FrameLayout rightFrame;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCompass;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCompassK;
  @NonNull
  public final android.view.View included;
  @NonNull
  public final IconRowBaseBinding includedBar;
  @NonNull
  public final android.widget.LinearLayout linToolbarMenu;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerList;
  @NonNull
  public final android.widget.TextView toolbarTitle;
  @NonNull
  public final android.widget.TextView tvLanguage;
  @NonNull
  public final android.view.View viewToolbarDivide;

  public MainContentBinding(Object _bindingComponent, View _root
      , android.widget.FrameLayout frameToolbarIconLeft
      , android.widget.FrameLayout rightFrame
      , androidx.appcompat.widget.AppCompatImageView imgCompass
      , androidx.appcompat.widget.AppCompatImageView imgCompassK
      , android.view.View included
      , IconRowBaseBinding includedBar
      , android.widget.LinearLayout linToolbarMenu
      , androidx.recyclerview.widget.RecyclerView recyclerList
      , android.widget.TextView toolbarTitle
      , android.widget.TextView tvLanguage
      , android.view.View viewToolbarDivide
  ) {
    // Passes 1 here, as SettingsContentBinding does. Both hold a nested binding field, while the
    // bases without one pass 0.
    super(_root, 1, _bindingComponent);
    this.frameToolbarIconLeft = frameToolbarIconLeft;
    this.rightFrame = rightFrame;
    this.imgCompass = imgCompass;
    this.imgCompassK = imgCompassK;
    this.included = included;
    // includedBar holds a binding object, not a view, unlike the other ten fields.
    this.includedBar = includedBar;
    this.linToolbarMenu = linToolbarMenu;
    this.recyclerList = recyclerList;
    this.toolbarTitle = toolbarTitle;
    this.tvLanguage = tvLanguage;
    this.viewToolbarDivide = viewToolbarDivide;
  }
}
