/*
 * Shows bottom-sheet options as checkbox rows with a label and an optional icon. A click on a row
 * goes through BottomSheetClickListener to onItemClick with that row's model.
 */
package app.quran.adapters

import android.content.SharedPreferences
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.CheckBinding
import app.util.loadImage
import extensions.ClickBinder
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.ItemBottomSheetModel

class BottomSheetAdapter(prefs: SharedPreferences) :
    BaseListAdapter<ItemBottomSheetModel>() {

    /**
     * This is read when the click happens, not at bind time, so it can be set after binding. While
     * it is null, clicks do nothing.
     */
    var onItemClick: ((ItemBottomSheetModel) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.item_bottom_sheet
    }

    override fun bindItem(binding: ViewDataBinding, item: ItemBottomSheetModel, position: Int) {
        when (binding) {
            is CheckBinding -> {
                binding.apply {
                    label.text = item.value
                    // No image load is started when image is null.
                    item.image?.let {
                        loadImage(root.context, item.image!!, icon)
                    }

                    // A null ischeck shows as unchecked.
                    checkBox.isChecked = item.ischeck == true


                    ClickBinder.bind(root,
                        BottomSheetClickListener(
                            this@BottomSheetAdapter,
                            item
                        )
                    )
                }
            }
        }
    }
}
