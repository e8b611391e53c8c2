package com.book.android.muslim.alquaran.ui.component.prayer_notification

/** A choice of minutes before the prayer for its notification. */
typealias PrayerTimeChoice = (Int) -> Unit
