/*
 * Abstract holder for an icon item's three views: the normal icon, the active-state icon and a
 * background view. A subclass such as ActiveItemBinding picks them from its mapped slots and
 * passes them in, and they stay fixed afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatImageView activeIcon;
    @NonNull
    public final View background;

    public IconItemBinding(Object bindingComponent, View root, ImageView icon, AppCompatImageView activeIcon, View background) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.activeIcon = activeIcon;
        this.background = background;
    }
}
