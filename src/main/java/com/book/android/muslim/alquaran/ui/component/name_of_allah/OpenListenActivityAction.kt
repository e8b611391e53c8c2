/*
 * Listen click action that opens ListenAndReadNameOfAllahActivity through the activity's
 * openActivity, with a bundle whose "action_time" key holds "Fajr".
 */
package com.book.android.muslim.alquaran.ui.component.name_of_allah

import androidx.core.os.bundleOf
import com.book.android.muslim.alquaran.ui.component.listen_and_read_name_of_allah.ListenAndReadNameOfAllahActivity

class OpenListenActivityAction(private val activity: NameOfAllahActivity) : () -> Unit {
    override fun invoke() {
        val bundle = bundleOf(
            "action_time" to "Fajr"
        )
        activity.openActivity(ListenAndReadNameOfAllahActivity::class.java, bundle)
    }
}
