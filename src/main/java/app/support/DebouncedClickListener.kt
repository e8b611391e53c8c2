/*
 * Drops any click that comes within 300 ms of the previous one and passes the other clicks to the
 * subclass's ViewClickAction.action.
 */
package app.support

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {
	var lastClickTime: Long = 0
	var currentClickTime: Long = 0

	final override fun onClick(v: View) {
		currentClickTime = SystemClock.elapsedRealtime()
		if (currentClickTime - lastClickTime > 300) {
			(this as ViewClickAction).action(v)
		}
		// Dropped clicks also update this time, so with taps 200 ms apart only the first one
		// fires.
		lastClickTime = currentClickTime
	}
}
