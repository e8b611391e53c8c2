/*
 * Turns the inflated activity_name_of_allah tree into the typed fields of
 * ActivityNameOfAllahBinding. The static tables tell mapBindings which slot each include and each
 * view with an id goes to, and the private constructor casts those slots. Both included bindings
 * are linked back to this one. The dirty flag only records whether a rebind is pending, and every
 * bind, pending check and lifecycle change is passed on to both includes.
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
import com.book.android.muslim.alquaran.R;

/**
 * Binds activity_name_of_allah. It has 6 slots, with the root LinearLayout at 0.
 */
public final class ActivityNameOfAllahBindingImpl extends ActivityNameOfAllahBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold the includes, and slots 4 and 5 hold the two rows. The casts in the
        // private constructor must match these numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument is the index of the view that contains the include: the app bar sits
        // under slot 0 and lands in slot 3, and the shimmer sits under slot 1 and lands in slot 2.
        sIncludes.setIncludes(0, new String[]{"app_bar_second"}, new int[]{3}, new int[]{R.layout.app_bar_second});
        sIncludes.setIncludes(1, new String[]{"ads_shimmer_native_list_reading"}, new int[]{2}, new int[]{R.layout.ads_shimmer_native_list_reading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_listen, 4);
        sViewsWithIds.put(R.id.ll_read_book, 5);
    }

    /**
     * -1 sets every bit, and the constructor's invalidateAll lowers it to 1. Any non-zero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityNameOfAllahBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityNameOfAllahBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (AdsShimmerNativeListReadingBinding) bindings[2], (IconRowBaseBinding) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5]);
        // With mContainingBinding set, a rebind that an include requests is routed through this
        // binding.
        if (this.shimmerNativeList != null) {
            this.shimmerNativeList.mContainingBinding = this;
        }
        if (this.appBarSecond != null) {
            this.appBarSecond.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding(root) find this object later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that executeBindings runs before the first frame.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards only the flag; the includes are invalidated outside it.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The includes are invalidated too, so one rebind refreshes the whole tree.
        shimmerNativeList.invalidateAll();
        appBarSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in either include counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerNativeList.hasPendingBindings()) {
            return true;
        }
        if (appBarSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared first. The layout has no variables, so the only binding work is
            // the includes' own.
            mDirtyFlags = 0L;
        }
        shimmerNativeList.executePendingBindings();
        appBarSecond.executePendingBindings();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so their LiveData follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerNativeList.setLifecycleOwner(lifecycleOwner);
        appBarSecond.setLifecycleOwner(lifecycleOwner);
    }
}
