/*
 * Plays a different animator for each view state, like a state list. Entries keep the order they
 * were added, and switchState picks the first one whose spec matches, cancels the animator left
 * from the previous match, and starts the new one. The owner is held weakly and must be a View,
 * because switchState casts it to one. A shared listener clears runningAnimator once the tracked
 * animator ends.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class StateAnimatorController {
    public WeakReference<AnimatorOwner> ownerRef;
    public final ArrayList<StateEntry> entries = new ArrayList<>();
    /**
     * The entry matched by the last switchState call, or null when nothing matched.
     */
    public StateEntry activeEntry = null;
    public Animator runningAnimator = null;
    public final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationEnd(Animator animator) {
            StateAnimatorController stateAnimatorController = StateAnimatorController.this;
            // The identity check keeps the end of an older animator from clearing a newer one.
            // Because cancel also reaches onAnimationEnd, canceled animators clear it too.
            if (stateAnimatorController.runningAnimator == animator) {
                stateAnimatorController.runningAnimator = null;
            }
        }

        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationStart(Animator animator) {
        }

        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationCancel(Animator animator) {
        }

        @Override // android.animation.Animator.AnimatorListener
        public final void onAnimationRepeat(Animator animator) {
        }
    };

    public static final class StateEntry {
        public final Animator animator;
        public final Animator.AnimatorListener listener;
        /**
         * Checked with StateSet.stateSetMatches. An empty spec matches any state set, so it serves
         * as a fallback when added last.
         */
        public final int[] stateSpec;

        public StateEntry(int[] iArr, ValueAnimator valueAnimator, AnimatorListenerAdapter animatorListenerAdapter) {
            this.stateSpec = iArr;
            this.animator = valueAnimator;
            this.listener = animatorListenerAdapter;
        }
    }

    /**
     * On a new instance ownerRef is still null, so the only effect is to keep a weak reference to
     * a non-null owner; a null owner leaves ownerRef null.
     */
    public StateAnimatorController(AnimatorOwner animatorOwner) {
        WeakReference<AnimatorOwner> weakReference = this.ownerRef;
        AnimatorOwner currentOwner = weakReference == null ? null : weakReference.get();
        if (currentOwner == animatorOwner) {
            return;
        }
        if (currentOwner != null) {
            WeakReference<AnimatorOwner> weakReference2 = this.ownerRef;
            AnimatorOwner animatorOwner2 = weakReference2 == null ? null : weakReference2.get();
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                Animator animator = this.entries.get(i).animator;
                if (animatorOwner2.getAnimator() == animator) {
                    animator.cancel();
                }
            }
            this.ownerRef = null;
            this.activeEntry = null;
            this.runningAnimator = null;
        }
        if (animatorOwner != null) {
            this.ownerRef = new WeakReference<>(animatorOwner);
        }
    }

    /**
     * The order of calls sets priority, because switchState takes the first matching entry. Only
     * the shared listener is added to the animator; the entry's own listener is not.
     */
    public final void addState(int[] iArr, ValueAnimator valueAnimator, AnimatorListenerAdapter animatorListenerAdapter) {
        StateEntry stateEntry = new StateEntry(iArr, valueAnimator, animatorListenerAdapter);
        valueAnimator.addListener(this.animatorListener);
        this.entries.add(stateEntry);
    }

    public final void switchState(int[] iArr) {
        StateEntry stateEntry = null;
        StateEntry stateEntry2 = null;
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            StateEntry stateEntry3 = this.entries.get(i);
            // The break keeps the first match, so an earlier broad spec hides later, more specific
            // ones.
            if (StateSet.stateSetMatches(stateEntry3.stateSpec, iArr)) {
                stateEntry2 = stateEntry3;
                break;
            }
        }
        StateEntry stateEntry4 = this.activeEntry;
        // The same entry as before, including null to null, means there is nothing to do, and a
        // running animation continues.
        if (stateEntry2 == stateEntry4) {
            return;
        }
        if (stateEntry4 != null && this.runningAnimator != null) {
            WeakReference<AnimatorOwner> weakReference = this.ownerRef;
            AnimatorOwner animatorOwner = weakReference == null ? null : weakReference.get();
            // Cancels only when the owner still reports this animator as its current one; the
            // reference is dropped either way.
            if (animatorOwner != null && animatorOwner.getAnimator() == this.runningAnimator) {
                this.runningAnimator.cancel();
            }
            this.runningAnimator = null;
        }
        // activeEntry changes even when nothing starts below, so a later call with the same state
        // returns early without starting it.
        this.activeEntry = stateEntry2;
        WeakReference<AnimatorOwner> weakReference2 = this.ownerRef;
        // Owners must be Views, or this cast throws ClassCastException.
        View asView = weakReference2 == null ? null : (View) weakReference2.get();
        // Starts only for a matched entry on a live owner that is VISIBLE (0).
        if (stateEntry2 != null && asView != null && asView.getVisibility() == 0) {
            stateEntry = stateEntry2;
        }
        if (stateEntry != null) {
            Animator.AnimatorListener animatorListener = stateEntry2.listener;
            Animator animator = stateEntry2.animator;
            // The entry listener gets its start call by hand, because it is never registered on
            // the animator.
            animatorListener.onAnimationStart(animator);
            this.runningAnimator = animator;
            animator.start();
        }
    }
}
