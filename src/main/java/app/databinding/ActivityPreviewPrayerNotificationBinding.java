/*
 * Typed handle for the prayer notification preview: a background image, a fragment container, a
 * player container with a Chronometer, four text views, a title, and close and speaker icons.
 * Having no nested binding, it has no child to invalidate or hand a lifecycle owner, unlike the
 * Names of Allah and permission bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Prayer notification preview views. The fields are set once, in this parameter order, by the
 * casts of ActivityPreviewPrayerNotificationBindingImpl.
 */
abstract public class ActivityPreviewPrayerNotificationBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Declared as AppCompatImageView, so the subclass's cast fails unless the layout's view is one.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;
  /**
   * The included layout is kept as a plain View. Unlike the settings toolbar, no child binding is
   * attached to it.
   */
  @NonNull
  public final android.view.View include;
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.ImageView ivSpeaker;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout playerContainer;
  @NonNull
  public final android.widget.TextView tvPrayNow;
  @NonNull
  public final android.widget.TextView tvQibla;
  @NonNull
  public final android.widget.TextView tvQuran;
  @NonNull
  public final android.widget.TextView tvStop;
  /**
   * timer is a Chronometer, not a TextView, despite its prefix.
   */
  @NonNull
  public final android.widget.Chronometer timer;
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Twelve views follow root. Several share a type, for example the four TextViews from tvPrayNow
   * to tvStop, so passing them out of order assigns the wrong views without any error.
   */
  public ActivityPreviewPrayerNotificationBinding(Object _bindingComponent, View _root
      , androidx.appcompat.widget.AppCompatImageView backgroundImage
      , android.widget.FrameLayout fragmentContainer
      , android.view.View include
      , android.widget.ImageView ivClose
      , android.widget.ImageView ivSpeaker
      , androidx.constraintlayout.widget.ConstraintLayout playerContainer
      , android.widget.TextView tvPrayNow
      , android.widget.TextView tvQibla
      , android.widget.TextView tvQuran
      , android.widget.TextView tvStop
      , android.widget.Chronometer timer
      , android.widget.TextView titleText
  ) {
    // Passes 0, as the other layouts without an included binding do.
    super(_root, 0, _bindingComponent);
    this.backgroundImage = backgroundImage;
    this.fragmentContainer = fragmentContainer;
    this.include = include;
    this.ivClose = ivClose;
    this.ivSpeaker = ivSpeaker;
    this.playerContainer = playerContainer;
    this.tvPrayNow = tvPrayNow;
    this.tvQibla = tvQibla;
    this.tvQuran = tvQuran;
    this.tvStop = tvStop;
    this.timer = timer;
    this.titleText = titleText;
  }
}
