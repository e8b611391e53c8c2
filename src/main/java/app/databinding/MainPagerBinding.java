/*
 * Binds the main pager layout, which includes an app-bar layout and a native-ad list shimmer
 * layout. Through sIncludes, mapBindings puts the app-bar binding in slot 2 under the slot-0 root
 * and the shimmer binding in slot 3 under the slot-1 frame. The id table places the pager and
 * select button in slots 4 and 5. The constructor hands all of these to MainPagerBaseBinding,
 * links both included bindings back to this one and registers on the root. Each override then
 * handles this binding first, the app bar second and the shimmer last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.book.android.muslim.alquaran.R;

public final class MainPagerBinding extends MainPagerBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 names the root as the include's parent; the app bar's binding goes to slot 2.
    sIncludes.setIncludes(0, new String[]{"app_bar_second"},
        new int[]{2},
        new int[]{R.layout.app_bar_second});
    sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_list_reading"},
        new int[]{3},
        new int[]{R.layout.ads_shimmer_native_list_reading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpg_main, 4);
    sViewsWithIds.put(R.id.btn_select, 5);
  }

  public long mDirtyFlags = -1L;

  public MainPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MainPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order: the button from slot 5 comes
    // first and the pager from slot 4 comes last.
    super(bindingComponent, root,
        (TextView) bindings[5],
        (FrameLayout) bindings[1],
        (AdsShimmerNativeListReadingBinding) bindings[3],
        (IconRowBaseBinding) bindings[2],
        (ViewPager2) bindings[4]);
    // The frame held a mapping tag as the shimmer include's parent, so it is cleared like the
    // root's.
    this.contentFrame.setTag(null);
    if (this.shimmerNativeList != null) {
      this.shimmerNativeList.mContainingBinding = this;
    }
    if (this.appBar != null) {
      // With mContainingBinding set, each include's rebind request goes through this binding.
      this.appBar.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the value 4 where the other bindings in this package use 1; only whether it is
        // nonzero matters to hasPendingBindings.
        mDirtyFlags = 4L;
    }
    appBar.invalidateAll();
    shimmerNativeList.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks stop at the first hit, so the shimmer is asked only when this binding and the app bar
    // have nothing pending.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    if (shimmerNativeList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs both includes in the same pass after this binding's own flags are cleared, app bar
    // first.
    appBar.executePendingBindings();
    shimmerNativeList.executePendingBindings();
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.appBar.setLifecycleOwner(lifecycleOwner);
    this.shimmerNativeList.setLifecycleOwner(lifecycleOwner);
  }
}
