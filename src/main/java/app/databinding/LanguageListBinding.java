/*
 * Binds a language-picker screen whose ConstraintLayout root holds a RecyclerView and a continue
 * text, and exposes no fields beyond EmptyBaseBinding. Its three-slot array comes from mapBindings
 * using viewIds. As in the other bindings here, invalidateAll() sets dirtyFlags to 1 and asks for
 * a rebind. The rebind only returns the flags to 0, which makes hasPendingBindings() false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.book.android.muslim.alquaran.R;

public final class LanguageListBinding extends EmptyBaseBinding {
    /**
     * Keys R.id.rcv_language to slot 1 and R.id.tv_continue to slot 2; the static block fills it
     * once when the class loads, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public LanguageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private LanguageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root);
        // Starts with every bit set; invalidateAll() replaces it with 1.
        this.dirtyFlags = -1;
        RecyclerView recyclerView = (RecyclerView) objArr[1];
        TextView textView = (TextView) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flags are 1, so this returns true; after
            // executeBindings() they are 0 and it returns false.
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
        sourceIds.put(R.id.rcv_language, 1);
        viewIds.put(R.id.tv_continue, 2);
    }
}
