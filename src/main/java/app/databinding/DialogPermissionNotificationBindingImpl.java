/*
 * Builds a PermissionDialogBinding from dialog_permission_notification, with the same id-to-slot
 * table as DialogPermissionBindingImpl. mapBindings collects nine slots, the private constructor
 * forwards slots 1 to 8 in the superclass's parameter order, and the root is tagged with this
 * binding. A single dirty word under the instance lock tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.book.android.muslim.alquaran.R;

/**
 * Binds dialog_permission_notification. It has 9 slots, with the root LinearLayout at 0.
 */
public final class DialogPermissionNotificationBindingImpl extends PermissionDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_permission, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.layout_accept, 4);
        sViewsWithIds.put(R.id.tv_later, 5);
        sViewsWithIds.put(R.id.tv_go_setting, 6);
        sViewsWithIds.put(R.id.tv_under_standard, 7);
        sViewsWithIds.put(R.id.tv_go_to_setting, 8);
    }

    /**
     * All bits are set, so the binding is pending from the moment the field is initialized, before
     * invalidateAll narrows the word to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogPermissionNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogPermissionNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the accept row yet the second argument. The superclass stores each argument
        // under the matching field, so the casts must follow its parameter list, not the slot
        // numbers.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7]);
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
