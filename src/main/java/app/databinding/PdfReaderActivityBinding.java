/*
 * Binds a PDF reader screen with a frame, an overlay view and a PDFView, and embeds the
 * app_bar_second layout as a nested binding used as the toolbar. Unlike the flat bindings, it
 * forwards work to that toolbar. invalidateAll() invalidates it, hasPendingBindings() also asks
 * it, executeBindings() runs its pending bindings, and setLifecycleOwner() hands it the same
 * owner. The constructor links the toolbar as a contained binding before invalidateAll() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.book.android.muslim.alquaran.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class PdfReaderActivityBinding extends PdfReaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public PdfReaderActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private PdfReaderActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (FrameLayout) objArr[1], (View) objArr[2], (PDFView) objArr[4], (IconRowBaseBinding) objArr[3]);
        this.dirtyFlags = -1;
        this.frameLayout.setTag(null);
        // Link the included toolbar binding back to this binding
        if (this.toolbar != null) {
            // With this set, rebind requests raised by the toolbar are routed through this
            // containing binding.
            this.toolbar.mContainingBinding = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Also calls executePendingBindings() on the toolbar, which is used here without a null check.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Example: own flags 0 but toolbar flags 1 returns true, so a pending toolbar change keeps
        // the whole screen reported as pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1, then marks the toolbar through its own invalidateAll() before requestRebind().
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        // Passing the owner on keeps any lifecycle-aware observers in the included toolbar tied to
        // the same owner as this screen.
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"app_bar_second"}, new int[]{3}, new int[]{R.layout.app_bar_second});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.include, 2);
        sparseIntArray.put(R.id.layout_pdf_reader, 4);
    }
}
