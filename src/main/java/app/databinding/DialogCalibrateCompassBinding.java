/*
 * Holds typed references to the compass calibration views: a done button, an image and a status
 * label. The constructor stores them as given and passes the root and component on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the compass calibration layout, with 0 observed fields. calibrateImage must be an
 * AppCompatImageView in every layout that uses it.
 */
public abstract class DialogCalibrateCompassBinding extends ViewDataBinding {
    
  @NonNull
  public final TextView btDone;

  @NonNull
  public final AppCompatImageView calibrateImage;

  @NonNull
  public final TextView statusText;

  /**
   * btDone and statusText are both TextViews, so swapping those arguments compiles but crosses the
   * fields.
   */
  public DialogCalibrateCompassBinding(final Object _bindingComponent, final View _root,
      final TextView btDone, final AppCompatImageView calibrateImage,
      final TextView statusText) {
    super(_root, 0, _bindingComponent);
    this.btDone = btDone;
    this.calibrateImage = calibrateImage;
    this.statusText = statusText;
  }
}
