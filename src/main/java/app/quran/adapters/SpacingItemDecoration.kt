/*
 * Adds the same left and right space, read from a dimension resource, around every item.
 */
package app.quran.adapters

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.book.android.muslim.alquaran.R

class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing: Int = context.resources
        .getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        .toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // Both sides get the spacing, so 16 px gives a 32 px gap between neighbours and 16 px at
        // each edge.
        outRect.right = spacing
        outRect.left = spacing
    }
}
