/*
 * Checks connectivity once, on whichever thread calls checkConnection, and logs the outcome with a
 * timestamp. Only when the check reports online does it switch to the main dispatcher of the given
 * scope to touch the dialog.
 */
package com.book.android.muslim.alquaran.ui.component.new_listen

import app.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

// Dismisses the activity's dialog on the main thread once the device is online.
class InternetCheckCoroutine(private val activity: NewListenActivity) {

    fun checkConnection(scope: CoroutineScope) {
        val online = BaseActivity.hasActiveInternetConnection()
        if (online) {
            AppLogger.writer.log("Internet Online check: END online ${System.currentTimeMillis()}")
            scope.launch(Dispatchers.Main) {

                // The dialog is dismissed only if it exists and is showing, so a null or already
                // closed dialog is left alone.
                if (activity.dialog?.isShowing == true) {
                    activity.dialog?.dismiss()
                }
            }

        } else {
            AppLogger.writer.log("Internet Online check: END not online ${System.currentTimeMillis()}")
        }

    }
}
