/*
 * Stores the frame passed in as shimmerContainerNative, the one typed view this base offers
 * callers. The subclass takes it from slot 0 of its mapped views and passes the root and component
 * on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for the small ad placeholder below a search field; its root is a shimmer frame.
 */
public abstract class AdsShimmerNativeSmallBelowSearchBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;

    public AdsShimmerNativeSmallBelowSearchBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerContainerNative) {
        super(root, 0, bindingComponent);
        this.shimmerContainerNative = shimmerContainerNative;
    }
}
