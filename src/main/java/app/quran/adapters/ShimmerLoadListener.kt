package app.quran.adapters

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import app.databinding.ShimmerImageBinding
import app.util.LoadListener

class ShimmerLoadListener(
    private val binding: ViewDataBinding
) : LoadListener<Drawable> {
    override fun onLoadCleared() {

    }

    override fun onResourceReady(resource: Drawable?) {
        // This cast throws unless the bound layout is a ShimmerImageBinding.
        val shimmerContainer = (binding as ShimmerImageBinding).shimmer
        // hideShimmer checks and clears its shown flag, so a repeated ready call does nothing more.
        shimmerContainer.hideShimmer()
    }
}
