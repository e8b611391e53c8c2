/*
 * Applies one animation frame to the target chosen by kind: a combined fade and rise on a view, a
 * scroll host frame step, or a static helper on other widgets.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import carbon.widget.TextView;

import app.ui.ScrollHost;

import com.book.android.muslim.alquaran.R;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            // Alpha follows the value v, and the view sits (1 − v) × min(half height, 50 dip)
            // below its place. With height 400 and 1 dip = 2 px, min(200, 100) = 100, so v 0.25
            // gives alpha 0.25 and an offset of 75.
            case 0: {
                View view = ((ViewValueAnimator) this.target).targetView;
                view.setAlpha((Float) valueAnimator.getAnimatedValue());
                float min = Math.min(view.getHeight() / 2,
                        view.getResources().getDimension(R.dimen.carbon_1dip) * 50.0f);
                view.setTranslationY((1.0f - (Float) valueAnimator.getAnimatedValue()) * min);
                return;
            }
            case 1: {
                ScrollHost scrollHost = (ScrollHost) this.target;
                int[] iArr = ScrollHost.ATTRS;
                scrollHost.applyAnimationFrame();
                // The redraw is posted for the next animation frame, so the host draws its updated
                // state.
                ViewCompat.postInvalidateOnAnimation(scrollHost);
                return;
            }
            case 2:
                TextView.b((TextView) this.target);
                return;
            default:
                com.applovin.exoplayer2.ui.b_2.a((com.applovin.exoplayer2.ui.b_2) this.target, valueAnimator);
                return;
        }
    }
}
