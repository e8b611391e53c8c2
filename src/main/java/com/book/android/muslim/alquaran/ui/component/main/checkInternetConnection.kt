package com.book.android.muslim.alquaran.ui.component.main

import app.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sm.a_2

/**
 * Offline, this only logs, so an open no-internet dialog stays visible.
 */
suspend fun CoroutineScope.checkInternetConnection(activity: MainActivity) {
    val isNetworkAvailable = BaseActivity.hasActiveInternetConnection()

    if (isNetworkAvailable) {
        a_2.a.b("Internet Online check: END online ${System.currentTimeMillis()}")
        // close the no-internet dialog on the main thread
        launch(Dispatchers.Main) {
            if (activity.notInternetDialog.isShowing) {
                activity.notInternetDialog.dismiss()
            }
        }
    } else {
        a_2.a.b("Internet Online check: END not online ${System.currentTimeMillis()}")
    }
}
