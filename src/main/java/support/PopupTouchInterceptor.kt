/*
 * ACTION_OUTSIDE covers touches beyond the popup's window. Returning true consumes that touch,
 * while false lets touches inside go on to the popup.
 */
package support

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/**
 * A touch outside the popup puts the arrow back and closes the popup.
 */
class PopupTouchInterceptor(private val onResetArrow: () -> Unit, private val window: PopupWindow) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            onResetArrow()
            window.dismiss()
            return true
        }
        return false
    }
}
