/*
 * Exposes the root ShimmerFrameLayout of the list-reading ad placeholder as shimmerLayout.
 * BookListBaseBinding holds this type as its shimmerBinding include. The constructor only stores
 * the frame and passes the root view and component on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for an ad placeholder whose root is a shimmer frame.
 */
public abstract class AdsShimmerNativeListReadingBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public AdsShimmerNativeListReadingBinding(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        super(root, 0, bindingComponent);
        this.shimmerLayout = shimmerLayout;
    }
}
