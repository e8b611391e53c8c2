package com.book.android.muslim.alquaran.ui.component.main

import helper.AdGate

/**
 * Builds a new IshaNotificationAction on each call and hands it to AdGate.runAfterInterstitial.
 */
class ScheduleIshaAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        AdGate.runAfterInterstitial(IshaNotificationAction(activity), activity)
    }
}
