/*
 * Holds the four views of a language row as final fields assigned once in the constructor: a
 * checkbox, a container, a circular image and a title.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class LanguageItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView languageImage;
  @NonNull
  public final android.widget.TextView titleText;

  public LanguageItemBinding(Object _bindingComponent, View _root
      , androidx.appcompat.widget.AppCompatCheckBox checkBox
      , androidx.constraintlayout.widget.ConstraintLayout containerLayout
      , de.hdodenhof.circleimageview.CircleImageView languageImage
      , android.widget.TextView titleText
  ) {
    // The views arrive already cast by the subclass; this class only stores them.
    super(_root, 0, _bindingComponent);
    this.checkBox = checkBox;
    this.containerLayout = containerLayout;
    this.languageImage = languageImage;
    this.titleText = titleText;
  }
}
