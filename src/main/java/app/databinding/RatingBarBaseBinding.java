/*
 * Holds the RatingBar and the TextView that RateDialogBinding takes from slots 1 and 2. Zero
 * observable fields are registered, so this class only keeps view references.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the rating dialog: the stars and the close text.
 */
public abstract class RatingBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView ratingText;

    public RatingBarBaseBinding(Object bindingComponent, View root, RatingBar ratingBar, TextView ratingText) {
        super(root, 0, bindingComponent);
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
    }
}
