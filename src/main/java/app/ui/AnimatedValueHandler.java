/*
 * Animator update listener whose kind, fixed at construction, picks what each frame does to the
 * target, which it casts to the type that kind expects. Kind 0 refreshes a ScrollHost and
 * schedules a redraw, kind 1 passes a RecyclerView to its static e, kind 2 redraws or updates a
 * drawable, and any other kind scales a controller's view.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import carbon.widget.RecyclerView;

public final class AnimatedValueHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatedValueHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ScrollHost host = (ScrollHost) this.target;
                host.refreshAnimatedState();
                ViewCompat.postInvalidateOnAnimation(host);
                return;
            case 1:
                RecyclerView.e((RecyclerView) this.target);
                return;
            case 2:
                z3.d0_2 drawable = (z3.d0_2) this.target;
                boolean ignored = z3.d0_2.S;
                z3.a_2 asyncUpdates = drawable.M;
                // A null mode counts as AUTOMATIC, so only an explicit ENABLED invalidates;
                // otherwise the layer in r, when present, gets c.e(), and a null r does nothing.
                if (asyncUpdates == null) {
                    asyncUpdates = z3.a_2.AUTOMATIC;
                }
                if (asyncUpdates == z3.a_2.ENABLED) {
                    drawable.invalidateSelf();
                    return;
                }
                h4.c_2 layer = drawable.r;
                if (layer != null) {
                    layer.s(drawable.c.e());
                    return;
                }
                return;
            default:
                ra.l_2 controller = (ra.d_2) this.target;
                controller.getClass();
                // The animator must produce Float values; X and Y get the same factor, so 0.5
                // halves the view both ways.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = controller.d;
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
        }
    }
}
