/*
 * Creates the read-and-listen screen's binding. mapBindings walks root, fills a 17-slot array from
 * sViewsWithIds and inflates app_bar_second as a nested binding in slot 3, and the private
 * constructor hands twelve slots to ActivityReadAndListenNameOfAllahBinding. The nested binding is
 * treated as a child: invalidateAll marks both dirty, hasPendingBindings asks both,
 * executeBindings clears this binding's flag and then runs the child's pending work, and
 * setLifecycleOwner passes the owner down. dirtyFlags is only touched under the instance lock, and
 * calls into the child are always made after that lock is released.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.book.android.muslim.alquaran.R;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityReadAndListenNameOfAllahBindingImpl extends ActivityReadAndListenNameOfAllahBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 17 must equal the count passed to mapBindings below; the indices used run from 0 through 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // app_bar_second is included inside the view at index 0, with its binding stored at index
        // 3; index 2 is the view with id include.
        sIncludes.setIncludes(0, new String[]{"app_bar_second"}, new int[]{3}, new int[]{R.layout.app_bar_second});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.imv_allah, 4);
        sViewsWithIds.put(R.id.tv_name_allah, 5);
        sViewsWithIds.put(R.id.image_slider, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.ll_info_media, 8);
        sViewsWithIds.put(R.id.start_time, 9);
        sViewsWithIds.put(R.id.total_time, 10);
        sViewsWithIds.put(R.id.btn_repeate, 11);
        sViewsWithIds.put(R.id.ll_control_media, 12);
        sViewsWithIds.put(R.id.btn_previous, 13);
        sViewsWithIds.put(R.id.btn_play, 14);
        sViewsWithIds.put(R.id.btn_next, 15);
        sViewsWithIds.put(R.id.btn_speed, 16);
    }

    /**
     * Only zero versus nonzero is ever tested; invalidateAll writes 2 and executeBindings writes
     * 0.
     */
    public long dirtyFlags;

    public ActivityReadAndListenNameOfAllahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 4, 5, 8 and 12 are mapped here but are not passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on by index.
    private ActivityReadAndListenNameOfAllahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order follows ActivityReadAndListenNameOfAllahBinding's parameters: next (15), play (14), previous (13),
        // repeat (11), speed (16), then the container at 1. Same-typed swaps still compile.
        super(bindingComponent, root, (ImageButton) bindings[15], (ImageButton) bindings[14], (ImageButton) bindings[13], (ImageButton) bindings[11], (TextView) bindings[16], (FrameLayout) bindings[1], (SliderView) bindings[6], (View) bindings[2], (IconRowBaseBinding) bindings[3], (SeekBar) bindings[7], (TextView) bindings[9], (TextView) bindings[10]);
        // All bits are set until invalidateAll, at the end of the constructor, replaces the value
        // with 2.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        ViewDataBinding viewDataBinding = this.includedBinding;
        // Only when the include was mapped; this links it back to this binding through mContainingBinding.
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the R.id.dataBinding key, separate from the plain tags cleared above.
        root.setTag(R.id.dataBinding, this);
        // Must come after super has set includedBinding, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so an invalidateAll arriving during the child's work
            // leaves a nonzero flag for the next pass.
            this.dirtyFlags = 0L;
        }
        // The nested binding does its own pending work as part of this binding's pass.
        this.includedBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this or the included binding has flags. The own lock is released
        // first, so both locks are never held at once.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before the included binding and requestRebind() run, so hasPendingBindings() already reports
            // pending during them.
            this.dirtyFlags = 2L;
        }
        // The child is marked dirty before this binding schedules its own rebind.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
