/*
 * On each animation frame, tints and fades in the ImageView held by a ViewValueAnimator. The
 * animator's current value becomes the color saturation, a brightness scale eases from 2 down to 1
 * over the first three quarters of the run, and alpha eases from 0 to 1 over the first half. The
 * two ColorMatrix fields are reused across frames, while a new ColorMatrixColorFilter is built for
 * each frame.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

/**
 * Saturation/alpha updater for ViewValueAnimator.
 * Uses an {@link android.widget.ImageView} as its target.
 */
public final class FadeInSaturationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ViewValueAnimator target;
    public final AccelerateDecelerateInterpolator interpolator;
    public final ColorMatrix saturationMatrix;
    public final ColorMatrix scaleMatrix;

    public FadeInSaturationUpdater(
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
        // targetView must be an ImageView, or the cast throws.
        ImageView imageView = (ImageView) animator.targetView;

        float fraction = animator.getAnimatedFraction();

        ColorMatrix colorMatrixSaturation = saturationMatrix;
        ColorMatrix colorMatrixScale = scaleMatrix;

        float saturation = (float) animator.getAnimatedValue();
        colorMatrixSaturation.setSaturation(saturation);

        // Example: at fraction 0.375 the clamped input is 0.5, which
        // AccelerateDecelerateInterpolator maps to 0.5, giving scale 1.5. From fraction 0.75 on,
        // the input is clamped to 1 and the scale stays at 1.
        final float scale = 2f - interpolator.getInterpolation(Math.min(4 * fraction / 3f, 1f));
        colorMatrixScale.setScale(scale, scale, scale, 1f);
        // preConcat applies the scale before the saturation step, and setSaturation on the next
        // frame resets the matrix, so scales do not pile up across frames.
        colorMatrixSaturation.preConcat(colorMatrixScale);

        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrixSaturation));
        // Example: at fraction 0.25 the input is 0.5 and alpha is 0.5. From fraction 0.5 on, alpha
        // stays at 1.
        imageView.setAlpha(interpolator.getInterpolation(Math.min(fraction * 2, 1f)));
    }
}
