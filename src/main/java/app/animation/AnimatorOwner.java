/*
 * Exposes an animator for a given state or the current one, and takes separate enter and exit
 * animators.
 */
package app.animation;

import android.animation.Animator;

public interface AnimatorOwner {
	Animator getAnimator(int state);

	Animator getAnimator();

	void setInAnimator(Animator inAnimator);

	void setOutAnimator(Animator outAnimator);
}
