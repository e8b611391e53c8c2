/*
 * Creates the small below-search ad binding. The public constructor has mapBindings fill eight
 * slots using viewIds. The private one hands slot 0 to the base class, casts slots 1 to 7, clears
 * the shimmer's tag and registers on the root view. The single dirtyFlags word, guarded by the
 * instance lock, is set to 1 by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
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
 * Binding for the small native ad layout below a search field. The local view casts only check
 * each slot's type; only the shimmer root is kept, through the superclass.
 */
public final class AdsShimmerNativeSmallBelowSearchBindingImpl extends AdsShimmerNativeSmallBelowSearchBinding {
    /**
     * Static and built once at class initialization; it maps each ad child's id to its slot.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Only zero versus nonzero is tested; the values written are -1, 1 and 0.
     */
    public long dirtyFlags;

    /**
     * Each cast must match the type of the view found for that slot, or construction fails with a
     * ClassCastException.
     */
    private AdsShimmerNativeSmallBelowSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ShimmerFrameLayout) objArr[0]);
        // Starts with every bit set; invalidateAll() below replaces this with 1.
        this.dirtyFlags = -1L;
        // Casts run in the order 4, 2, 5, 6, 3, 7, 1; a mismatch throws before the tag is cleared
        // or the binding is registered.
        TextView textView = (TextView) objArr[4];
        ImageView imageView = (ImageView) objArr[2];
        TextView textView2 = (TextView) objArr[5];
        Button button = (Button) objArr[6];
        TextView textView3 = (TextView) objArr[3];
        MediaView mediaView = (MediaView) objArr[7];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        this.shimmerContainerNative.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Static blocks run when the class initializes, before any constructor, so viewIds is
        // ready even though this block sits after the constructors.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot numbers here must match the constructor's casts: ad_call_to_action at 6 is read as
        // a Button and ad_media at 7 as a MediaView.
        sparseIntArray.put(R.id.ad_unit_content, 1);
        sparseIntArray.put(R.id.ad_app_icon, 2);
        sparseIntArray.put(R.id.ad_headline, 3);
        sparseIntArray.put(R.id.ad_advertiser, 4);
        sparseIntArray.put(R.id.ad_body, 5);
        sparseIntArray.put(R.id.ad_call_to_action, 6);
        sparseIntArray.put(R.id.ad_media, 7);
    }

    public AdsShimmerNativeSmallBelowSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots. Index 0 is read as the ShimmerFrameLayout and 1 to 7 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }
}
