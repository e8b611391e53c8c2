/*
 * Wraps the menu_timer_notification view tree. mapBindings fills six slots, slots 1 to 5 go to the
 * superclass in slot order, and the root is tagged with this binding before it is marked dirty.
 * The dirty word is the only state, read and written under the instance lock, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.book.android.muslim.alquaran.R;

/**
 * Binds menu_timer_notification. It has 6 slots, with the root LinearLayout at 0.
 */
public final class MenuTimerNotificationBindingImpl extends com.book.android.muslim.alquaran.databinding.MenuTimerNotificationBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot, and the constructor passes tv_zero, tv_one, tv_two, tv_five
        // and tv_ten as slots 1 to 5, so changing a number here must be matched in the casts.
        sViewsWithIds.put(R.id.tv_zero, 1);
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.tv_two, 3);
        sViewsWithIds.put(R.id.tv_five, 4);
        sViewsWithIds.put(R.id.tv_ten, 5);
    }

    /**
     * -1 marks every bit pending until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public MenuTimerNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MenuTimerNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
