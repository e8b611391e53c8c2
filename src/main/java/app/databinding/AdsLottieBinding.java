/*
 * Binds a layout that holds a Lottie animation inside a ConstraintLayout. The public constructor
 * has ViewDataBinding.mapBindings fill a five-slot array from the id table. The private
 * constructor hands slots 0 and 2 to LottieContainerBinding and only casts the rest.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock,
 * and a rebind changes no views because executeBindings only clears that field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.book.android.muslim.alquaran.R;

public final class AdsLottieBinding extends LottieContainerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot in the bindings array; slot 0 has no entry and is read
    // as the outer layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_horizontal_50, 1);
    sViewsWithIds.put(R.id.lottie_animation, 2);
    sViewsWithIds.put(R.id.lotte, 3);
    sViewsWithIds.put(R.id.txtAds, 4);
  }

  public long mDirtyFlags = -1L;

  public AdsLottieBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AdsLottieBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[2]);
    // views the base binding keeps no field for, only type-checked
    Guideline guideline = (Guideline) bindings[1];
    LottieAnimationView lotteView = (LottieAnimationView) bindings[3];
    TextView adsText = (TextView) bindings[4];
    // this.root is the ConstraintLayout field from the base, not the root parameter; its tag is
    // cleared once mapping has read it.
    this.root.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from the
    // root view later.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty so a first pass is scheduled; until then hasPendingBindings reports
    // true.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
