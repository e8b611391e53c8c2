/*
 * Fills each row with a verse's Arabic text and its translation. Rows whose binding is not an
 * ArabicTranslationBaseBinding stay unbound, and no click handling is attached.
 */
package app.quran.adapters

import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.ArabicTranslationBaseBinding
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.SurahDetailsModel

class SurahDetailsAdapter : BaseListAdapter<SurahDetailsModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_surah_detail_layout
    }

    override fun bindItem(binding: ViewDataBinding, item: SurahDetailsModel, position: Int) {
        when (binding) {
            is ArabicTranslationBaseBinding -> {
                binding.apply {
                    arabicText.text = item.arabicText
                    translation.text = item.translation
                }
            }
        }
    }
}
