/*
 * Maps the list screen into nine slots, two of which hold the bindings of included layouts, and
 * passes them to SurahListBaseBinding. The parent and its two children form a tree: the
 * constructor makes each child point back to this binding. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner all visit this binding first and then both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.book.android.muslim.alquaran.R;

/**
 * Binds activity_new_listen. It has 9 slots, with the root LinearLayout at 0.
 */
public final class SurahListBinding extends SurahListBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the slot count handed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include inside slot 0 gets slot 3, and the include inside slot 1 gets slot 2. Slot
        // 1, the FrameLayout later passed as frAdsSmall, is not in sViewsWithIds.
        sIncludes.setIncludes(0, new String[]{"app_bar_second"}, new int[]{3}, new int[]{R.layout.app_bar_second});
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_small_below_search"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_small_below_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_search, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.first_frame, 7);
        sViewsWithIds.put(R.id.fr_banner, 8);
    }

    public long mDirtyFlags = -1L;

    public SurahListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SurahListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the app bar binding and slot 2 the shimmer binding, while slot 1 is the frame
        // that contains the shimmer.
        super(bindingComponent, root, (IconRowBaseBinding) bindings[3], (EditText) bindings[4], (FrameLayout) bindings[1], (AdsShimmerNativeSmallBelowSearchBinding) bindings[2], (RecyclerView) bindings[5], (ProgressBar) bindings[6], (FrameLayout) bindings[7], (FrameLayout) bindings[8]);
        if (this.appBarBinding != null) {
            // Linking the child to this binding routes its rebind requests through the parent.
            this.appBarBinding.mContainingBinding = this;
        }
        if (this.shimmerBelowSearchBinding != null) {
            this.shimmerBelowSearchBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        appBarBinding.invalidateAll();
        shimmerBelowSearchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock, then each child's; any
        // pending one makes the result true.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerBelowSearchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding's flags are cleared first, then each child is flushed, so the child views
        // are brought up to date in the same pass.
        appBarBinding.executePendingBindings();
        shimmerBelowSearchBinding.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
        shimmerBelowSearchBinding.setLifecycleOwner(lifecycleOwner);
    }
}
