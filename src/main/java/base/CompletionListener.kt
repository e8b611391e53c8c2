/*
 * Resets the listening screen when the recitation ends: paused controls, and the seek bar and
 * elapsed label back to INITIAL_STATE.
 */
package base

import android.media.MediaPlayer
import com.book.android.muslim.alquaran.ui.component.listen_and_read_name_of_allah.ListenAndReadNameOfAllahActivity
import utils.TimeFormat

/** At the end of the recitation: back to the play state, the seek bar and time label at the start. */
class CompletionListener(private val activity: ListenAndReadNameOfAllahActivity) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        activity.pausePlayback()
        activity.binding.seekBar.progress = ListenAndReadNameOfAllahActivity.INITIAL_STATE
        // INITIAL_STATE serves both as seek bar progress and as a time in ms for the label.
        activity.binding.startTime.text = TimeFormat.format(ListenAndReadNameOfAllahActivity.INITIAL_STATE.toLong())
    }
}
