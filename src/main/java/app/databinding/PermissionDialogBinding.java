/*
 * Holds the eight views shared by DialogPermissionBindingImpl and
 * DialogPermissionNotificationBindingImpl, which both pass them in after pulling them from their
 * slot arrays. The constructor registers zero observable fields, so the fields are only view
 * references with no data bound to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a permission dialog: icon, title, text, and its accept, later and settings actions.
 */
public abstract class PermissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout layoutAccept;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView tvGoSetting;

    @NonNull
    public final TextView tvGoToSetting;

    @NonNull
    public final TextView tvLater;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnderStandard;

    /**
     * Each argument lands in the field of the same name; contentText, for example, receives
     * whatever the subclass casts from slot 3.
     */
    public PermissionDialogBinding(Object bindingComponent, View root, ImageView icon, LinearLayout layoutAccept, TextView contentText, TextView tvGoSetting, TextView tvGoToSetting, TextView tvLater, TextView tvTitle, TextView tvUnderStandard) {
        super(root, 0, bindingComponent);
        this.icon = icon;
        this.layoutAccept = layoutAccept;
        this.contentText = contentText;
        this.tvGoSetting = tvGoSetting;
        this.tvGoToSetting = tvGoToSetting;
        this.tvLater = tvLater;
        this.tvTitle = tvTitle;
        this.tvUnderStandard = tvUnderStandard;
    }
}
