/*
 * Maps the permission layout's twelve slots onto ActivityPermissionBinding. The static tables
 * place the ad include and nine views with ids, the private constructor casts the slots, and the
 * include is linked back so that its rebinds pass through here. If a layout change alters a cast
 * view's type, construction fails with ClassCastException. The binding work is only flag
 * bookkeeping plus delegation to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.book.android.muslim.alquaran.R;

/**
 * Permission screen binding. Most views are cast only to check their slot types; only the two
 * frames and the ad include are kept.
 */
public final class ActivityPermissionBindingImpl extends ActivityPermissionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * A non-zero value means a rebind is pending.
     */
    public long dirtyFlags;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots. The ad include at 2 comes from includedLayouts, slots 3 to 11 from
        // viewIds, and slot 0 is the ConstraintLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // frameSecond is fr_allow at slot 6. frameFirst at slot 1 has no viewIds entry.
        super(bindingComponent, root, (FrameLayout) objArr[1], (FrameLayout) objArr[6], (AdsShimmerNativeLargeBinding) objArr[2]);
        // This -1 is overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) objArr[9];
        Button button = (Button) objArr[10];
        ImageView imageView = (ImageView) objArr[4];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[11];
        Switch switchR = (Switch) objArr[8];
        LinearLayout linearLayout = (LinearLayout) objArr[7];
        TextView textView = (TextView) objArr[5];
        TextView textView2 = (TextView) objArr[3];
        // Clears the tag that data binding used to locate this view, now that the view is mapped.
        this.frameFirst.setTag(null);
        // Link the included ad binding back to this binding
        if (this.shimmerNativeLarge != null) {
            this.shimmerNativeLarge.mContainingBinding = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding(root) find this object later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the include runs, so an invalidate that
            // arrives meanwhile marks the binding dirty again.
            this.dirtyFlags = 0;
        }
        // Also calls executePendingBindings() on the ad include after clearing this binding's flags.
        this.shimmerNativeLarge.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if either this binding or the ad include reports dirty; the include is asked
        // outside the lock.
        if (this.shimmerNativeLarge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1, then marks the include through its own invalidateAll() before requestRebind().
            this.dirtyFlags = 2;
        }
        this.shimmerNativeLarge.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Hands the same owner on to the ad include after the superclass call.
        this.shimmerNativeLarge.setLifecycleOwner(owner);
    }

    static {
        // Twelve must equal the slot count that the constructor gives mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts = includedLayouts2;
        // Slot 2 receives the ads_shimmer_native_large binding, which must match the
        // AdsShimmerNativeLargeBinding cast in the constructor.
        includedLayouts2.setIncludes(1, new String[]{"ads_shimmer_native_large"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_large});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Each id here maps to the slot the constructor casts; for example, btn_continue goes to
        // 10 and is cast to Button.
        sparseIntArray.put(R.id.tv_permission, 3);
        sparseIntArray.put(R.id.ivPermission, 4);
        sparseIntArray.put(R.id.tv_des, 5);
        sparseIntArray.put(R.id.fr_allow, 6);
        sparseIntArray.put(R.id.tr_check, 7);
        sparseIntArray.put(R.id.swPermission, 8);
        sparseIntArray.put(R.id.animLoading, 9);
        sparseIntArray.put(R.id.btn_continue, 10);
        sparseIntArray.put(R.id.relay_ads, 11);
    }
}
