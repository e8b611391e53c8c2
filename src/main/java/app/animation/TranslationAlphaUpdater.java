/*
 * Per-frame listener that writes the animated float to the target view's translationY when kind is
 * 0 and to its alpha for any other kind. The animator must produce Float values, because the value
 * is cast to Float.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class TranslationAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ViewValueAnimator animator;

    public TranslationAlphaUpdater(ViewValueAnimator viewValueAnimator, int i) {
        this.kind = i;
        this.animator = viewValueAnimator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                this.animator.targetView.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                this.animator.targetView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
