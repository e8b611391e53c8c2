package com.book.android.muslim.alquaran.ui.component.main

import helper.AdGate

/**
 * Builds a new MaghribNotificationAction on each call and hands it to AdGate.runAfterInterstitial.
 */
class ScheduleMaghribAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        AdGate.runAfterInterstitial(MaghribNotificationAction(activity), activity)
    }
}
