/*
 * Holds the settings screen views as final fields: a content frame, an include view with its
 * nested app bar binding, two recycler lists, a switch icon, two text views and two rows. They are
 * assigned once, in parameter order, which SettingsBinding's constructor must match slot by slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class SettingsContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentFrame;
  @NonNull
  public final android.view.View includeView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView backgroundsList;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView soundsList;
  @NonNull
  public final android.widget.ImageView switchIcon;
  @NonNull
  public final IconRowBaseBinding appBarBinding;
  @NonNull
  public final android.widget.TextView tvPreviewEffect;
  @NonNull
  public final android.widget.TextView tvTimer;
  @NonNull
  public final android.widget.RelativeLayout viewPreNotificationTime;
  @NonNull
  public final android.widget.RelativeLayout viewVibrateNotification;

  public SettingsContentBinding(Object _bindingComponent, View _root
      , android.widget.FrameLayout contentFrame
      , android.view.View includeView
      , androidx.recyclerview.widget.RecyclerView backgroundsList
      , androidx.recyclerview.widget.RecyclerView soundsList
      , android.widget.ImageView switchIcon
      , IconRowBaseBinding appBarBinding
      , android.widget.TextView tvPreviewEffect
      , android.widget.TextView tvTimer
      , android.widget.RelativeLayout viewPreNotificationTime
      , android.widget.RelativeLayout viewVibrateNotification
  ) {
    // Passes 1, as MainContentBinding does; both hold a nested binding field.
    super(_root, 1, _bindingComponent);
    this.contentFrame = contentFrame;
    this.includeView = includeView;
    this.backgroundsList = backgroundsList;
    this.soundsList = soundsList;
    this.switchIcon = switchIcon;
    // appBarBinding is a binding object, not a view; SettingsBinding forwards invalidation,
    // lifecycle and execution to it.
    this.appBarBinding = appBarBinding;
    this.tvPreviewEffect = tvPreviewEffect;
    this.tvTimer = tvTimer;
    this.viewPreNotificationTime = viewPreNotificationTime;
    this.viewVibrateNotification = viewVibrateNotification;
  }
}
