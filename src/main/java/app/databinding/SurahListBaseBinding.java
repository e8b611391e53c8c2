/*
 * Holds the views of the list screen as final fields set once by the constructor, including two
 * nested bindings for the included app bar and shimmer layouts. SurahListBinding fills them from
 * its slot array, and zero observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a searchable list screen: toolbar, search field, ad frames, list and progress.
 */
public abstract class SurahListBaseBinding extends ViewDataBinding {
    /**
     * This is a nested binding, not a view. SurahListBinding links it back to itself and forwards
     * invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final IconRowBaseBinding appBarBinding;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final FrameLayout frAdsSmall;

    /**
     * Also a nested binding, handled the same way as appBarBinding.
     */
    @NonNull
    public final AdsShimmerNativeSmallBelowSearchBinding shimmerBelowSearchBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout frBanner;

    public SurahListBaseBinding(Object bindingComponent, View root, IconRowBaseBinding appBarBinding, EditText edSearch, FrameLayout frAdsSmall, AdsShimmerNativeSmallBelowSearchBinding shimmerBelowSearchBinding, RecyclerView recyclerView, ProgressBar progress, FrameLayout firstFrame, FrameLayout frBanner) {
        super(root, 0, bindingComponent);
        this.appBarBinding = appBarBinding;
        this.edSearch = edSearch;
        this.frAdsSmall = frAdsSmall;
        this.shimmerBelowSearchBinding = shimmerBelowSearchBinding;
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.firstFrame = firstFrame;
        this.frBanner = frBanner;
    }
}
