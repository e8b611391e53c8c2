package com.book.android.muslim.alquaran.ui.component.main

import helper.AdGate

/**
 * Builds a new DzuhrNotificationAction on each call and hands it to AdGate.runAfterInterstitial.
 */
class ScheduleDzuhrAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        AdGate.runAfterInterstitial(DzuhrNotificationAction(activity), activity)
    }
}
