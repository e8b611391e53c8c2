/*
 * Gives typed access to the popup's five TextViews, which the constructor assigns once; inflate
 * creates the concrete binding for menu_timer_notification.
 */
package com.book.android.muslim.alquaran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.book.android.muslim.alquaran.R;

/**
 * Base for the pre-notification time popup: one text per choice of minutes.
 */
public abstract class MenuTimerNotificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvZero;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvTen;

    public MenuTimerNotificationBinding(Object bindingComponent, View root, TextView tvZero, TextView tvOne, TextView tvTwo, TextView tvFive, TextView tvTen) {
        super(root, 0, bindingComponent);
        this.tvZero = tvZero;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvFive = tvFive;
        this.tvTen = tvTen;
    }

    @NonNull
    public static MenuTimerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root detached, so the caller must
        // place it. DataBindingUtil returns the binding class for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.menu_timer_notification, null, false);
    }
}
