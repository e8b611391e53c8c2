/*
 * Runs one MediaPlayer over a playlist and replaces it on every new song. It tracks whether that
 * player is prepared, because position, duration and resume are only read once it is. Controls
 * arrive through the local binder or as start-intent actions. Each play, pause or resume updates
 * the notification and the registered callbacks, and a main-thread handler posts a tick once a
 * second while a song plays.
 */
package com.book.android.muslim.alquaran.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.support.PlaybackStateCallback
import app.support.PlayerCallback
import app.support.Refreshable
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.Song
import com.book.android.muslim.alquaran.receiver.NotificationActionBroadcastReceiver
import logging.AppLogger

/**
 * Plays the recitations: a bound and started service around one MediaPlayer, playing the playlist
 * PlayerServiceHolder hands it. While a song plays it stays in the foreground with a notification
 * whose previous / play-pause / next actions go to NotificationActionBroadcastReceiver. The screen
 * in front registers playerCallback (a song started), progressCallback (each second of playing)
 * and stateCallback (paused or resumed).
 */
class PlayerService : Service() {

    /**
     * Hands bound clients in the same process this service object directly.
     */
    inner class LocalBinder : Binder() {
        val service: PlayerService
            get() = this@PlayerService
    }

    private val binder = LocalBinder()
    /**
     * Bound to the main looper, so the tick and progressCallback run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /** True once the current song is prepared: only then may the player be started or asked its position. */
    private var prepared = false

    var mediaPlayer: MediaPlayer? = null
    var playlist: List<Song>? = null
    var songs = ArrayList<Song>()
    var currentIndex = 0
    val currentSong: Song?
        get() = playlist?.getOrNull(currentIndex)

    /** Plays the current song again when it ends instead of going on to the next. */
    var repeat = false
        set(value) {
            field = value
            // Applies at once to the current player, and play(path) copies it into each new one. A
            // looping player never reaches its completion listener, so playNext is not called.
            mediaPlayer?.isLooping = value
        }

    var playerCallback: PlayerCallback? = null
    var progressCallback: Refreshable? = null
    var stateCallback: PlaybackStateCallback? = null

    /** The current song's length in ms: the player's once prepared, else the playlist's figure. */
    val duration: Int
        get() = if (prepared) mediaPlayer?.duration ?: 0 else currentSong?.duration?.toInt() ?: 0

    /**
     * Reposts itself every 1000 ms only while playing, so a pause or an error ends the chain at
     * the next tick.
     */
    private val progressTick = object : Runnable {
        override fun run() {
            if (isPlaying()) {
                progressCallback?.refresh()
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder = binder

    /** A notification action that found no running service comes in as the start intent's action. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action does nothing. START_NOT_STICKY keeps the system from
        // restarting the service on its own after killing it.
        when (intent?.action) {
            ACTION_PREVIOUS -> playPrevious()
            ACTION_PLAY_PAUSE -> playPause()
            ACTION_NEXT -> playNext()
        }
        return START_NOT_STICKY
    }

    /** Plays the playlist's song at index; an index outside the playlist does nothing. */
    fun play(index: Int) {
        // With a playlist of 3, play(3) or play(-1) gets null from getOrNull and returns, leaving
        // currentIndex unchanged.
        val song = playlist?.getOrNull(index) ?: return
        currentIndex = index
        play(song.path)
    }

    /** Streams the recording at path; it starts once prepared. A source that can't be opened is logged. */
    fun play(path: String) {
        // Stops the ticks and frees the old player before making a new one. Clearing prepared
        // makes position and duration wait for the new song.
        handler.removeCallbacks(progressTick)
        mediaPlayer?.release()
        prepared = false
        mediaPlayer = MediaPlayer().apply {
            isLooping = repeat
            // Called when prepareAsync completes. Setting prepared before start lets isPlaying be
            // true for the notification and tick that follow.
            setOnPreparedListener { player ->
                prepared = true
                player.start()
                updateNotification()
                startPlayback()
                playerCallback?.onPlayStarted()
            }
            // Each song's end moves to the next one; at the playlist's end playNext does nothing,
            // so the player stays stopped.
            setOnCompletionListener { playNext() }
            setOnErrorListener { _, what, extra ->
                AppLogger.writer.log("PlayerService: error $what/$extra playing $path")
                prepared = false
                // Returning true marks the error as handled, so the completion listener is not
                // called and playback does not skip to the next song.
                true
            }
            // A bad path fails here synchronously. It is logged, and the new player stays in
            // mediaPlayer unprepared.
            try {
                setDataSource(path)
                prepareAsync()
            } catch (e: Exception) {
                AppLogger.writer.log("PlayerService: cannot play $path: $e")
            }
        }
    }

    fun isPlaying(): Boolean = prepared && mediaPlayer?.isPlaying == true

    fun pause() {
        if (isPlaying()) {
            mediaPlayer?.pause()
            updateNotification()
            stateCallback?.onPlaybackStateChanged()
        }
    }

    /** Pauses a playing song, resumes a paused one, or starts the current song of the playlist. */
    fun playPause() {
        // A playing song pauses. A prepared but stopped song resumes from its position. When
        // nothing is prepared (not loaded yet, or loading failed), the current index starts
        // afresh.
        when {
            isPlaying() -> pause()
            prepared -> {
                mediaPlayer?.start()
                updateNotification()
                startPlayback()
                stateCallback?.onPlaybackStateChanged()
            }
            else -> play(currentIndex)
        }
    }

    /** The next song of the playlist; at its end nothing. */
    fun playNext() {
        // With 5 songs at index 4, 5 < 5 is false, so nothing plays; with no playlist the size
        // counts as 0.
        if (currentIndex + 1 < (playlist?.size ?: 0)) play(currentIndex + 1)
    }

    /** The previous song of the playlist; at its start nothing. */
    fun playPrevious() {
        // The size check also skips when currentIndex lies beyond a shorter, newer playlist.
        if (currentIndex > 0 && currentIndex - 1 < (playlist?.size ?: 0)) play(currentIndex - 1)
    }

    fun currentPosition(): Int = if (prepared) mediaPlayer?.currentPosition ?: 0 else 0

    /** (Re)starts the progress ticks that progressCallback gets each second while a song plays. */
    fun startPlayback() {
        // Removing first keeps a single tick chain; posting twice would give two refreshes a
        // second.
        handler.removeCallbacks(progressTick)
        handler.post(progressTick)
    }

    /** Shows the current song with its actions: in the foreground while playing, dismissible when paused. */
    fun updateNotification() {
        val song = currentSong ?: return
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.in_app_name), NotificationManager.IMPORTANCE_LOW)
        )
        // Read once, so the ongoing flag, the middle action's icon and label, and the foreground
        // state all agree.
        val playing = isPlaying()
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(song.artistName ?: song.name)
            .setContentText(song.name)
            .setOnlyAlertOnce(true)
            .setOngoing(playing)
            .addAction(android.R.drawable.ic_media_previous, getString(R.string.txt_previous), actionIntent(ACTION_PREVIOUS))
            .addAction(
                if (playing) R.drawable.ic_pause_audio else R.drawable.ic_baseline_play_circle_filled_24,
                getString(if (playing) R.string.txt_pause else R.string.txt_play),
                actionIntent(ACTION_PLAY_PAUSE)
            )
            .addAction(android.R.drawable.ic_media_next, getString(R.string.txt_next), actionIntent(ACTION_NEXT))
            .build()
        // While playing, the service stays in the foreground. When paused, the notification is
        // detached and re-posted with the play icon, so it stays shown but can be swiped away.
        if (playing) {
            startForeground(NOTIFICATION_ID, notification)
        } else {
            stopForeground(STOP_FOREGROUND_DETACH)
            manager.notify(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Each action's hashCode is its request code, which keeps the three PendingIntents distinct.
     * UPDATE_CURRENT refreshes an existing one.
     */
    private fun actionIntent(action: String): PendingIntent = PendingIntent.getBroadcast(
        this, action.hashCode(),
        Intent(this, NotificationActionBroadcastReceiver::class.java).setAction(action),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    /**
     * Stops the tick before the player is released.
     */
    override fun onDestroy() {
        handler.removeCallbacks(progressTick)
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        super.onDestroy()
    }

    companion object {
        const val CHANNEL_ID = "quran_player"
        const val NOTIFICATION_ID = 114
        const val ACTION_PREVIOUS = "action previous"
        const val ACTION_PLAY_PAUSE = "action play pause"
        const val ACTION_NEXT = "action next"
    }
}
