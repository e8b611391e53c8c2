/*
 * Binds an item layout whose root CardView holds three child views, handing them to
 * IconItemBinding as icon, activeIcon and background. The layout has no binding expressions, so
 * dirtyFlags is the only state. The constructor ends in invalidateAll(), which sets the flags to 1
 * and calls requestRebind(), and executeBindings() only returns them to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

public final class ActiveItemBinding extends IconItemBinding {
    /**
     * Maps each bound child's view ID to its slot in the array that mapBindings returns; slot 0,
     * the root CardView, has no entry here.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public ActiveItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ActiveItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot order differs from the parent's parameter order: icon is iv_active (3), activeIcon
        // is iv_bg (1) and background is view (2).
        super(bindingComponent, root, (ImageView) objArr[3], (AppCompatImageView) objArr[1], (View) objArr[2]);
        this.dirtyFlags = -1;
        ((CardView) objArr[0]).setTag(null);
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
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_bg, 1);
        sparseIntArray.put(R.id.view, 2);
        sparseIntArray.put(R.id.iv_active, 3);
    }
}
