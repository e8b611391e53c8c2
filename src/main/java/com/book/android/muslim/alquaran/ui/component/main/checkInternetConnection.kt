/*
 * Checks connectivity through BaseActivity. When online, it logs the result and closes the
 * activity's no-internet dialog on the main thread; when offline, it only logs, so any open dialog
 * stays showing.
 */
package com.book.android.muslim.alquaran.ui.component.main

import app.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

suspend fun CoroutineScope.checkInternetConnection(activity: MainActivity) {
    val isNetworkAvailable = BaseActivity.hasActiveInternetConnection()

    if (isNetworkAvailable) {
        AppLogger.writer.log("Internet Online check: END online ${System.currentTimeMillis()}")
        // close the no-internet dialog on the main thread
        launch(Dispatchers.Main) {
            // Checking isShowing first leaves an already closed dialog untouched.
            if (activity.notInternetDialog.isShowing) {
                activity.notInternetDialog.dismiss()
            }
        }
    } else {
        AppLogger.writer.log("Internet Online check: END not online ${System.currentTimeMillis()}")
    }
}
