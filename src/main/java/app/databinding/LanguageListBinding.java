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

/**
 * Binding for the language list screen. The list and continue-text casts only check slot types and
 * are not kept.
 */
public final class LanguageListBinding extends EmptyBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public LanguageListBinding(@Nullable androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 the list, 2 the continue text.
        this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 3, null, viewIds));
    }

    private LanguageListBinding(@Nullable androidx.databinding.c_2 bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root);
        // Starts with every bit set; M() replaces it with 1.
        this.dirtyFlags = -1;
        RecyclerView recyclerView = (RecyclerView) objArr[1];
        TextView textView = (TextView) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        M();
    }

    @Override
    public final void M() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        P();
    }

    @Override
    public final boolean L() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sourceIds = new SparseIntArray();
        viewIds = sourceIds;
        sourceIds.put(R.id.rcv_language, 1);
        // Writes through the static field, which refers to the same array as sourceIds.
        viewIds.put(R.id.tv_continue, 2);
    }
}
