/*
 * Per-frame listener for elevation-capable widgets, where kind selects the effect: translationZ
 * from the animated value, reapplying hint colors, a redraw, or a static helper.
 */
package app.animation;

import android.animation.ValueAnimator;

import app.elevation.ElevationView;

import carbon.widget.Button;
import carbon.widget.Label;
import carbon.widget.RecyclerView;
import carbon.widget.TextView;

public final class CarbonAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Typed as ElevationView, but kinds 1 to 4 cast it to Button, Label, RecyclerView or TextView,
     * so kind must match the actual widget or the cast throws.
     */
    public final ElevationView target;

    public CarbonAnimationUpdater(ElevationView elevationView, int i) {
        this.kind = i;
        this.target = elevationView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                this.target.setTranslationZ(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                Button button = (Button) this.target;
                int[] iArr = Button.Q;
                // Passing the button's own hint colors back through the setter reapplies them on
                // each frame.
                button.setHintTextColor(button.getHintTextColors());
                return;
            case 2:
                Label label = (Label) this.target;
                int i2 = Label.V;
                // postInvalidate schedules a redraw and may be called off the UI thread.
                label.postInvalidate();
                return;
            case 3:
                RecyclerView.e((RecyclerView) this.target);
                return;
            default:
                TextView.b((TextView) this.target);
                return;
        }
    }
}
