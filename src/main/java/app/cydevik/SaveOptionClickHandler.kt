/*
 * Confirm handler of the reciter sheet. It writes the reciter picked through OptionSelectHandler
 * under a key chosen by the sheet's mode. Then it either hands the name to the sheet's callback or
 * reloads the surah details with it.
 */
package app.cydevik

import android.view.View

import app.support.PreferenceUtils

import kotlin.jvm.internal.Lambda

class SaveOptionClickHandler(val sheet: CydeVikBottomSheet) :
    Lambda<Unit>(1), Function1<View, Unit> {

    /**
     * onConfirm runs first; with no reciter picked nothing is saved, but the sheet still closes.
     */
    override fun invoke(view: View) {
        sheet.onConfirm()

        sheet.selectedReciter?.let { reciter ->
            val audioKey = if (sheet.mode == 1) "key_speak_details_listen"
            else "key_lang_details_listen"
            // Mode 1 stores under key_speak_details_listen; any other mode stores under
            // key_lang_details_listen.
            PreferenceUtils.putPreference(audioKey, reciter.name, sheet.prefs)

            if (sheet.mode == 1) {
                // onReciterSelected is optional. When it is null, mode 1 saves the choice without
                // telling anyone.
                sheet.onReciterSelected?.invoke(reciter.name.toString())
            } else {
                val dir = sheet.selectedReciter?.name
                    ?: sheet.prefs.getString("key_lang_details_listen", "english_hilali_khan")
                // loadSurahDetails receives the sheet's surah id and the reciter name as its
                // directory.
                if (dir != null) sheet.cydeVikDetailsViewModel.loadSurahDetails(sheet.surahId, dir)
            }
        }

        sheet.dismiss()
    }
}
