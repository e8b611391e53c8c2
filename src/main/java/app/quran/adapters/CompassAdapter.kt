/*
 * Lays out compass choices as items one fifth of the screen wide. Each item shows a compass image
 * and a Kaaba image and reports its position through onItemClick.
 */
package app.quran.adapters

import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.ItemCompassBinding
import app.util.loadImage
import extensions.ClickBinder
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.CompassModel

class CompassAdapter : BaseListAdapter<CompassModel>() {

    var onItemClick: ((Int) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.item_compass
    }

    override fun bindItem(binding: ViewDataBinding, item: CompassModel, position: Int) {
        when (binding) {
            is ItemCompassBinding -> {
                binding.apply {
                    // Integer division of the display width in pixels: 1080 px gives 216 px, so
                    // about five items fit across.
                    root.layoutParams.width = context!!.resources.displayMetrics.widthPixels/5
                    root.context?.let { ctx ->
                        loadImage(ctx, item.compass, compassImage)
                        loadImage(ctx, item.compassK, compassKaabaImage)
                    }
                    ClickBinder.bind(root, CompassClickListener(this@CompassAdapter, position))
                }
            }
        }
    }
}
