/*
 * Stores the ShimmerFrameLayout passed in as shimmerFrame, the only typed view this base offers.
 * AdsShimmerNativeSmallBindingImpl supplies it from slot 0 of its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for ad layouts whose root is a shimmer frame, exposed as shimmerFrame.
 */
public abstract class AdsShimmerNativeSmallBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerFrame;

    public AdsShimmerNativeSmallBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerFrame) {
        super(root, 0, bindingComponent);
        this.shimmerFrame = shimmerFrame;
    }
}
