/*
 * Animator update listener that picks its per-frame work by kind: kind 0 sets a ScrollHost's hint
 * colors to its current ones, kind 1 calls p() on a RecyclerView and schedules a redraw, and any
 * other kind sets a controller view's alpha to the animated value.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import carbon.widget.RecyclerView;

public final class ViewAnimatedValueHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ViewAnimatedValueHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ScrollHost host = (ScrollHost) this.target;
                host.setHintTextColor(host.getHintTextColors());
                return;
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.target;
                int[] ignored = RecyclerView.R;
                recyclerView.p();
                ViewCompat.postInvalidateOnAnimation(recyclerView);
                return;
            default:
                ra.l_2 controller = (ra.d_2) this.target;
                controller.getClass();
                // The value must be a Float; an alpha of 0 hides the view and 1 makes it opaque.
                controller.d.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
