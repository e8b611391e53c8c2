/*
 * Keeps typed references to a ShapeableImageView and a ShimmerFrameLayout from an inflated layout,
 * which a subclass passes in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShimmerImageBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    public ShimmerImageBinding(Object _bindingComponent, View _root
        , ShapeableImageView image, ShimmerFrameLayout shimmer) {
        // Passes 0 as the middle argument, where PrayerTimesBinding passes 1.
        super(_root, 0, _bindingComponent);
        this.image = image;
        this.shimmer = shimmer;
    }

}
