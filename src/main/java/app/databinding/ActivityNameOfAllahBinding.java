/*
 * Typed handle on the Names of Allah layout. It holds a content frame, a native-ad shimmer
 * include, an app bar include and two row containers. Every field is final and is filled once from
 * the slots the subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNameOfAllahBinding extends ViewDataBinding {
    @NonNull
    public final AdsShimmerNativeListReadingBinding shimmerNativeList;

    @NonNull
    public final IconRowBaseBinding appBarSecond;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout llListen;

    @NonNull
    public final LinearLayout llReadBook;


    /**
     * Parameter order (contentFrame before shimmerNativeList) differs from field order, so callers must
     * follow this signature. Both app bars are held as nested binding objects, not Views.
     */
    public ActivityNameOfAllahBinding(Object bindingComponent, View root, FrameLayout contentFrame, AdsShimmerNativeListReadingBinding shimmerNativeList,
                                 IconRowBaseBinding appBarSecond, LinearLayout llListen, LinearLayout llReadBook) {
        super(root, 2, bindingComponent);

        // Each argument is assigned to the field of the same name, whatever its position in the
        // parameter list.
        this.contentFrame = contentFrame;
        this.shimmerNativeList = shimmerNativeList;
        this.appBarSecond = appBarSecond;
        this.llListen = llListen;
        this.llReadBook = llReadBook;
    }
}
