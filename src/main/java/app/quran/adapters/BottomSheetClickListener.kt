/*
 * Passes one model to the bottom-sheet adapter's onItemClick when its row is clicked. Nothing
 * happens while the callback is null.
 */
package app.quran.adapters

import android.view.View
import com.book.android.muslim.alquaran.models.ItemBottomSheetModel

class BottomSheetClickListener(
    private val adapter: BottomSheetAdapter,
    private val model: ItemBottomSheetModel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        adapter.onItemClick?.invoke(model)
    }
}
