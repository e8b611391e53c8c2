/*
 * Holds typed references to one ayah row's two TextViews, arabicText and translation. The
 * constructor stores them as given and passes the root and component on to ViewDataBinding. Both
 * parameters share a type, so swapping them compiles but crosses the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one ayah: its Arabic text and its translation.
 */
public abstract class ArabicTranslationBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView arabicText;

    @NonNull
    public final TextView translation;

    public ArabicTranslationBaseBinding(Object bindingComponent, View root, TextView arabicText, TextView translation) {
        super(root, 0, bindingComponent);
        this.arabicText = arabicText;
        this.translation = translation;
    }
}
