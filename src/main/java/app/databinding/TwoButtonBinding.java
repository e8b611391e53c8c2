/*
 * Binds a two-button layout with ok and cancel text views and no variables or includes. The views
 * are found once by id and passed to TextPairBinding, and the binding registers itself on the
 * root. A single dirty-flag word under the object's monitor drives rebinds: invalidateAll() sets
 * it to 1 and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

public final class TwoButtonBinding extends TextPairBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, so only ids are mapped. The root at 0 plus indices 1 and 2 fit
        // the count of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ok, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }

    public long dirtyFlags;

    public TwoButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on by index.
    private TwoButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The cancel view at index 2 is passed before the ok view at index 1.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        // Setting -1 turns on every bit until invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
