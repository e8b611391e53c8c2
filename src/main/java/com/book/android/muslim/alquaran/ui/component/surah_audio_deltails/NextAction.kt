/*
 * Skips to the next track on the shared player service, if there is one, then refreshes the
 * screen.
 */
package com.book.android.muslim.alquaran.ui.component.surah_audio_deltails

import app.support.PlayerServiceHolder

/** The next button: the player goes on to the playlist's next surah. */
class NextAction(private val activity: CydeVikDetailsActivity) : () -> Unit {
    override fun invoke() {
        PlayerServiceHolder.playerService?.playNext()
        activity.refresh()
    }
}
