package app.cydevik

import android.app.Activity
import android.content.SharedPreferences

import app.base.AudioSelectorSheet
import app.databinding.SaveListBinding
import app.quran.adapters.BottomSheetAdapter
import extensions.ClickBinder

import com.book.android.muslim.alquaran.R

import com.book.android.muslim.alquaran.models.ItemBottomSheetModel
import com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.CydeVikDetailsActivity
import com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.viewModel.SurahAudioDetailsViewModel

/**
 * Mode 1 selects the speaker flow; any other value selects the language flow.
 */
class CydeVikBottomSheet(
    activity: CydeVikDetailsActivity,
    context: CydeVikDetailsActivity,
    val mode: Int?,
    val cydeVikDetailsViewModel: SurahAudioDetailsViewModel,
    val surahId: Int,
    val prefs: SharedPreferences,
    val onConfirm: () -> Unit
) : AudioSelectorSheet<SaveListBinding>(context) {
    val activity: Activity = activity
    /**
     * Must be assigned before OptionSelectHandler runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BottomSheetAdapter
    var onReciterSelected: ((String) -> Unit)? = null
    /**
     * Stays null until a reciter is tapped; confirming then only closes the sheet.
     */
    var selectedReciter: ItemBottomSheetModel? = null

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_layout

    /**
     * Lists the reciters (mode 1) or the translations, the saved one checked; a tap picks one and
     * the save button stores it (SaveOptionClickHandler).
     */
    override fun initViews() {
        val key = if (mode == 1) "key_speak_details_listen" else "key_lang_details_listen"
        val saved = prefs.getString(key, null)
        adapter = BottomSheetAdapter(prefs)
        (if (mode == 1) RECITERS else LANGUAGES).forEach { (name, value) ->
            adapter.items.add(ItemBottomSheetModel(name = name, value = value, ischeck = name == saved))
        }
        adapter.onItemClick = OptionSelectHandler(this)
        binding.list.adapter = adapter
        ClickBinder.bind(binding.saveButton, SaveOptionClickHandler(this))
    }

    companion object {
        /** The recitations the API serves: their key in the audio URLs, and the reciter's name. */
        val RECITERS = listOf(
            "abdulbaset_mujawwad" to "Abdul Baset (Mujawwad)",
            "abdul_basit_murattal" to "Abdul Basit (Murattal)",
            "abdurrahmaan_as-sudays" to "Abdurrahmaan As-Sudais",
            "abdurrashid_sufi" to "Abdurrashid Sufi",
            "abdul_muhsin_alqasim" to "Abdul Muhsin Al-Qasim",
            "nasser_bin_ali_alqatami" to "Nasser Al-Qatami"
        )

        /** The translations the API serves: their key, and the language's name. */
        val LANGUAGES = listOf(
            "english_hilali_khan" to "English",
            "french" to "Français",
            "indonesian" to "Bahasa Indonesia"
        )
    }
}
