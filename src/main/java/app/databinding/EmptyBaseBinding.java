/*
 * Passes zero observable fields to ViewDataBinding, so subclasses only wrap a root view and
 * observe no data.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose binding keeps no view.
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {
    public EmptyBaseBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
