/*
 * Converts the player's buffering percentage to the seek bar's scale.
 */
package base

import android.media.MediaPlayer
import com.book.android.muslim.alquaran.ui.component.listen_and_read_name_of_allah.ListenAndReadNameOfAllahActivity

/** Shows how much of the recitation is buffered as the seek bar's secondary progress. */
class BufferingUpdateListener(private val activity: ListenAndReadNameOfAllahActivity) :
    MediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {
        val seekBar = activity.binding.seekBar
        // Multiplies first, because percent / 100 is 0 below 100 in integer math. Example: max
        // 240000 at 25 % gives 60000.
        seekBar.secondaryProgress = seekBar.max * percent / 100
    }
}
