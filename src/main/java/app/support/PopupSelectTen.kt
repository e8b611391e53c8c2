/*
 * A click handler that reports choice 10 to the PrayerTimeChoice callback and then dismisses the
 * popup window.
 */
package app.support

import android.view.View
import android.widget.PopupWindow
import com.book.android.muslim.alquaran.ui.component.prayer_notification.PrayerTimeChoice

class PopupSelectTen(val callback: PrayerTimeChoice, val popupWindow: PopupWindow) :
	(View) -> Unit {
	override fun invoke(view: View) {
		callback.invoke(10)
		popupWindow.dismiss()
	}
}
