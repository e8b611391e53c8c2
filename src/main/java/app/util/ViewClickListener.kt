/*
 * One onClick for all of a dialog's buttons, told which view was clicked.
 */
package app.util

import android.view.View

/**
 * A dialog's handler for the clicks of its buttons (bound with ClickBinder.bind(view, ::onClick)).
 */
interface ViewClickListener {
    fun onClick(view: View)
}
