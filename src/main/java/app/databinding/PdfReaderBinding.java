/*
 * Abstract holder for the PDF reader's frame layout, overlay view, PDFView and the included
 * toolbar's IconRowBaseBinding, all supplied by the subclass. Unlike the other holders, it passes
 * 1 rather than 0 as the middle argument to the ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfReaderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View overlay;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final IconRowBaseBinding toolbar;

    public PdfReaderBinding(Object bindingComponent, View root, FrameLayout frameLayout, View overlay, PDFView pdfView, IconRowBaseBinding toolbar) {
        super(root, 1, bindingComponent);
        this.frameLayout = frameLayout;
        this.overlay = overlay;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }
}
