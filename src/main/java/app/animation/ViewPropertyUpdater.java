/*
 * Per-frame listener whose kind picks the effect: elevation, translationY of an animated view, a
 * ScrollHost frame step, a RecyclerView step, or reapplying a carbon TextView's hint colors. Each
 * case casts target to its own type, so kind and target must agree.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.elevation.ElevationView;
import app.ui.ScrollHost;

import carbon.widget.RecyclerView;

public final class ViewPropertyUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ViewPropertyUpdater(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ((ElevationView) this.target).setTranslationZ(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                ViewValueAnimator viewValueAnimator = (ViewValueAnimator) this.target;
                // The value is used as-is in pixels, so a 0-to-100 animation moves the view 100 px
                // down.
                viewValueAnimator.targetView.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 2:
                ScrollHost scrollHost = (ScrollHost) this.target;
                int[] iArr = ScrollHost.ATTRS;
                // applyAnimationFrame updates the host first, then the redraw is posted for the
                // next animation frame.
                scrollHost.applyAnimationFrame();
                ViewCompat.postInvalidateOnAnimation(scrollHost);
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) this.target;
                int[] iArr2 = RecyclerView.R;
                recyclerView.p();
                ViewCompat.postInvalidateOnAnimation(recyclerView);
                return;
            default:
                TextView textView = (carbon.widget.TextView) this.target;
                int[] iArr3 = carbon.widget.TextView.R;
                textView.setHintTextColor(textView.getHintTextColors());
                return;
        }
    }
}
