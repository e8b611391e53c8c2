/*
 * Gives typed access to the list screen's parts: the nested bindings of the included app bar and
 * ad shimmer, the frame that holds the shimmer, and the RecyclerView. The constructor only stores
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the para list: toolbar, ad frame and list.
 */
public abstract class BookListBaseBinding extends ViewDataBinding {
    /**
     * Binding of the included app_bar_second layout, not a View.
     */
    @NonNull
    public final IconRowBaseBinding appBarBinding;

    @NonNull
    public final FrameLayout containerFrame;

    /**
     * Nested binding for the shimmer placeholder that sits inside containerFrame.
     */
    @NonNull
    public final AdsShimmerNativeListReadingBinding shimmerBinding;

    @NonNull
    public final RecyclerView recyclerView;

    public BookListBaseBinding(Object bindingComponent, View root, IconRowBaseBinding appBarBinding, FrameLayout containerFrame, AdsShimmerNativeListReadingBinding shimmerBinding, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.appBarBinding = appBarBinding;
        this.containerFrame = containerFrame;
        this.shimmerBinding = shimmerBinding;
        this.recyclerView = recyclerView;
    }
}
