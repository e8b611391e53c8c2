/*
 * Wraps the item_style layout. mapBindings fills three slots, and the private constructor passes
 * the image from slot 2 and the shimmer from slot 1 to ShimmerImageBinding, then tags the root and
 * marks itself dirty. mDirtyFlags, guarded by the instance lock, is the only state;
 * executeBindings clears it and binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.book.android.muslim.alquaran.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds item_style. It has 3 slots, with the root FrameLayout at 0.
 */
public final class WallpaperShimmerBinding extends ShimmerImageBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 1);
        sViewsWithIds.put(R.id.image, 2);
    }

    /**
     * -1 has every bit set, so the binding is pending from creation until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public WallpaperShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WallpaperShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image before the shimmer, the reverse of slot order.
        super(bindingComponent, root, (ShapeableImageView) bindings[2], (ShimmerFrameLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched back from the root view through R.id.dataBinding.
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
