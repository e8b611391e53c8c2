/*
 * Abstract holder that keeps a ConstraintLayout and a LottieAnimationView passed in by a subclass
 * such as AdsLottieBinding. The field named root is the layout given here, separate from the View
 * the superclass receives as its root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView animationView;

  public LottieContainerBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      LottieAnimationView animationView) {
    super(_root, 0, _bindingComponent);
    this.root = root;
    this.animationView = animationView;
  }
}
