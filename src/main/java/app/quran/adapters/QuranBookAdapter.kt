/*
 * Binds paragraphs to rows showing English and Arabic text. The clicked row's position goes to
 * onItemClick through BookClickListener.
 */
package app.quran.adapters

import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.ParagraphBaseBinding
import extensions.ClickBinder
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.BookModel

class QuranBookAdapter : BaseListAdapter<BookModel>() {


    /**
     * BookClickListener looks this up at click time, so while it is null, row clicks do nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.item_quran_book
    }

    override fun bindItem(binding: ViewDataBinding, item: BookModel, position: Int) {
        when (binding) {
            is ParagraphBaseBinding -> {
                binding.apply {
                    englishText.text = item.paraEng
                    arabicText.text = item.paraArabic
                    ClickBinder.bind(root, BookClickListener(this@QuranBookAdapter, position))
                }
            }
        }
    }
}
