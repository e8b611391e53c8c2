/*
 * Creates the large ad placeholder's binding. mapBindings fills eight slots from sViewsWithIds,
 * and the private constructor keeps slot 0 as the shimmer field, clears its tag and registers on
 * the root view. Its state is one dirty-flag word under the instance lock, which invalidateAll
 * sets to 1, executeBindings clears and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdsShimmerNativeLargeBindingImpl extends AdsShimmerNativeLargeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are registered, yet none is passed to the superclass, which keeps only the
        // root shimmer at slot 0.
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_advertiser, 4);
        sViewsWithIds.put(R.id.ad_body, 5);
        sViewsWithIds.put(R.id.ad_media, 6);
        sViewsWithIds.put(R.id.ad_call_to_action, 7);
    }

    /**
     * Only zero versus nonzero matters; the constructor writes -1, invalidateAll 1 and
     * executeBindings 0.
     */
    public long mDirtyFlags;

    public AdsShimmerNativeLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is one past the highest slot, 7 (ad_call_to_action).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private AdsShimmerNativeLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // If slot 0 is not a ShimmerFrameLayout, this cast throws ClassCastException and no
        // binding is built.
        super(bindingComponent, view, (ShimmerFrameLayout) views[0]);
        // -1 keeps everything pending until invalidateAll() below sets the single flag 1.
        this.mDirtyFlags = -1;
        this.shimmer.setTag(null);
        // The binding is stored under the R.id.dataBinding key, separate from the plain tag
        // cleared just above.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock, after the flag is already 1.
        requestRebind();
    }

}
