/*
 * Wraps an inflated calibration layout. The public constructor has mapBindings collect the views
 * into a four-slot array, and the private one passes slots 1 to 3 to the superclass and tags the
 * root with this binding. All state is the mDirtyFlags word, guarded by the instance lock:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

/**
 * Binds the compass calibration card. The root in slot 0 is a CardView, and ids map to slots 1 to
 * 3, giving 4 slots.
 */
public final class DialogCalibrateCompassBindingImpl extends DialogCalibrateCompassBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_calibrate, 1);
    sViewsWithIds.put(R.id.tv_compass_status, 2);
    sViewsWithIds.put(R.id.bt_done, 3);
  }

  /**
   * -1 sets every bit, so the binding counts as pending from construction until its first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public DialogCalibrateCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogCalibrateCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // doneButton comes from slot 3 (bt_done), calibrateImage from slot 1, and statusText from slot
    // 2.
    super(bindingComponent, root,
        (TextView) bindings[3],
        (AppCompatImageView) bindings[1],
        (TextView) bindings[2]);
    ((CardView) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so it can be fetched back from the
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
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
        // This only clears the flags; nothing else is written to the views.
        mDirtyFlags = 0L;
    }
  }
}
