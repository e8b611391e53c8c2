/*
 * Shows Int style items loaded with Glide. Each row starts its shimmer, and ShimmerLoadListener
 * hides it once the drawable is ready.
 */
package app.quran.adapters

import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.ShimmerImageBinding
import com.book.android.muslim.alquaran.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class StyleAdapter : BaseListAdapter<Int>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_style
    }

    override fun bindItem(binding: ViewDataBinding, item: Int, position: Int) {
        when (binding) {
            is ShimmerImageBinding -> {
                binding.apply {
                    // The shimmer starts before the request so it animates until the listener
                    // stops it.
                    shimmer.startShimmer()

                    context?.let {
                        Glide.with(it).load(item)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(ShimmerLoadListener(binding))
                            .into(image)
                        // The click handler sits inside the context check, so without a context
                        // the image is neither loaded nor clickable.
                        image.setOnClickListener(
                            StyleClickListener(this@StyleAdapter, position)
                        )
                    }
                }
            }
        }
    }
}
