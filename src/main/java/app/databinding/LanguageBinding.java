/*
 * Binds a language-picker layout that includes a large native-ad shimmer layout. sIncludes tells
 * mapBindings that the slot-1 frame hosts an include whose binding goes to slot 2, and
 * sViewsWithIds places the other views in slots 3 to 7 of an eight-slot array. The constructor
 * passes the frame, done icon and list to ListBaseBinding, links the included binding back to this
 * one and registers on the root. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each handle this binding's own state first and then pass the call to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.book.android.muslim.alquaran.R;

public final class LanguageBinding extends ListBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The first argument is the index of the parent view (the FrameLayout in slot 1); the included
    // layout's binding is placed at index 2.
    sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_large"},
        new int[]{2},
        new int[]{R.layout.ads_shimmer_native_large});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_language, 3);
    sViewsWithIds.put(R.id.toolbar_language, 4);
    sViewsWithIds.put(R.id.iv_done, 5);
    sViewsWithIds.put(R.id.rcl_language, 6);
    sViewsWithIds.put(R.id.relay_ads, 7);
  }

  public long mDirtyFlags = -1L;

  @Nullable
  public final AdsShimmerNativeLargeBinding shimmerNativeLarge;

  public LanguageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the RelativeLayout root, 1 the frame, 2 the include's binding, and 3 to 7
    // come from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (FrameLayout) bindings[1],
        (ImageView) bindings[5],
        (RecyclerView) bindings[6]);
    // views the base binding keeps no field for, only type-checked
    LinearLayout languageLayout = (LinearLayout) bindings[3];
    RelativeLayout adsLayout = (RelativeLayout) bindings[7];
    RelativeLayout toolbarLayout = (RelativeLayout) bindings[4];
    // The container frame held a mapping tag as the include's parent; it is cleared like the
    // root's.
    this.container.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.shimmerNativeLarge = (AdsShimmerNativeLargeBinding) bindings[2];
    if (this.shimmerNativeLarge != null) {
      // mContainingBinding lets the included binding route its rebind requests through this outer
      // binding.
      this.shimmerNativeLarge.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Invalidation spreads to the include, so one call here marks both layouts for a full pass.
    shimmerNativeLarge.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the include counts as pending for the whole layout even when this
    // binding's own flags are zero.
    if (shimmerNativeLarge.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs the include's bindings in the same pass, right after this binding's flags are cleared.
    shimmerNativeLarge.executePendingBindings();
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    this.shimmerNativeLarge.setLifecycleOwner(lifecycleOwner);
  }
}
