/*
 * Maps the compass layout into a three-slot array, passes slots 1 and 2 to ItemCompassBinding,
 * keeps slot 0 in compass and tags the root with this binding. The only state is mDirtyFlags,
 * guarded by the instance lock: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.book.android.muslim.alquaran.R;

/**
 * Binds the compass layout. The root FrameLayout is kept in its own field here because
 * ItemCompassBinding has none for it.
 */
public final class ItemCompassBindingImpl extends ItemCompassBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_compass, 1);
        sViewsWithIds.put(R.id.img_compass_k, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout compass;

    public ItemCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root at slot 0 and the two ids at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Assigned after super returns, so this field is still null while the superclass
        // constructor runs.
        this.compass = (android.widget.FrameLayout) bindings[0];
        this.compass.setTag(null);
        // Registers this binding on the view so it can be found again through R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With nothing to bind, a rebind only clears the flags. hasPendingBindings then returns false
     * until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
