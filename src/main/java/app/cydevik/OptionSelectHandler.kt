/*
 * Runs when a reciter row in the sheet is tapped. It moves the check mark to that row and keeps
 * the row as the sheet's pending pick, which SaveOptionClickHandler later saves.
 */
package app.cydevik

import com.book.android.muslim.alquaran.models.ItemBottomSheetModel

import kotlin.jvm.internal.Lambda

class OptionSelectHandler(val sheet: CydeVikBottomSheet) :
    Lambda<Unit>(1), Function1<ItemBottomSheetModel, Unit> {

    override fun invoke(model: ItemBottomSheetModel) {
        val adapter = sheet.adapter
        // Checks every item whose name matches, so items sharing a name are all marked.
        adapter.items.forEach { it.ischeck = (it.name == model.name) }
        // A full refresh redraws every row, so the previous check disappears.
        adapter.notifyDataSetChanged()
        // Nothing is written to preferences here; the pick is only held on the sheet.
        sheet.selectedReciter = model
    }
}
