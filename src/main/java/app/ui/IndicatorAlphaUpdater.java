/*
 * Animator update listener that moves a RangeSeekBar's second value along with a float animation,
 * then puts the thumb drawable at the matching pixel position and asks for a redraw.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class IndicatorAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final RangeSeekBar seekBar;
    public final boolean leftToRight;

    public IndicatorAlphaUpdater(RangeSeekBar seekBar, boolean leftToRight) {
        this.seekBar = seekBar;
        this.leftToRight = leftToRight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int thumbX;
        RangeSeekBar bar = this.seekBar;
        bar.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        bar.secondValue = floatValue;
        float min = bar.minValue;
        // Maps the value to a fraction of the range: with min 0, max 100 and value 25 the fraction
        // is 0.25.
        float fraction = (floatValue - min) / (bar.maxValue - min);
        if (this.leftToRight) {
            thumbX = (int) (fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) + bar.getPaddingLeft());
        } else {
            // Right-to-left mirrors the fraction: with width 200, paddings 10 and fraction 0.25
            // the thumb center is 0.75*180+10 = 145 instead of 55.
            thumbX = (int) ((1.0f - fraction) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) + bar.getPaddingLeft());
        }
        int centerY = bar.getHeight() / 2;
        int radius = bar.thumb.getRadius();
        // The bounds are a square, twice the radius wide, centered on the thumb position and the
        // view's middle row; postInvalidate also works off the UI thread.
        bar.thumb.setBounds(thumbX - radius, centerY - radius, thumbX + radius, centerY + radius);
        bar.postInvalidate();
    }
}
