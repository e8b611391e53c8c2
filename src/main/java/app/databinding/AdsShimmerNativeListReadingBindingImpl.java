/*
 * Creates the list-reading ad placeholder's binding from a one-slot array whose only entry is the
 * shimmer root, then registers itself on that root. It keeps a dirty-flag word under the instance
 * lock, which invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.book.android.muslim.alquaran.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds ads_shimmer_native_list_reading, whose only slot is the shimmer root.
 */
public final class AdsShimmerNativeListReadingBindingImpl extends AdsShimmerNativeListReadingBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Left empty; slot 0 is still read below as the root shimmer.
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1L;

    public AdsShimmerNativeListReadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private AdsShimmerNativeListReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding, so the binding can be found again from root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
