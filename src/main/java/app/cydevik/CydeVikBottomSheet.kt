package app.cydevik

import android.app.Activity
import android.content.SharedPreferences

import app.base.AudioSelectorSheet
import app.databinding.SaveListBinding
import app.quran.adapters.BottomSheetAdapter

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
     * Must be assigned before ReciterSelectHandler runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BottomSheetAdapter
    var onReciterSelected: ((String) -> Unit)? = null
    /**
     * Stays null until a reciter is tapped; confirming then only closes the sheet.
     */
    var selectedReciter: ItemBottomSheetModel? = null
}
