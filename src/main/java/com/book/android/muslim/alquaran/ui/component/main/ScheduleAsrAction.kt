package com.book.android.muslim.alquaran.ui.component.main

import helper.AdGate

/**
 * Builds a new AsrNotificationAction on each call and hands it to AdGate.runAfterInterstitial.
 */
class ScheduleAsrAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        AdGate.runAfterInterstitial(AsrNotificationAction(activity), activity)
    }
}
