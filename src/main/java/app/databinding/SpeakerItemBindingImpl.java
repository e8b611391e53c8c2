/*
 * Builds a SpeakerItemBinding from an inflated item layout by mapping five slots and tracking one
 * dirty flag. There is no included layout and nothing to bind, so executeBindings only clears
 * mDirtyFlags, and invalidateAll sets it to 1 before requesting a rebind. Every access to the flag
 * after construction happens under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

public final class SpeakerItemBindingImpl extends SpeakerItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids; for example R.id.iv_active is slot 4 and becomes
        // activeIcon. Slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.iv_speaker, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.iv_active, 4);
    }

    public long mDirtyFlags;

    public SpeakerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the slot count, indexes 0 to 4, and null means the layout has no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }


    private SpeakerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ImageView) views[4], (TextView) views[3], (TextView) views[2], (RelativeLayout) views[0]);
        // -1 marks everything pending until invalidateAll() below sets the single flag 1. No included binding
        // is consulted here.
        this.mDirtyFlags = -1;
        ((RelativeLayout) views[0]).setTag(null);
        // Stores this binding on its root view so it can be found from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The whole check stays under the lock because there is no included binding to ask.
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
        requestRebind();
    }
}
