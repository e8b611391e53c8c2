/*
 * Moves the shared player service back one track when there is one, then refreshes the screen
 * either way.
 */
package com.book.android.muslim.alquaran.ui.component.surah_audio_deltails

import app.support.PlayerServiceHolder

/** The previous button: the player goes back to the playlist's previous surah. */
class PreviousAction(private val activity: CydeVikDetailsActivity) : () -> Unit {
    override fun invoke() {
        PlayerServiceHolder.playerService?.playPrevious()
        activity.refresh()
    }
}
