/*
 * Builds an AudioPlayerBaseBinding from an inflated layout that holds a list, a progress bar, a
 * seek bar with start and total time texts, five media buttons and an included app_bar_second
 * binding. mapBindings fills 16 slots from the static include and id tables, and the private
 * constructor passes them into the parent's fields before marking the binding dirty. Dirty state
 * lives in mDirtyFlags under a lock on this object. Invalidation, execution, pending checks and
 * the lifecycle owner are all passed on to the included app bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.book.android.muslim.alquaran.R;

public final class TranslationBindingImpl extends AudioPlayerBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots, indexes 0 to 15, matching the count given to mapBindings; the app bar binding
        // sits in slot 3 under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"app_bar_second"}, new int[]{3}, new int[]{R.layout.app_bar_second});
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.btn_play maps to 13, and views[13] is the second ImageButton argument to
        // the parent constructor.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.recycle_language_translation, 5);
        sViewsWithIds.put(R.id.seekbar, 6);
        sViewsWithIds.put(R.id.ll_info_media, 7);
        sViewsWithIds.put(R.id.start_time, 8);
        sViewsWithIds.put(R.id.total_time, 9);
        sViewsWithIds.put(R.id.ll_control_media, 10);
        sViewsWithIds.put(R.id.btn_repeate, 11);
        sViewsWithIds.put(R.id.btn_previous, 12);
        sViewsWithIds.put(R.id.btn_play, 13);
        sViewsWithIds.put(R.id.btn_next, 14);
        sViewsWithIds.put(R.id.btn_user_speak, 15);
    }

    public long mDirtyFlags;

    public TranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private TranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The order follows the parent constructor's parameters: views[1] is contentFrame,
        // views[2] the include view, and views[3] is cast to IconRowBaseBinding.
        super(bindingComponent, view, (ImageButton) views[14], (ImageButton) views[13], (ImageButton) views[12], (ImageButton) views[11], (ImageButton) views[15], (FrameLayout) views[1], (View) views[2], (IconRowBaseBinding) views[3], (ProgressBar) views[4], (RecyclerView) views[5], (SeekBar) views[6], (TextView) views[8], (TextView) views[9]);
        // -1 sets every bit, so hasPendingBindings() reports pending work until invalidateAll() below replaces it with 2.
        this.mDirtyFlags = -1;
        // Clears the binding tag that located slot 1; the ConstraintLayout root in slot 0 is
        // cleared the same way below.
        this.contentFrame.setTag(null);
        // mark this binding as the container of the included app bar
        if (this.appBar != null) {
            this.appBar.mContainingBinding = this;
        }
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The app bar's pending work runs outside this object's lock, so the two locks are never
        // held together.
        this.appBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or its app bar has any.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag set; invalidating the app bar before requestRebind makes the
            // scheduled pass cover both.
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included app bar on the same lifecycle owner as this binding.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
}
