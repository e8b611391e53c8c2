/*
 * Start callback that sets its animator to fade the view out when kind is 0 and in for any other
 * kind, with the time proportional to the alpha change.
 */
package app.animation;

import android.view.View;

public final class FadeSlideInitializer implements AnimationCallback {
    public final int kind;
    public final ViewValueAnimator animator;

    public FadeSlideInitializer(ViewValueAnimator viewValueAnimator, int i) {
        this.kind = i;
        this.animator = viewValueAnimator;
    }

    @Override // app.animation.AnimationCallback
    public final void c() {
        switch (this.kind) {
            case 0:
                ViewValueAnimator viewValueAnimator = this.animator;
                float alpha = viewValueAnimator.targetView.getAlpha();
                viewValueAnimator.setFloatValues(alpha, 0.0f);
                // Alpha 0.8 fades out in 120 ms, and an already transparent view gets 0 ms.
                viewValueAnimator.setDuration((long) (alpha * 150.0f));
                return;
            default:
                ViewValueAnimator viewValueAnimator2 = this.animator;
                View view = viewValueAnimator2.targetView;
                // A view that is not VISIBLE is reset to alpha 0, so it fades in over the full 150
                // ms; a visible view at alpha 0.5 takes 75 ms.
                if (view.getVisibility() != 0) {
                    view.setAlpha(0.0f);
                }
                float alpha2 = view.getAlpha();
                viewValueAnimator2.setFloatValues(alpha2, 1.0f);
                viewValueAnimator2.setDuration((long) ((1.0f - alpha2) * 150.0f));
                return;
        }
    }
}
