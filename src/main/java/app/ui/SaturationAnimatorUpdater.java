/*
 * Drives an image's saturation from an animator: each frame writes the animated value into one
 * shared color matrix and reapplies it as a filter.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import carbon.widget.ImageView;

public final class SaturationAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ColorMatrix colorMatrix;

    public final ImageView imageView;

    public SaturationAnimatorUpdater(ImageView imageView, ColorMatrix colorMatrix) {
        this.imageView = imageView;
        this.colorMatrix = colorMatrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; anything else fails this cast.
        Float saturation = (Float) animator.getAnimatedValue();
        colorMatrix.setSaturation(saturation.floatValue());
        // The matrix is mutated in place, so a new filter is built from it each frame.
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }
}
