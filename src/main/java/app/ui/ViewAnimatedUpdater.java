/*
 * Animator update listener that, by kind, either stores the animated float as a RangeSeekBar's
 * thumb animation value and redraws it (kind 0) or, for any other kind, calls o() on a TextView
 * and schedules a redraw on the next animation frame.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import carbon.widget.TextView;

public final class ViewAnimatedUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public ViewAnimatedUpdater(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                RangeSeekBar seekBar = (RangeSeekBar) this.view;
                seekBar.getClass();
                // The animator must produce Float values, or the cast fails on the first frame.
                seekBar.thumbAnimationValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                seekBar.postInvalidate();
                return;
            default:
                TextView textView = (TextView) this.view;
                int[] ignored = TextView.R;
                textView.o();
                ViewCompat.postInvalidateOnAnimation(textView);
                return;
        }
    }
}
