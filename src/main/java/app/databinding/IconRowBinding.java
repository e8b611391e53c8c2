/*
 * Abstract holder for a header row's language, settings and VIP image views and a location text.
 * HomeHeaderBinding supplies them in a slot order that differs from this parameter order, so its
 * constructor arguments must be matched by position, not by slot number.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLanguage;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvLocation;

    public IconRowBinding(Object bindingComponent, View root, ImageView ivLanguage, ImageView ivSetting, ImageView ivVip, TextView tvLocation) {
        super(root, 0, bindingComponent);
        this.ivLanguage = ivLanguage;
        this.ivSetting = ivSetting;
        this.ivVip = ivVip;
        this.tvLocation = tvLocation;
    }
}
