/*
 * When invoked, starts QiblaDirectionActivity through the main activity's slide transition, always
 * passing action_time as "Fajr".
 */
package com.book.android.muslim.alquaran.ui.component.main

import androidx.core.os.bundleOf
import com.book.android.muslim.alquaran.ui.component.qibla_direction.QiblaDirectionActivity

class OpenQiblaDirectionAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivityWithSlide(
            QiblaDirectionActivity::class.java, bundleOf(
                "action_time" to "Fajr"
            )
        )
    }
}
