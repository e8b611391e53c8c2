package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Same shape as IconRowBinding. PdfReaderBinding's toolbar is typed as this class, so the two are
 * not interchangeable.
 */
public abstract class IconRowBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final TextView label;

    public IconRowBaseBinding(Object bindingComponent, View root, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView label) {
        super(root, 0, bindingComponent);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.label = label;
    }
}
