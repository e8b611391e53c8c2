/*
 * Once the player is prepared, its duration becomes the seek bar's maximum, so seek bar progress
 * and seekTo share one millisecond scale.
 */
package base

import android.media.MediaPlayer
import com.book.android.muslim.alquaran.ui.component.listen_and_read_name_of_allah.ListenAndReadNameOfAllahActivity

/** Sizes the seek bar to the recitation, whose position it shows in milliseconds. */
class PreparedListener(private val activity: ListenAndReadNameOfAllahActivity) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        activity.binding.seekBar.max = mp.duration
    }
}
