/*
 * Counts down to the main activity's next prayer, rewriting its prayer-time label every second.
 * Each tick also stores the title of the alarm item whose formatted time matches the next prayer.
 * On finish it flags the activity, clears its calendar and asks it to refresh the prayer UI.
 */
package com.book.android.muslim.alquaran.ui.component.main

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.book.android.muslim.alquaran.R
import app.support.PreferenceUtils

/**
 * The countdown starts from millisInFuture and ticks once per second.
 */
class PrayerCountdownTimer(millisInFuture: Long, private val activity: MainActivity) :
    CountDownTimer(
        millisInFuture, 1000L
    ) {

    override fun onFinish() {
        activity.isCountdownFinished = true
        activity.isCountdownRunning = false

        activity.calendar?.clear()
        activity.refreshPrayerUi()

        cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Remaining time comes from nextPrayerTimeMillis and the wall clock, not from
        // millisUntilFinished, so the label follows that field if it changes.
        val remainingMillis = activity.nextPrayerTimeMillis - System.currentTimeMillis()
        val hours: Int = (remainingMillis / 3600000L).toInt()
        val restHourDiff = remainingMillis % 3600000L
        val minutes: Int = restHourDiff.toInt() / 60000
        val seconds: Int =
            ((restHourDiff % 60000) / 1000).toInt()

        // Example: 3,725,000 ms gives 1 h, 2 min, 5 s, shown as "01:02:05"; below one hour the
        // hour part is dropped, e.g. "02:05".
        val remainingText =
            (if (hours > 0) (if (hours < 10) "0$hours:" else "$hours:") else "") +
                    (if (minutes < 10) "0$minutes:" else "$minutes:") +
                    (if (seconds < 10) "0$seconds" else "$seconds")

        val nextPrayerText = activity.getString(R.string.next_pray_after, remainingText)
        activity.binding.tvPrayTime.text = nextPrayerText

        // store the preview of the prayer whose time matches the next prayer time
        try {
            val defaultPreferences = PreferenceUtils.getDefaultPreferences(activity)

            val samePrayers = activity.alarmItems.mapNotNull { item ->
                if (activity.timeFormat.format(item.time) == activity.timeFormat.format(activity.nextPrayerTimeMillis)
                ) {
                    item
                } else null
            }

            // With no matching item, samePrayers[0] throws, the catch below prints it, and no
            // preview is stored on that tick.
            PreferenceUtils.putPreference(
                "key_item_preview", samePrayers[0].title, defaultPreferences
            )

            if (activity.isCountdownFinished) {
                activity.isCountdownFinished = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
