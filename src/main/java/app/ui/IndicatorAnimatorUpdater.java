/*
 * Animator update listener that drives a RangeSeekBar's first value from a float animation,
 * repositions the thumb drawable to match and asks for a redraw.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class IndicatorAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RangeSeekBar seekBar;
    public final boolean leftToRight;

    public IndicatorAnimatorUpdater(RangeSeekBar seekBar, boolean leftToRight) {
        this.seekBar = seekBar;
        this.leftToRight = leftToRight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int thumbX;
        RangeSeekBar bar = this.seekBar;
        bar.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Stores the raw animated value, so the animator has to produce Float values.
        bar.firstValue = floatValue;
        float min = bar.minValue;
        float fraction = (floatValue - min) / (bar.maxValue - min);
        if (this.leftToRight) {
            thumbX = (int) (fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) + bar.getPaddingLeft());
        } else {
            // Without left-to-right the track reads from the right edge: fraction 0 puts the thumb
            // center at 200-10 = 190 for width 200 and paddings 10.
            thumbX = (int) ((1.0f - fraction) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) + bar.getPaddingLeft());
        }
        // Integer halving picks the center row; a height of 41 gives row 20.
        int centerY = bar.getHeight() / 2;
        int radius = bar.thumb.getRadius();
        bar.thumb.setBounds(thumbX - radius, centerY - radius, thumbX + radius, centerY + radius);
        bar.postInvalidate();
    }
}
