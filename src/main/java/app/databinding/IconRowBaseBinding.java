/*
 * Abstract holder for a toolbar-style row with left and right icons, a third image view (swOnOff)
 * and a title. PdfReaderActivityBinding receives an instance of it as the binding of its included
 * app_bar_second layout, and it drives that instance's invalidation, pending checks and lifecycle
 * owner.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icToolbarLeft;
    @NonNull
    public final ImageView icToolbarRight;
    @NonNull
    public final ImageView swOnOff;
    @NonNull
    public final TextView tvTitle;

    public IconRowBaseBinding(Object bindingComponent, View root, ImageView icToolbarLeft, ImageView icToolbarRight, ImageView swOnOff, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.icToolbarLeft = icToolbarLeft;
        this.icToolbarRight = icToolbarRight;
        this.swOnOff = swOnOff;
        this.tvTitle = tvTitle;
    }
}
