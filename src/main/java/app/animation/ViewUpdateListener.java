/*
 * Feeds animation frames into an elevation-capable view, with type choosing the effect. Type 0
 * sets the Z translation, 1 and 2 refresh a button or a scroll host and redraw it on the next
 * frame, 3 sets a dual-value view's primary value, and any higher value re-applies a text view's
 * hint colours. The target must be the subclass its type expects.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import carbon.widget.Button;

import ui.DualValueView;
import app.ui.ScrollHost;
import widgets.ElevationView;

public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final int type;
	public final ElevationView target;

	public ViewUpdateListener(ElevationView target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		int currentType = this.type;
		ElevationView widget = this.target;
		switch(currentType) {
			case 0:
				// Here the target is used directly, so any ElevationView works, provided the
				// animator produces Float values.
				widget.setTranslationZ((Float)animation.getAnimatedValue());
				break;
			case 1:
				Button button = (Button)widget;
				int[] buttonVar = Button.Q;
				button.k();
				ViewCompat.postInvalidateOnAnimation(button);
				break;
			case 2:
				ScrollHost scrollHost = (ScrollHost)widget;
				int[] scrollHostVar = ScrollHost.ATTRS;
				scrollHost.applyAnimatedState();
				ViewCompat.postInvalidateOnAnimation(scrollHost);
				break;
			case 3:
				DualValueView minusButton = (DualValueView)widget;
				int minusButtonVar = DualValueView.DEFAULT_STATE;
				// This writes the primary value, where ProgressUpdateListener's default case
				// writes the secondary one, and redraws with postInvalidate.
				minusButton.primaryValue = (Float)animation.getAnimatedValue();
				minusButton.postInvalidate();
				break;
			default:
				TextView textView = (carbon.widget.TextView)widget;
				int[] textViewVar = carbon.widget.TextView.R;
				// Passing back the view's own hint colour list re-applies it without changing the
				// colours.
				textView.setHintTextColor(textView.getHintTextColors());
				break;
		}
	}
}
