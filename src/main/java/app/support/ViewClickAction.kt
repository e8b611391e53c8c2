/*
 * Receives the clicked view, so the action can tell which view was pressed.
 */
package app.support

import android.view.View

/**
 * The action a DebouncedClickListener runs for a click it lets through.
 */
interface ViewClickAction {
    fun action(view: View)
}
