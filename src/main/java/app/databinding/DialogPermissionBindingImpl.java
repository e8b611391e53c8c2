/*
 * Turns an inflated permission layout into a PermissionDialogBinding. mapBindings fills a
 * nine-slot array by id, and the private constructor reorders those slots into the superclass's
 * parameter order, then tags the root and marks the binding dirty. The dirty word is the only
 * state; it is read and written under the instance lock and cleared by executeBindings, which
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

/**
 * Binds a 9-slot table: slot 0 is the root LinearLayout and 1 to 8 come from sViewsWithIds.
 */
public final class DialogPermissionBindingImpl extends PermissionDialogBinding {


    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slots by parameter order, not slot order. For example,
        // layout_accept is slot 4 yet the second argument. Six of the eight are TextViews, so a
        // misplaced index still compiles.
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
     * Has no initializer, so the field is 0 until the private constructor sets it, after the
     * superclass constructor has returned.
     */
    public long mDirtyFlags;

    public DialogPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 is one past the highest slot, 8 (tv_go_to_setting).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private DialogPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The argument order is icon (1), accept row (4), content (3), tv_go_setting (6),
        // tv_go_to_setting (8), later (5), title (2), then tv_under_standard (7).
        super(bindingComponent, view, (ImageView) views[1], (LinearLayout) views[4], (TextView) views[3], (TextView) views[6], (TextView) views[8], (TextView) views[5], (TextView) views[2], (TextView) views[7]);
        // -1 keeps everything pending until invalidateAll() below sets the single flag 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) views[0]).setTag(null);
        // Registers this binding on the root view so lookups by R.id.dataBinding return it.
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
