/*
 * Binds a paragraph item layout. mapBindings fills four slots: slot 0 becomes the base's root
 * layout, tv_arabic_para in slot 3 the Arabic text and tv_eng_para in slot 2 the English text. The
 * book image in slot 1 is only cast. The binding then registers on the root view and marks itself
 * dirty. executeBindings only clears mDirtyFlags, so the binding itself sets no text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;

public final class ParagraphBinding extends ParagraphBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_book, 1);
    sViewsWithIds.put(R.id.tv_eng_para, 2);
    sViewsWithIds.put(R.id.tv_arabic_para, 3);
  }

  public long mDirtyFlags = -1L;

  public ParagraphBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus the three ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ParagraphBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes Arabic before English, so the slots read here run 0, 3, 2 rather than the
    // table's order.
    super(bindingComponent, root,
        (ConstraintLayout) bindings[0],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    // view the base binding keeps no field for, only type-checked
    ImageView bookImage = (ImageView) bindings[1];
    // this.root means the base's ConstraintLayout field; the root parameter on the next line is
    // the View that holds the binding tag.
    this.root.setTag(null);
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
    // Clearing to 0 makes hasPendingBindings return false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
