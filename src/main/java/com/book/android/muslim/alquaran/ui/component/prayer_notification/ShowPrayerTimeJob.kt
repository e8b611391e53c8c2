/*
 * Shows a popup for choosing how many minutes before a prayer time the notification fires, for the
 * alarm record that matches actionTime. After the lookup, it switches to the main thread and flips
 * the timer arrow up. It then builds a focusable, outside-touchable PopupWindow from the menu
 * layout, borders the stored choice and wires each of the five choices to
 * setPreNotificationMinutes. That callback saves the value on viewModel.ioScope, writes it into
 * tvTimer and turns the arrow back down. The popup is placed from the screen position of
 * viewPreNotificationTime.
 */
package com.book.android.muslim.alquaran.ui.component.prayer_notification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow

import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.databinding.MenuTimerNotificationBinding

import extensions.ClickBinder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.support.PopupSelectFive
import app.support.PopupSelectOne
import app.support.PopupSelectTen
import app.support.PopupSelectTwo
import app.support.PopupSelectZero
import support.PopupTouchInterceptor

internal suspend fun PrayerNotificationActivity.showPrayerTimePopup() {
    // This lookup runs on the caller's dispatcher before the switch to Main. When no record
    // matches actionTime, nothing is shown and the arrow stays as it was.
    val alarmInfo = viewModel.findByTitle(actionTime) ?: return

    withContext(Dispatchers.Main) {
        // Arrow beside the minutes
        binding.tvTimer.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_arrow_top_16, 0, 0, 0
        )

        // Get the x and y location of the pre-notification time view
        val location = IntArray(2)
        // getLocationOnScreen fills location with the view's left and top in screen pixels, so x
        // and y are absolute coordinates for showAtLocation.
        binding.viewPreNotificationTime.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        // This function is declared before the local binding below, so binding here still means
        // the activity's binding and tvTimer is the activity's view. The database write is
        // launched without waiting, so the text and arrow change before the update finishes.
        fun setPreNotificationMinutes(mins: Int) {

            viewModel.ioScope.launch {
                viewModel.updatePreNotification(
                    alarmInfo,
                    mins,
                    alarmInfo.title
                )
            }

            binding.tvTimer.text = mins.toString()
            // Arrow beside the minutes
            binding.tvTimer.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_arrow_down_16, 0, 0, 0
            )
            hideSystemBars()
        }

        // Restores the down arrow without changing the minutes; it is passed to the touch
        // interceptor.
        fun resetArrow() {
            // Arrow beside the minutes
            binding.tvTimer.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_arrow_down_16, 0, 0, 0
            )
            hideSystemBars()
        }

        val prayerTimePopup = PopupWindow(this@showPrayerTimePopup)
        val binding = MenuTimerNotificationBinding.inflate(LayoutInflater.from(this@showPrayerTimePopup))
        prayerTimePopup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//transparent
        prayerTimePopup.isFocusable = true
        prayerTimePopup.isOutsideTouchable = true
        prayerTimePopup.width = WindowManager.LayoutParams.WRAP_CONTENT
        prayerTimePopup.height = WindowManager.LayoutParams.WRAP_CONTENT
        prayerTimePopup.contentView = binding.root
        prayerTimePopup.elevation = 20f

        // Set the custom OnTouchListener using the separate class
        prayerTimePopup.setTouchInterceptor(
            PopupTouchInterceptor(
                onResetArrow = ::resetArrow,
                window = prayerTimePopup
            )
        )

        val tenTimer = binding.tvTen
        val fiveTimer = binding.tvFive
        val twoTimer = binding.tvTwo
        val oneTimer = binding.tvOne
        val zeroTimer = binding.tvZero

        // Only the stored values 10, 5, 2, 1 and 0 border a choice; any other value leaves all
        // five without a border.
        when (alarmInfo.timePreNotification) {
            10 -> tenTimer.setBackgroundResource(R.drawable.border_text_view_time_notification)
            5 -> fiveTimer.setBackgroundResource(R.drawable.border_text_view_time_notification)
            2 -> twoTimer.setBackgroundResource(R.drawable.border_text_view_time_notification)
            1 -> oneTimer.setBackgroundResource(R.drawable.border_text_view_time_notification)
            0 -> zeroTimer.setBackgroundResource(R.drawable.border_text_view_time_notification)
        }

        // Every choice receives the same setPreNotificationMinutes callback and the same popup
        // window.
        ClickBinder.bind(zeroTimer, PopupSelectZero(::setPreNotificationMinutes, prayerTimePopup))
        ClickBinder.bind(oneTimer, PopupSelectOne(::setPreNotificationMinutes, prayerTimePopup))
        ClickBinder.bind(twoTimer, PopupSelectTwo(::setPreNotificationMinutes, prayerTimePopup))
        ClickBinder.bind(fiveTimer, PopupSelectFive(::setPreNotificationMinutes, prayerTimePopup))
        ClickBinder.bind(tenTimer, PopupSelectTen(::setPreNotificationMinutes, prayerTimePopup))

        // The popup sits 220 dp above the top of that view. For example, with y = 1000 px at
        // density 2.0, the offset is 440 px, giving 560.
        prayerTimePopup.showAtLocation(
            /* anchor = */ this@showPrayerTimePopup.binding.viewPreNotificationTime,
            /* gravity = */ Gravity.TOP or Gravity.END,
            /* x = */ x,
            /* y = */ (y - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                220f,
                resources.displayMetrics
            )).toInt()
        )

    }
}
