/*
 * Creates the small ad placeholder's binding. mapBindings fills eight slots from viewIds, and the
 * private constructor passes slot 0 to the base class, casts slots 1 to 7, clears the shimmer's
 * tag and registers on the root view. One dirtyFlags word under the instance lock drives the
 * cycle: invalidateAll sets 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

/**
 * Same ad children as AdsShimmerNativeSmallBelowSearchBindingImpl, but ad_media and ad_call_to_action swap slots 6 and 7.
 */
public final class AdsShimmerNativeSmallBindingImpl extends AdsShimmerNativeSmallBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Only zero versus nonzero is tested; -1, 1 and 0 are the values written.
     */
    public long dirtyFlags;

    public AdsShimmerNativeSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is one past slot 7, the highest slot in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private AdsShimmerNativeSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 0 is the shimmer root. The other casts only check slot types and are not kept.
        super(bindingComponent, root, (ShimmerFrameLayout) objArr[0]);
        // Starts with every bit set; invalidateAll() replaces it with 1.
        this.dirtyFlags = -1;
        TextView textView = (TextView) objArr[4];
        ImageView imageView = (ImageView) objArr[2];
        TextView textView2 = (TextView) objArr[5];
        // Casts run in the order 4, 2, 5, 7, 3, 6, 1; the first mismatch throws before any tag is
        // cleared.
        Button button = (Button) objArr[7];
        TextView textView3 = (TextView) objArr[3];
        MediaView mediaView = (MediaView) objArr[6];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        this.shimmerFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Runs at class initialization, before any constructor, even though it sits last in the
        // source.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.ad_unit_content, 1);
        sparseIntArray.put(R.id.ad_app_icon, 2);
        sparseIntArray.put(R.id.ad_headline, 3);
        sparseIntArray.put(R.id.ad_advertiser, 4);
        sparseIntArray.put(R.id.ad_body, 5);
        sparseIntArray.put(R.id.ad_media, 6);
        // Slot 6 must stay the MediaView and slot 7 the Button to match the casts above. Copying
        // AdsShimmerNativeSmallBelowSearchBindingImpl's table here would break both casts.
        sparseIntArray.put(R.id.ad_call_to_action, 7);
    }
}
