/*
 * When invoked, starts NewListenActivity through the main activity's slide transition, always
 * passing action_time as "Fajr".
 */
package com.book.android.muslim.alquaran.ui.component.main

import androidx.core.os.bundleOf
import com.book.android.muslim.alquaran.ui.component.new_listen.NewListenActivity

class OpenNewListenAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivityWithSlide(
            NewListenActivity::class.java, bundleOf(
                "action_time" to "Fajr"
            )
        )
    }
}
