/*
 * Abstract holder for a layout with a single AppCompatButton; a subclass finds the button in its
 * mapped slots and passes it in, and the final field keeps that reference for the binding's life.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOkay;

    public ButtonBinding(Object bindingComponent, View root, AppCompatButton btnOkay) {
        super(root, 0, bindingComponent);
        this.btnOkay = btnOkay;
    }
}
