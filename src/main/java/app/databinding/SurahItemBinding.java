/*
 * Binds a surah list row. mapBindings fills five slots: slot 0 is the RelativeLayout root and
 * slots 1 to 4 hold the number, English name, ayah count and Arabic name views. The constructor
 * passes them to SurahInfoBinding in its parameter order (Arabic, English, number, ayahs), so the
 * slots read are 4, 2, 1 and 3. It then clears the root's tag, registers on the root view and
 * marks itself dirty; executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

public final class SurahItemBinding extends SurahInfoBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surah_number, 1);
    sViewsWithIds.put(R.id.english_name, 2);
    sViewsWithIds.put(R.id.total_ayas, 3);
    sViewsWithIds.put(R.id.arabic_name, 4);
  }

  public long mDirtyFlags = -1L;

  public SurahItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root at 0 and the four table entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SurahItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[3]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding return this binding from the row's root view, which helps
    // when rows are reused.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Schedules a pass; since executeBindings only resets the flags, the pass updates no text.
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
