/*
 * Binds a two-button dialog layout. mapBindings fills three slots from the id table. The tv_cancel
 * view in slot 2 and the tv_ok view in slot 1 go to BaseTwoTextBinding in that order, and the
 * slot-0 ConstraintLayout only has its tag cleared. The binding registers on the root and marks
 * itself dirty; executeBindings just clears mDirtyFlags, so no view values are set here.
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

public final class DialogButtonsBinding extends BaseTwoTextBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_ok, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
  }

  public long mDirtyFlags = -1L;

  public DialogButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the tv_cancel view before the tv_ok view, and this order decides
    // which base field each one lands in.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending in hasPendingBindings until executeBindings writes
        // 0.
        mDirtyFlags = 1L;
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
