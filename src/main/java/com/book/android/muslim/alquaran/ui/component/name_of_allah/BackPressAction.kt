/*
 * Toolbar-icon action that sends the activity through its onBackPressed.
 */
package com.book.android.muslim.alquaran.ui.component.name_of_allah

class BackPressAction(private val activity: NameOfAllahActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
