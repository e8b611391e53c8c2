/*
 * Loads an asset into the preview screen's existing MediaPlayer off the main thread, then starts
 * it.
 */
package app.notification

import com.book.android.muslim.alquaran.ui.component.preview_prayer_notification.PreviewPrayerNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Plays the alarm's sound (a path in the assets) on the alarm screen's player, in preview mode.
 */
object PlayAudioCoroutine {
    suspend fun play(activity: PreviewPrayerNotification, path: String) {
        // With no player there is nothing to play, so it returns at once.
        val player = activity.mediaPlayer ?: return
        try {
            // Opening the asset and the blocking prepare run on IO; start runs after, back on the
            // caller's dispatcher.
            withContext(Dispatchers.IO) {
                // use closes the descriptor once prepared; reset first lets a used player take a
                // new source.
                activity.assets.openFd(path).use { afd ->
                    player.reset()
                    player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                    player.prepare()
                }
            }
            player.start()
        } catch (e: Exception) {
            // Silent has no asset: nothing plays.
            e.printStackTrace()
        }
    }
}
