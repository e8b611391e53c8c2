/*
 * Holds the two images, compassImage and compassKaabaImage, that ItemCompassBindingImpl passes in
 * from slots 1 and 2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the two compass images. The root FrameLayout is kept in ItemCompassBindingImpl's own field,
 * not here.
 */
abstract public class ItemCompassBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView compassImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView compassKaabaImage;

  public ItemCompassBinding(Object _bindingComponent, View _root
      , androidx.appcompat.widget.AppCompatImageView compassImage
      , androidx.appcompat.widget.AppCompatImageView compassKaabaImage
  ) {
    // Zero local fields means nothing here is observed, so only invalidation drives rebinds.
    super(_root, 0, _bindingComponent);
    this.compassImage = compassImage;
    this.compassKaabaImage = compassKaabaImage;
  }
}
