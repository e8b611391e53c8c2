/*
 * Toggles the vibrate setting of the alarm record matching actionTime. When vibration is currently
 * off, it first plays a 2000 ms one-shot vibration, with the API picked by SDK level, then swaps
 * the switch icon and stores the inverted flag on viewModel.ioScope. When vibration is on, only
 * the icon swap and the store happen.
 */
package com.book.android.muslim.alquaran.ui.component.prayer_notification

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import com.book.android.muslim.alquaran.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun PrayerNotificationActivity.toggleVibrate() {
    val alarmInfo = viewModel.findByTitle(actionTime)

    // With no matching record, the vibration, the icon and the stored value all stay unchanged.
    if (alarmInfo == null) return
    withContext(Dispatchers.Main) {
        val vibrate = alarmInfo.vibrate
        if (!vibrate) {
            // Vibration length in milliseconds
            val vibrationMillis = 2000L

            // API 31 and up take the vibrator from VibratorManager. API 26 to 30 use
            // VIBRATOR_SERVICE with a VibrationEffect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {   // Android 12+ (API 31)

                val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator // Get default Vibrator

                // Create a vibration effect (one-time vibration)
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        vibrationMillis,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {    // Android 8.0+ (API 26)

                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator // Get Vibrator

                // Vibrate with default amplitude
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        vibrationMillis,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {    // Legacy Android (below API 26)
                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator // Get Vibrator
                // Below API 26, VibrationEffect does not exist, so the plain millisecond overload
                // is used.
                vibrator.vibrate(vibrationMillis) // Vibrate (deprecated method)
            }
        }

        // change icon onClick
        val notActiveIcon = R.drawable.ic_no_active_switch_compat
        val activeIcon = R.drawable.ic_active_switch_compat

        // vibrate still holds the old value, so the icon shows the new state. An old value of true
        // gives the inactive icon, and false gives the active one.
        binding.switchIcon.setImageResource(if (vibrate) notActiveIcon else activeIcon)

        viewModel.ioScope.launch {
            // Saves the inverse of the value read at the start. The write is launched without
            // waiting, so the icon changes before it completes.
            viewModel.updateVibrate(!vibrate, alarmInfo.title)
        }
    }
}
