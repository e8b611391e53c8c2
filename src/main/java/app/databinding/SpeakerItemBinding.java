/*
 * Holds the views of an item layout with a title, a description, an active icon and its
 * RelativeLayout root, all filled once by SpeakerItemBindingImpl through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpeakerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView activeIcon;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;

    public SpeakerItemBinding(Object bindingComponent, View view, ImageView activeIcon, TextView description, TextView title, RelativeLayout root) {
        super(view, 0, bindingComponent);
        this.activeIcon = activeIcon;
        this.description = description;
        this.title = title;
        this.root = root;
    }

    /**
     * Declared after the constructor but still assigned exactly once in it; the impl passes
     * views[0], the root view itself.
     */
    public @NonNull
    final RelativeLayout root;
}
