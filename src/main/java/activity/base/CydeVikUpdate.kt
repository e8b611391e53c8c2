/*
 * Each call takes a single snapshot of the bound player and writes it to the details screen's seek
 * bar and time labels. The bar and texts advance only if something calls this again.
 */
package activity.base

import app.support.PlayerServiceHolder
import com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.CydeVikDetailsActivity
import utils.TimeFormat

/**
 * Shows the player's progress on the surah details screen: the seek bar's range and position and
 * the elapsed and total times. Without a bound player nothing changes.
 */
fun updateCydeVik(activity: CydeVikDetailsActivity) {
    // The holder's player is null until one is bound. Returning early leaves the values shown
    // last.
    val playerService = PlayerServiceHolder.playerService ?: return
    val duration = playerService.duration
    val position = playerService.currentPosition()
    activity.binding.apply {
        // max is set before progress because a SeekBar clamps progress to its max. For example,
        // duration 90000 and position 45000 put the thumb halfway.
        seekBar.max = duration
        seekBar.progress = position
        elapsedText.text = TimeFormat.format(position)
        durationText.text = TimeFormat.format(duration)
    }
}
