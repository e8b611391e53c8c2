/*
 * Binds each SoundModel to item_sound: the title, the description and an icon that reflects
 * isActive. A tap hands onSelect the model together with its position at bind time. selectItem
 * moves the active mark by comparing sound values and then redraws every row.
 */
package adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.SpeakerItemBinding
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.SoundModel
import extensions.ClickBinder

/**
 * The alarm sounds to choose from, Silent first; the active one is marked, a tap reports the row
 * and its position.
 */
class SoundAdapter(context: Context, private val onSelect: (SoundModel, Int) -> Unit) : BaseListAdapter<SoundModel>() {

    override fun getLayoutRes(): Int = R.layout.item_sound

    override fun bindItem(binding: ViewDataBinding, item: SoundModel, position: Int) {
        // This cast fails with ClassCastException unless item_sound's binding class is
        // SpeakerItemBinding.
        binding as SpeakerItemBinding
        binding.title.text = item.tvTitle
        binding.description.text = item.tvDescription
        binding.activeIcon.setImageResource(if (item.isActive) R.drawable.ic_sound_active else R.drawable.ic_sound_no_active)
        // position is captured when the row is bound. The full refresh in selectItem rebinds every
        // row, so it is current after each selection.
        ClickBinder.bind(binding.root) { onSelect(item, position) }
    }

    /** Marks the row with the model's sound as the active one. */
    fun selectItem(model: SoundModel) {
        // A model whose sound matches no row leaves every row inactive.
        items.forEach { it.isActive = it.sound == model.sound }
        notifyDataSetChanged()
    }
}
