/*
 * Handles the previous, play/pause and next notification button broadcasts for PlayerService. Each
 * action runs only when ImageLoadUtils.isAvailable(context) passes. It then makes sure the service
 * is started with the same action, calls the matching method on the instance held by
 * PlayerServiceHolder, and posts an EventBus item keyed "KEY_START_MUSIC".
 */
package com.book.android.muslim.alquaran.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.support.PlayerServiceHolder
import com.book.android.muslim.alquaran.models.EventBusItem
import com.book.android.muslim.alquaran.service.PlayerService
import org.greenrobot.eventbus.EventBus
import extensions.ImageLoadUtils

class NotificationActionBroadcastReceiver : BroadcastReceiver() {

    companion object {
        // Starts PlayerService with the given action only when no instance is running yet
        @JvmStatic
        fun startPlayerService(
            context: Context,
            action: String,
        ) {
            val playerService = PlayerServiceHolder.playerService
            if (playerService == null) {
                val serviceIntent = Intent(context, PlayerService::class.java).apply {
                    this.action = action
                }
                // Starting a service from the background on API 26+ throws IllegalStateException,
                // so that case falls back to a foreground start with the same intent.
                try {
                    context.startService(serviceIntent)
                } catch (e: IllegalStateException) {
                    ContextCompat.startForegroundService(context, serviceIntent)
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Exits when the intent or its action is null, and the next line exits on a null context,
        // so the branches below can use both without null checks.
        intent?.action ?: return
        context ?: return

        when (intent.action) {
            PlayerService.ACTION_PREVIOUS -> {
                if (ImageLoadUtils.isAvailable(context)) {
                    startPlayerService(context, PlayerService.ACTION_PREVIOUS)

                    // The holder is read again after the start attempt; if it was empty, the call
                    // below is skipped and the action reaches the service only through the start
                    // intent.
                    val playerService = PlayerServiceHolder.playerService
                    playerService?.playPrevious()
                    EventBus.getDefault().post(EventBusItem("KEY_START_MUSIC"))
                }
            }
            PlayerService.ACTION_PLAY_PAUSE -> {
                if (ImageLoadUtils.isAvailable(context)) {
                    startPlayerService(context, PlayerService.ACTION_PLAY_PAUSE)

                    val playerService = PlayerServiceHolder.playerService
                    playerService?.playPause()
                    EventBus.getDefault().post(EventBusItem("KEY_START_MUSIC"))
                }
            }
            PlayerService.ACTION_NEXT -> {
                if (ImageLoadUtils.isAvailable(context)) {
                    startPlayerService(context, PlayerService.ACTION_NEXT)

                    val playerService = PlayerServiceHolder.playerService
                    playerService?.playNext()
                    EventBus.getDefault().post(EventBusItem("KEY_START_MUSIC"))
                }
            }
        }
    }
}
