/*
 * Binds a layout with a LinearLayout root and one AppCompatButton, and passes the button to
 * ButtonBinding as btnOkay. mapBindings returns two slots: the root at 0 and btn_okay at 1, as
 * keyed in viewIds. The binding is stored on the root view, and then invalidateAll() schedules a
 * rebind. That rebind's executeBindings() only clears dirtyFlags, since the layout binds no
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

public final class OkayButtonBinding extends ButtonBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public OkayButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private OkayButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (AppCompatButton) objArr[1]);
        // Starts with every bit set; invalidateAll() at the end of the constructor replaces it with 1.
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // hasPendingBindings() reports true from here until executeBindings() clears the flags.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll() and executeBindings() use,
            // so a rebind that finishes on another thread is observed here.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sourceIds = new SparseIntArray();
        viewIds = sourceIds;
        sourceIds.put(R.id.btn_okay, 1);
    }
}
