/*
 * Start callback that aims its animator at sliding the view off toward the bottom, past its own
 * height and margin, with the time scaled to the distance left.
 */
package app.animation;

import android.view.View;
import android.view.ViewGroup;

public final class BottomSlideInitializer implements AnimationCallback {
    public final ViewValueAnimator animator;
    public final int gravity;

    public BottomSlideInitializer(ViewValueAnimator viewValueAnimator) {
        this.animator = viewValueAnimator;
        // 80 is Gravity.BOTTOM, so the bottom-edge branch below is the one taken.
        this.gravity = 80;
    }

    @Override // app.animation.AnimationCallback
    public final void c() {
        ViewValueAnimator viewValueAnimator = this.animator;
        View view = viewValueAnimator.targetView;
        int measuredHeight = view.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        boolean z = (this.gravity & 80) == 80;
        if (layoutParams != null && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            measuredHeight += z ? marginLayoutParams.bottomMargin : marginLayoutParams.topMargin;
        }
        // The end value is height plus bottom margin, positive so the view moves downward out of
        // place.
        viewValueAnimator.setFloatValues(view.getTranslationY(), z ? measuredHeight : -measuredHeight);
        // Only the remaining part is timed: height 200 and offset 50 give (1 − 0.25) × 150 = 112
        // ms.
        viewValueAnimator.setDuration((long) ((1.0f - Math.abs(view.getTranslationY() / measuredHeight)) * 150.0f));
    }
}
