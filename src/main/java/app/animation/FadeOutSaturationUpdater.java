/*
 * Updates the same ImageView tint on each frame as the fade-in updater, with the same saturation,
 * brightness scale and alpha steps, but drives the scale and alpha from 1 minus the animated
 * fraction. Alpha therefore stays 1 through the first half and eases to 0 by the end. The scale
 * stays 1 until a quarter of the way in and then rises to 2 at the end.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

/**
 * Saturation/alpha updater for ViewValueAnimator.
 * Uses an {@link android.widget.ImageView} as its target and runs the
 * fade in reverse.
 */
public final class FadeOutSaturationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ViewValueAnimator target;
    public final AccelerateDecelerateInterpolator interpolator;
    public final ColorMatrix saturationMatrix;
    public final ColorMatrix scaleMatrix;

    public FadeOutSaturationUpdater(
        ViewValueAnimator animator,
        AccelerateDecelerateInterpolator animationInterpolator
    ) {
        target = animator;
        interpolator = animationInterpolator;

        saturationMatrix = new ColorMatrix();
        scaleMatrix = new ColorMatrix();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewValueAnimator animator = target;
        ImageView imageView = (ImageView) animator.targetView;

        float fraction = animator.getAnimatedFraction();

        ColorMatrix colorMatrixSaturation = saturationMatrix;
        ColorMatrix colorMatrixScale = scaleMatrix;

        float saturation = (float) animator.getAnimatedValue();
        // Saturation still comes straight from the animator's value, so its direction depends on
        // the float values set on the animator, not on this class.
        colorMatrixSaturation.setSaturation(saturation);

        // Example: at fraction 0.625, 4 × 0.375 / 3 = 0.5, which eases to 0.5 and gives scale 1.5.
        // At fraction 1 the input is 0, so the scale is 2.
        final float scale = 2f - interpolator.getInterpolation(Math.min(4 * (1 - fraction) / 3f, 1f));
        colorMatrixScale.setScale(scale, scale, scale, 1f);
        colorMatrixSaturation.preConcat(colorMatrixScale);

        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrixSaturation));
        // Example: at fraction 0.75 the input is 0.5 and alpha is 0.5. At fraction 1, alpha
        // reaches 0.
        imageView.setAlpha(interpolator.getInterpolation(Math.min(2 * (1f - fraction), 1f)));
    }
}
