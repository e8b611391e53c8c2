/*
 * Read-book click action that opens ReadNameOfAllahActivity with the same bundle, "action_time"
 * set to "Fajr".
 */
package com.book.android.muslim.alquaran.ui.component.name_of_allah

import androidx.core.os.bundleOf
import com.book.android.muslim.alquaran.ui.component.read_name_of_allah.ReadNameOfAllahActivity

class OpenReadActivityAction(private val activity: NameOfAllahActivity) : () -> Unit {
    override fun invoke() {
        val bundle = bundleOf(
            "action_time" to "Fajr"
        )
        activity.openActivity(ReadNameOfAllahActivity::class.java, bundle)
    }
}
