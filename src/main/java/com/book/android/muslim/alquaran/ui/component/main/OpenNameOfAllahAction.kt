/*
 * When invoked, starts NameOfAllahActivity through the main activity's slide transition, always
 * passing the action_time extra as "Fajr".
 */
package com.book.android.muslim.alquaran.ui.component.main

import androidx.core.os.bundleOf
import com.book.android.muslim.alquaran.ui.component.name_of_allah.NameOfAllahActivity

class OpenNameOfAllahAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.startActivityWithSlide(
            NameOfAllahActivity::class.java, bundleOf(
                "action_time" to "Fajr"
            )
        )
    }
}
