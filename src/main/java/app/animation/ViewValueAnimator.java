/*
 * ValueAnimator bound to one View that runs a callback right before each start, so the callback
 * can set the start value, end value and duration from the view's current state.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.Nullable;

public final class ViewValueAnimator extends ValueAnimator {
    public View targetView;
    public AnimationCallback startCallback;

    @Override // android.animation.ValueAnimator, android.animation.Animator
    public final void setTarget(@Nullable Object obj) {
        super.setTarget(obj);
        // A non-View target throws ClassCastException after the superclass has stored it; null
        // clears targetView.
        this.targetView = (View) obj;
    }

    @Override // android.animation.ValueAnimator
    public final void start() {
        AnimationCallback animationCallback = this.startCallback;
        if (animationCallback != null) {
            // Runs before super.start, so values and a duration set here apply to this run.
            animationCallback.c();
        }
        super.start();
    }
}
