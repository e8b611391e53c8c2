/*
 * Binds a dialog layout with a title view and an ok view, filling three slots through mapBindings.
 * The constructor clears the root layout's tag, registers the binding on the root view and calls
 * invalidateAll, which sets mDirtyFlags and requests a rebind. hasPendingBindings reports true
 * while the flags are nonzero, and executeBindings only resets them to zero.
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

public final class TitleDialogBinding extends TitleBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_ok, 2);
  }

  public long mDirtyFlags = -1L;

  public TitleDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the ConstraintLayout root at 0, tv_title at 1 and tv_ok at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TitleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // okText is given slot 2, which is the tv_ok view. The tv_title view in slot 1 gets no
    // field.
    super(bindingComponent, root, (TextView) bindings[2]);
    // view the base binding keeps no field for, only type-checked
    TextView titleView = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from the
    // root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock guards mDirtyFlags, which the two methods below also read or write under the same
    // monitor.
    synchronized(this) {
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
        // After this reset, hasPendingBindings returns false until invalidateAll sets the flag
        // again.
        mDirtyFlags = 0L;
    }
  }
}
