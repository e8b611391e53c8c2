/*
 * Builds the list screen's binding from five slots. mapBindings inflates app_bar_second into slot
 * 3 and ads_shimmer_native_list_reading into slot 2 as nested bindings. The private constructor
 * passes these up together with the frame at 1 and the RecyclerView at 4. The two nested bindings
 * are children: invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act
 * on this binding first, then on the app bar, then on the shimmer. The dirty flag is touched only
 * under the instance lock, which is released before any child is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.book.android.muslim.alquaran.R;

/**
 * Binds activity_new_read. It has 5 slots, with the root LinearLayout at 0.
 */
public final class BookListBinding extends BookListBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The app bar is included inside the root at slot 0, and its binding lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"app_bar_second"}, new int[]{3}, new int[]{R.layout.app_bar_second});
        // The shimmer is included inside the frame at slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_list_reading"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_list_reading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public long mDirtyFlags = -1L;

    public BookListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IconRowBaseBinding) bindings[3], (FrameLayout) bindings[1], (AdsShimmerNativeListReadingBinding) bindings[2], (RecyclerView) bindings[4]);
        // Linking each child sets this binding as its mContainingBinding.
        if (this.appBarBinding != null) {
            this.appBarBinding.mContainingBinding = this;
        }
        if (this.shimmerBinding != null) {
            this.shimmerBinding.mContainingBinding = this;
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
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is clear; the first pending child
        // short-circuits the rest.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        appBarBinding.executePendingBindings();
        shimmerBinding.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
