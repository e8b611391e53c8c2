/*
 * When invoked, opens the system Wi-Fi settings screen by starting an intent from the given
 * activity.
 */
package com.book.android.muslim.alquaran.ui.component.listen_and_read_name_of_allah

import android.content.Intent
import android.provider.Settings

class WifiSettingsAction(private val activity: ListenAndReadNameOfAllahActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        activity.startActivity(intent)
    }
}
