/*
 * Parcelable record of one prayer time with its title, background and alert options.
 */
package com.book.android.muslim.alquaran.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Unset alerts default to no sound, no vibration and zero pre-notification.
 */
@Parcelize
data class PrayerTimeModel(
    var title: String,
    var time: Long,
    var background: String,
    var sound: String = "",
    var vibrate: Boolean = false,
    var timePreNotification: Int = 0

) : Parcelable
