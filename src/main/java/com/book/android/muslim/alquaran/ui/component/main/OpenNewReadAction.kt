/*
 * When invoked, starts NewReadActivity through the main activity's slide transition, always
 * passing action_time as "Fajr".
 */
package com.book.android.muslim.alquaran.ui.component.main

import androidx.core.os.bundleOf
import com.book.android.muslim.alquaran.ui.component.new_read.NewReadActivity

class OpenNewReadAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivityWithSlide(
            NewReadActivity::class.java, bundleOf(
                "action_time" to "Fajr"
            )
        )
    }
}
