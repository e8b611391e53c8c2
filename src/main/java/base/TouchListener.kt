/*
 * Seeks the player to the seek bar's progress on every touch event.
 */
package base

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.book.android.muslim.alquaran.ui.component.listen_and_read_name_of_allah.ListenAndReadNameOfAllahActivity

/**
 * Seeks the recitation to where the seek bar is dragged; returns false so the bar itself still
 * handles the touch.
 */
class TouchListener(private val activity: ListenAndReadNameOfAllahActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Runs before the bar handles this event, so it seeks to the progress from before the
        // event. The view must be a SeekBar, and with no player nothing seeks.
        activity.mediaPlayer?.seekTo((v as SeekBar).progress)
        return false
    }
}
