/*
 * Exposes the root ShimmerFrameLayout of the large ad placeholder as the typed field shimmer. The
 * constructor stores the frame it receives and passes the root view and the component on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Only the shimmer container is exposed. Any views inside it must be reached through it.
 */
public abstract class AdsShimmerNativeLargeBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmer;

    public AdsShimmerNativeLargeBinding(Object bindingComponent, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(view, 0, bindingComponent);
        this.shimmer = shimmerFrameLayout;
    }
}
