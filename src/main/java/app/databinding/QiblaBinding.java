/*
 * Binds the qibla screen layout. Its views are found once by id or include position and passed to
 * the MainContentBinding constructor, and the included app bar binding is linked back to this one.
 * Rebind state is a single dirty-flag word guarded by this object's monitor. invalidateAll(),
 * hasPendingBindings() and executeBindings() each act on that word and then forward to the
 * included bar, so the bar is invalidated, reported and executed together with the outer layout.
 * The lifecycle owner is forwarded the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.book.android.muslim.alquaran.R;

public final class QiblaBinding extends MainContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 14 must equal the count passed to mapBindings below and cover every index used, 0 through 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include tagged app_bar_second sits under the root at index 0, and its binding is
        // stored at index 3, which the constructor casts to IconRowBaseBinding.
        sIncludes.setIncludes(0, new String[]{"app_bar_second"}, new int[]{3}, new int[]{R.layout.app_bar_second});
        sViewsWithIds = new SparseIntArray();
        // Index 2 is the include's own view and index 3 is its binding. Index 1 is in neither
        // table, so mapBindings fills it from a tagged view.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.qibla_layout, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.compass_view, 7);
        sViewsWithIds.put(R.id.img_compass, 8);
        sViewsWithIds.put(R.id.img_compass_k, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.tv_heading, 11);
        sViewsWithIds.put(R.id.list_compass_view, 12);
        sViewsWithIds.put(R.id.rcv_compass, 13);
    }

    /**
     * Zero means nothing is pending.
     */
    public long dirtyFlags;

    public QiblaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on by index.
    private QiblaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts follow the tables above: 7 is compass_view, 8 and 9 are the compass images, 4 is
        // qibla_layout, 13 is rcv_compass, 10 and 11 are distance and heading, and 6 is view_line.
        // Indices 5 and 12 are mapped but not passed on.
        super(bindingComponent, root, (FrameLayout) bindings[7], (FrameLayout) bindings[1], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (View) bindings[2], (IconRowBaseBinding) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[13], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[6]);
        // Starts with every bit set; invalidateAll() at the end of the constructor replaces it.
        this.dirtyFlags = -1L;
        this.rightFrame.setTag(null);
        ViewDataBinding viewDataBinding = this.includedBar;
        if (viewDataBinding != null) {
            // With this link, rebind requests from the include are routed through this binding.
            viewDataBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The include's bindings run here, after this binding's own flags are cleared.
        this.includedBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The include is checked only after this binding's lock has been released.
        return this.includedBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before the included binding and requestRebind() run, so hasPendingBindings() already reports
            // pending during them.
            this.dirtyFlags = 2L;
        }
        // Through mContainingBinding, the include's own rebind request goes to this binding.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar uses the same lifecycle owner for any LiveData it observes.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }
}
