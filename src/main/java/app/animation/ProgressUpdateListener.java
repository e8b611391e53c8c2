/*
 * Applies each animation frame to a target whose expected class depends on type. Type 0 sets a
 * progress bar's width, 1 refreshes an animated state view, 2 passes an image view to a static
 * helper, and any other value sets a dual-value view's secondary value. A target of the wrong
 * class for its type fails with a ClassCastException on the first frame.
 */
package app.animation;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import carbon.widget.ImageView;
import carbon.widget.ProgressView;

import ui.DualValueView;
import widgets.AnimatedStateView;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final int type;
	public final Object target;

	public ProgressUpdateListener(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		int currentType = this.type;
		Object currentTarget = this.target;
		float value;
		ProgressView widget;
		switch(currentType) {
			case 0:
				widget = (ProgressView)((ViewValueAnimator)currentTarget).targetView;
				float total = widget.getBarPadding();
				value = widget.getBarWidth();
				// The width-plus-padding sum is taken before the update, so the sum is the same
				// afterwards.
				total += value;
				value = (Float)animation.getAnimatedValue();
				widget.setBarWidth(value);
				widget.setBarPadding(total - value);
				break;
			case 1:
				AnimatedStateView stateView = (AnimatedStateView)currentTarget;
				int[] stateViewVar = AnimatedStateView.ATTRS;
				stateView.applyAnimatedState();
				// The redraw is scheduled for the next animation frame after the state has been
				// applied.
				ViewCompat.postInvalidateOnAnimation(stateView);
				break;
			case 2:
				ImageView.e((ImageView)currentTarget);
				break;
			default:
				DualValueView minusButton = (DualValueView)currentTarget;
				int minusButtonVar = DualValueView.DEFAULT_STATE;
				// The animated value must be a Float, so the animator needs float values for this
				// type.
				minusButton.secondaryValue = (Float)animation.getAnimatedValue();
				minusButton.postInvalidate();
		}
	}
}
