package com.book.android.muslim.alquaran.ui.component.main

import helper.AdGate

/**
 * Builds a new FajrNotificationAction on each call and hands it to AdGate.runAfterInterstitial.
 */
class ScheduleFajrAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        AdGate.runAfterInterstitial(FajrNotificationAction(activity), activity)
    }
}
