/*
 * Abstract holder that exposes a check box, an icon and a text label from one inflated layout. The
 * constructor only stores the views that a subclass finds, and each field is final, so the
 * references never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public CheckBinding(Object bindingComponent, View root, AppCompatCheckBox checkBox, ImageView icon, TextView label) {
        super(root, 0, bindingComponent);
        this.checkBox = checkBox;
        this.icon = icon;
        this.label = label;
    }
}
