/*
 * Wraps the rate-app layout. mapBindings fills three slots, and the private constructor hands the
 * RatingBar in slot 1 and the TextView in slot 2 to RatingBarBaseBinding, then tags the root with
 * this binding and marks it dirty. The dirty word, guarded by the instance lock, is the only
 * state, and executeBindings clears it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.book.android.muslim.alquaran.R;

/**
 * Binds dialog_rate_app. It has 3 slots, with the root LinearLayout at 0.
 */
public final class RateDialogBinding extends RatingBarBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar, 1);
        sViewsWithIds.put(R.id.rating_text, 2);
    }

    /**
     * -1 keeps every bit pending until invalidateAll at the end of construction sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public RateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RatingBar) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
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
