/*
 * Binds surah rows from pairs of a surah model and an Int, building a matching list of songs as
 * rows are bound. A row click hands that list and the row's position to PlayerServiceHolder
 * through SurahPlayClickListener, then calls onPlayClick.
 */
package app.quran.adapters

import android.content.SharedPreferences
import androidx.databinding.ViewDataBinding
import app.base.BaseListAdapter
import app.databinding.SurahInfoBinding
import extensions.ClickBinder
import com.book.android.muslim.alquaran.BuildConfig
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.DataSurahmaModel
import com.book.android.muslim.alquaran.models.Song

class SurahAdapter(private val prefs: SharedPreferences) : BaseListAdapter<Pair<DataSurahmaModel, Int>>() {
    var onPlayClick: ((Pair<DataSurahmaModel, Int>) -> Unit)? = null
    /**
     * This list is indexed like adapter positions and filled only by bindItem, so a row has a song
     * only after it has been bound.
     */
    val songs = ArrayList<Song>()
    override fun getLayoutRes(): Int {
        return R.layout.item_quran_audio
    }

    override fun bindItem(binding: ViewDataBinding, item: Pair<DataSurahmaModel, Int>, position: Int) {
        when (binding) {
            is SurahInfoBinding -> {
                item.first.apply model@{
                    // Pads the number to three digits for the file name: 7 gives "007", 42 gives
                    // "042" and 114 gives "114".
                    val paddedNumber = when {
                        number < 10 ->   "00${number}"
                        number < 100 ->  "0${number}"
                        number>=100 ->  number.toString()
                            else -> ""
                    }
                    // The reciter folder is read from preferences on every bind, so a change
                    // applies to rows bound afterwards. item.second becomes a Long before the
                    // multiply: 300 gives 300000.
                    val song = Song(number.toString(), name, BuildConfig.API_BASE_URL + "audio/" + prefs.getString("key_speak_details_listen","abdulbaset_mujawwad") + "/${paddedNumber}.mp3", englishName,"",item.second.toLong()*1000)
                    // A rebind replaces the song at its position, and any other position appends.
                    if (position < songs.size) songs[position] = song else songs.add(song)
                    binding.apply {
                        arabicName.text = this@model.name
                        englishName.text = this@model.englishName
                        surahNumber.text = this@model.number.toString()
                        totalAyas.text = context?.getString(R.string.total_ayas, this@model.numberOfAyahs)
                    }
                }
                ClickBinder.bind(binding.root, SurahPlayClickListener(this@SurahAdapter,position,item))
            }
        }
    }
}
