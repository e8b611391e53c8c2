package com.book.android.muslim.alquaran.ui.component.main

import ki.f0_2

/**
 * Builds a new IshaNotificationAction on each call and hands it to f0_2.g.
 */
class ScheduleIshaAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        f0_2.g(IshaNotificationAction(activity), activity)
    }
}
