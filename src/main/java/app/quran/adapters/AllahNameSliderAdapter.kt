/*
 * Feeds name entries to an image-slider widget. Callers fill the public items list, getCount
 * reports its size, and each page is a SurahInfoBinding holder filled from the entry at its
 * position.
 */
package app.quran.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SurahInfoBinding
import com.book.android.muslim.alquaran.models.NameAllahModel
import com.smarteist.autoimageslider.SliderViewAdapter

class AllahNameSliderAdapter(private val context: Context)
    : SliderViewAdapter<AllahNameSliderAdapter.SliderViewHolder>() {

    /**
     * Callers own and fill this list. Positions index straight into it, so it must hold every
     * position the slider asks for.
     */
    val items = ArrayList<NameAllahModel>()

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val model = items[position]
        holder.binding.apply {
            surahNumber.text = model.nameNumber.toString()
            englishName.text = model.englishName
            totalAyas.text = model.englishMeaningName
            arabicName.text = model.arabicName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parent supplies layout params, but attachToRoot is false because the slider attaches
        // the page itself.
        val layout = SurahInfoBinding.inflate(inflater, parent, false)
        return SliderViewHolder(layout)
    }

    override fun getCount() = items.size

    class SliderViewHolder(val binding: SurahInfoBinding) : SliderViewAdapter.ViewHolder(binding.root)
}
