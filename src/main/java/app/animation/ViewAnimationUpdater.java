/*
 * Per-frame listener whose kind picks the target type and the effect: elevation, a fade-and-rise
 * on an animated view, redraw steps for Button, RecyclerView and carbon TextView, or reapplying
 * hint colors on a ScrollHost. The target must match the type each case casts to.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.elevation.ElevationView;
import app.ui.ScrollHost;

import carbon.widget.Button;
import carbon.widget.RecyclerView;

import com.book.android.muslim.alquaran.R;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ViewAnimationUpdater(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ((ElevationView) this.target).setTranslationZ(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1: {
                View view = ((ViewValueAnimator) this.target).targetView;
                view.setAlpha((Float) valueAnimator.getAnimatedValue());
                // Alpha is the value v, and the offset is (1 − v) × min(half height, 50 dip). With
                // height 60 and 1 dip = 3 px, min(30, 150) = 30, so v 0.5 sits 15 px low.
                float min = Math.min(view.getHeight() / 2,
                        view.getResources().getDimension(R.dimen.carbon_1dip) * 50.0f);
                view.setTranslationY((1.0f - (Float) valueAnimator.getAnimatedValue()) * min);
                return;
            }
            case 2: {
                Button button = (Button) this.target;
                int[] iArr = Button.Q;
                // Calls i, then schedules a redraw on the next animation frame; the RecyclerView
                // and carbon TextView cases follow the same pattern with p and o.
                button.i();
                ViewCompat.postInvalidateOnAnimation(button);
                return;
            }
            case 3: {
                // ScrollHost is used here through the TextView API, passing its current hint
                // colors back to the setter on each frame.
                TextView textView = (ScrollHost) this.target;
                int[] iArr = ScrollHost.ATTRS;
                textView.setHintTextColor(textView.getHintTextColors());
                return;
            }
            case 4: {
                RecyclerView recyclerView = (RecyclerView) this.target;
                int[] iArr = RecyclerView.R;
                recyclerView.p();
                ViewCompat.postInvalidateOnAnimation(recyclerView);
                return;
            }
            default: {
                carbon.widget.TextView textView = (carbon.widget.TextView) this.target;
                int[] iArr = carbon.widget.TextView.R;
                textView.o();
                ViewCompat.postInvalidateOnAnimation(textView);
                return;
            }
        }
    }
}
