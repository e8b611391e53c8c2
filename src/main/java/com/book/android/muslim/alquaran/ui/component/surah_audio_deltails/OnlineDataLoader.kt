/*
 * Checks connectivity through BaseActivity.hasActiveInternetConnection, logging the outcome either
 * way. When online, it switches to the main thread to dismiss the no-internet dialog and start the
 * first details load.
 */
package com.book.android.muslim.alquaran.ui.component.surah_audio_deltails

import app.base.BaseActivity
import com.book.android.muslim.alquaran.app.GlobalApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * Once connectivity is reported: when the Quran API's host answers, closes the no-internet dialog
 * and loads the surah's details if none have arrived yet. Blocking check: call it off the main
 * thread.
 */
suspend fun loadOnlineData(activity: CydeVikDetailsActivity) {
    if (!BaseActivity.hasActiveInternetConnection()) {
        AppLogger.writer.log("Internet Online check: END not online ${System.currentTimeMillis()}")
        return
    }
    AppLogger.writer.log("Internet Online check: END online ${System.currentTimeMillis()}")
    // The dialog and the view model are touched only on the main thread.
    withContext(Dispatchers.Main) {
        if (activity.noInternetDialog?.isShowing == true) activity.noInternetDialog?.dismiss()
        val viewModel = activity.getViewModel()
        // A non-null value means details already arrived, so a repeated connectivity report does
        // not load them twice.
        if (viewModel.detailsLiveData.value == null) {
            // The saved language is used first; with none saved, or a null read, the app's
            // translation key is used.
            val language = activity.prefs.getString("key_lang_details_listen", GlobalApp.instance.translationKey)
            viewModel.load(activity.intent.getIntExtra("item_surah_model", CydeVikDetailsActivity.DEFAULT_SURAH),
                language ?: GlobalApp.instance.translationKey)
        }
    }
}
