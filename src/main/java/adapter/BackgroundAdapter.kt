/*
 * Binds each BackgroundModel in BaseListAdapter's items to the item_background layout. Glide loads
 * the row's image from the model's background, and an icon shows isActive. A tap hands the row's
 * model to onSelect. selectItem moves the active mark by rewriting every row's flag and redrawing
 * the whole list.
 */
package adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.IconItemBinding
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.BackgroundModel
import com.bumptech.glide.Glide
import extensions.ClickBinder

/**
 * The alarm backgrounds to choose from; the active one is marked, a tap reports the row.
 */
class BackgroundAdapter(context: Context, private val onSelect: (BackgroundModel) -> Unit) : BaseListAdapter<BackgroundModel>() {

    override fun getLayoutRes(): Int = R.layout.item_background

    override fun bindItem(binding: ViewDataBinding, item: BackgroundModel, position: Int) {
        // This cast throws ClassCastException unless the layout's binding class is
        // IconItemBinding, so getLayoutRes and the cast must change together.
        binding as IconItemBinding
        Glide.with(binding.icon).load(item.background).into(binding.icon)
        binding.activeIcon.setImageResource(if (item.isActive) R.drawable.ic_active_switch_compat else R.drawable.ic_no_active_switch_compat)
        ClickBinder.bind(binding.root) { onSelect(item) }
    }

    /** Marks the row with the model's background as the active one. */
    fun selectItem(model: BackgroundModel) {
        // Rows are matched by background value, not identity. Every row with the same background
        // becomes active, and if none matches, no row is active.
        items.forEach { it.isActive = it.background == model.background }
        notifyDataSetChanged()
    }
}
