/*
 * Animates a progress bar's width while keeping width plus padding constant: each frame reads the
 * old sum, sets the width to the animated value and gives the padding the rest.
 */
package app.animation;

import android.animation.ValueAnimator;

import carbon.widget.ProgressView;

public final class BarWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final ViewValueAnimator animator;

	public BarWidthUpdateListener(ViewValueAnimator animator) {
		this.animator = animator;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		ProgressView progressView =  (ProgressView)this.animator.targetView;
		float value = progressView.getBarPadding();
		// Example: width 0.3 and padding 0.2 give a total of 0.5, so an animated 0.1 sets the
		// padding to 0.4.
		float total = progressView.getBarWidth() + value;
		value = (Float)animation.getAnimatedValue();
		progressView.setBarWidth(value);
		progressView.setBarPadding(total - value);
	}
}
