package com.book.android.muslim.alquaran.ui.component.main

import ki.f0_2

/**
 * Builds a new FajrNotificationAction on each call and hands it to f0_2.g.
 */
class ScheduleFajrAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        f0_2.g(FajrNotificationAction(activity), activity)
    }
}
