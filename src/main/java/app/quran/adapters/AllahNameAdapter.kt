/*
 * Binds name entries into rows built from R.layout.item_quran_audio, filling the number, English
 * name, meaning and Arabic name from each entry. The base list adapter supplies the binding for
 * each row.
 */
package app.quran.adapters

import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.SurahInfoBinding
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.NameAllahModel

class AllahNameAdapter : BaseListAdapter<NameAllahModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_quran_audio
    }

    override fun bindItem(binding: ViewDataBinding, item: NameAllahModel, position: Int) {
        // Only a SurahInfoBinding gets filled. Any other binding type leaves the row as it was
        // inflated.
        when (binding) {
            is SurahInfoBinding -> {
                binding.apply {
                    surahNumber.text = item.nameNumber.toString()
                    englishName.text = item.englishName
                    totalAyas.text = item.englishMeaningName
                    arabicName.text = item.arabicName
                }
            }
        }
    }
}
