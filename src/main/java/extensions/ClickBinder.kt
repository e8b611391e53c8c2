/*
 * Binds click actions to views through a listener built on DebouncedClickListener. The wrapper
 * lets a plain lambda serve as the ViewClickAction whose action receives the clicked view.
 */
package extensions

import android.view.View
import app.support.DebouncedClickListener
import app.support.ViewClickAction

object ClickBinder {
    /**
     * Sets the view's click listener to the action, through DebouncedClickListener: a click within
     * 300 ms of the previous one is dropped.
     */
    @JvmStatic
    fun bind(view: View, action: (View) -> Unit) {
        view.setOnClickListener(DebouncedAction(action))
    }

    private class DebouncedAction(private val block: (View) -> Unit) :
        DebouncedClickListener(), ViewClickAction {
        override fun action(view: View) {
            block(view)
        }
    }
}
