package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing three icons and a label. It has the same fields as IconRowBaseBinding, but the two
 * types are not interchangeable.
 */
public abstract class IconRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final TextView tvLocation;

    public IconRowBinding(Object bindingComponent, View root, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView label) {
        super(root, 0, bindingComponent);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.tvLocation = label;
    }
}
