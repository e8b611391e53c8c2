/*
 * Typed handle for the permission screen: two frames and the large native-ad shimmer include, each
 * set once from a slot the subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base with two frames and a nested native-ad binding. It passes 1 to the superclass, as
 * PdfReaderBinding does.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameFirst;
    @NonNull
    public final FrameLayout frameSecond;
    @NonNull
    public final AdsShimmerNativeLargeBinding shimmerNativeLarge;

    /**
     * The argument order (frameFirst, frameSecond, shimmerNativeLarge) must match the casts in
     * ActivityPermissionBindingImpl.
     */
    public ActivityPermissionBinding(Object bindingComponent, View root, FrameLayout frameFirst, FrameLayout frameSecond, AdsShimmerNativeLargeBinding shimmerNativeLarge) {
        super(root, 1, bindingComponent);
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.shimmerNativeLarge = shimmerNativeLarge;
    }
}
