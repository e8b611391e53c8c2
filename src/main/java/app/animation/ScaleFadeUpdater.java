/*
 * Per-frame listener: kind 0 drives alpha and both scales from one value, kind 1 drives alpha
 * only, and other kinds call a static ImageView helper.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.ImageView;

public final class ScaleFadeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ScaleFadeUpdater(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                View view = ((ViewValueAnimator) this.target).targetView;
                // One value feeds all three properties, so at 0.5 the view is half transparent and
                // half size. Animating from 0 to 1 grows and fades the view in together.
                view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                view.setScaleX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                view.setScaleY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                ((ViewValueAnimator) this.target).targetView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                ImageView.b((ImageView) this.target);
                return;
        }
    }
}
