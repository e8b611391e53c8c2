/*
 * Toggles the shared player's repeat flag and sets the button icon from the new value.
 */
package com.book.android.muslim.alquaran.ui.component.surah_audio_deltails

import app.support.PlayerServiceHolder
import com.book.android.muslim.alquaran.R

/** The repeat button: turns repeating the current surah on or off, and shows which. */
class RepeatAction(private val activity: CydeVikDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Without a player service nothing changes, not even the icon.
        val playerService = PlayerServiceHolder.playerService ?: return
        playerService.repeat = !playerService.repeat
        activity.binding.btnRepeate.setImageResource(
            if (playerService.repeat) R.drawable.ic_repeate else R.drawable.ic_disable_repeate
        )
    }
}
