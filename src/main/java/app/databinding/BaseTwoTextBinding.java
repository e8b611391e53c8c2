/*
 * Abstract binding holding two text views, which passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public BaseTwoTextBinding(Object object, View view, TextView textView, TextView textView2) {
        super(view, 0, object);
        // Views are stored in call order, and TwoButtonBinding passes its cancel view first.
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
