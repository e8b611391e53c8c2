/*
 * Full-screen activity for a prayer alert, or a preview of one. initViews loads an optional banner
 * and briefly wakes the device. It then looks up the PrayerTime whose title matches the
 * "action_time" extra and fills the screen from it, plays its sound in preview mode, and starts
 * repeated vibration. setupData wires the buttons, which send stop, pause and resume broadcasts
 * through PrayTimeAlarmService.AlarmBroadcaster. The Chronometer in binding.timer counts up after
 * "pray now". Its elapsed time is kept in elapsedTimeMillis across onStop/onResume and reset to
 * INITIAL_STATE on close or destroy.
 */
package com.book.android.muslim.alquaran.ui.component.preview_prayer_notification

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.adconfig.AdConfig
import app.databinding.ActivityPreviewPrayerNotificationBinding
import extensions.ClickBinder
import notification.BaseNotificationActivity
import app.notification.KeyguardDismissHandler
import app.notification.PlayAudioCoroutine
import app.notification.PrayerNotificationAdCallback
import com.bumptech.glide.Glide
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.service.PrayTimeAlarmService
import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel
import com.book.android.muslim.alquaran.ui.component.pdf_reader.PdfReaderActivity
import com.book.android.muslim.alquaran.ui.component.qibla_direction.QiblaDirectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prayer.dao.PrayerTime
import network.NetworkUtils
import java.text.SimpleDateFormat

class PreviewPrayerNotification : BaseNotificationActivity<ActivityPreviewPrayerNotificationBinding>() {

    /**
     * Set true only by onStop while the chronometer runs; onResume uses it to restart the count
     * and the sound.
     */
    private var isPaused: Boolean = false
    /**
     * Milliseconds already counted by the chronometer, saved in onStop so startCountdown can
     * continue from the same reading.
     */
    private var elapsedTimeMillis = INITIAL_STATE.toLong()
    /**
     * Becomes true on the first startCountdown; nothing here sets it back to false.
     */
    private var isPlaying: Boolean = false
    /**
     * Vibration timer; it exists only when the loaded prayer has vibrate set. Every exit path
     * cancels it, together with the vibrator.
     */
    private var countDownTimer: CountDownTimer? = null
    private var notificationData: PrayerTime? = null
    /**
     * Only touched (volume, pause, start, release) when isPreview is true; other launches rely on
     * the service broadcasts alone.
     */
    var mediaPlayer: MediaPlayer? = null
    private val viewModel: MainViewModel by viewModels()
    private var isSoundOn = true
    private var actionTime = ""
    private val timeFormat = SimpleDateFormat("HH:mm")
    /**
     * Nullable because it comes from intent.extras; every check uses == true, so null behaves like
     * false.
     */
    private var  isPreview : Boolean? = false

    override fun getLayoutResId(): Int = R.layout.activity_preview_prayer_notification

    override fun initViews() {


        // A banner is shown only with network access and the "banner_noti" remote flag. Otherwise
        // the ad container is emptied so no blank slot stays.
        if (NetworkUtils.isNetworkAvailable(this)) {
                val bannerAdId = "BANNER_AD_UNIT_ID"
                // Reading the flag is guarded: an uninitialized AdConfig or any exception while
                // reading gives false.
                val hasBanner = try {
                    AdConfig.initialized && AdConfig.remoteConfig.getBoolean("banner_noti")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

                if (hasBanner) {
                    AdManager.getInstance().loadBanner(
                        activity = this,
                        adUnitId = bannerAdId,
                        callback = PrayerNotificationAdCallback(this)
                    )
                } else {
                    binding.fragmentContainer.removeAllViews()
                }
        } else {
            binding.fragmentContainer.removeAllViews()
        }

            val powerManager: PowerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            // The wake lock reference is not kept, so the 10000 ms timeout passed to acquire is
            // what releases it.
            val wakeLock: PowerManager.WakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or
                        PowerManager.ACQUIRE_CAUSES_WAKEUP or
                        PowerManager.ON_AFTER_RELEASE,
                "YourWakeLockTag: $packageName"
            )
            wakeLock.acquire(10000L)

            // Get the Intent that started this activity
            val bundle = intent.extras
            isPreview = bundle?.getBoolean("is_preview",false)

            // Get the data from the Intent
            if (intent != null) {
                // A missing extra leaves actionTime empty, and then no lookup, image, sound or
                // vibration happens.
                actionTime = intent.getStringExtra("action_time") ?: ""

                if (actionTime != "") {
                    // code for play music
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The action_time string is used as the title key for the database lookup,
                        // which runs on the IO dispatcher. The views are only touched after
                        // switching back to Main. A null result leaves the screen unfilled.
                        notificationData = viewModel.findByTitle(actionTime)
                        withContext(Dispatchers.Main) {
                            notificationData?.let {
                                val imagesUri = Uri.parse(it.background)
                                Glide.with(this@PreviewPrayerNotification)
                                    .load(imagesUri)
                                    .into(binding.backgroundImage)

                                if (isPreview ==true) {
                                    // Playback starts only for previews with a sound path. The
                                    // MediaPlayer is created first so later volume, pause, start
                                    // and release calls on the field have an object. The sound
                                    // itself is started by PlayAudioCoroutine.play.
                                    it.sound?.let{soundPath ->
                                        // Kiểm tra và khởi tạo MediaPlayer nếu cần
                                        if (mediaPlayer == null) {
                                            mediaPlayer = MediaPlayer()
                                        }

                                        CoroutineScope(Dispatchers.Main).launch {
                                            PlayAudioCoroutine.play(this@PreviewPrayerNotification, soundPath)
                                        }
                                    }
                                }


                                // set title and time by binding
                                binding.titleText.text = it.title
                                // Formats the prayer's time value as 24-hour HH:mm in the default
                                // time zone. This static text shows until startCountdown starts
                                // the chronometer.
                                binding.timer.text = timeFormat.format(it.time)

                                if (it.vibrate) {
                                    // Created inside the Main block, so the CountDownTimer's ticks
                                    // are posted on the main looper. Its length is the prayer's
                                    // time value in milliseconds, with one tick per second.
                                    countDownTimer = VibrationCountDownTimer(it.time, this@PreviewPrayerNotification).apply {
                                        start()
                                    }
                                }
                            }
                        }
                    }
                }
            }

    }

    override fun setupData() {
        // Sends the stop broadcast here and again inside onBackPressed.
        ClickBinder.bind(binding.ivClose) {
            PrayTimeAlarmService.AlarmBroadcaster.send(this@PreviewPrayerNotification, "action_stop_music")
            onBackPressed()
        }
        ClickBinder.bind(binding.ivSpeaker) {
            // Muting always goes to the service. In preview mode it also zeroes the local player's
            // volume. isSoundOn is flipped only after the branch, so the branch reads the state
            // from before the tap.
            if (isSoundOn) {
                if (isPreview == true) {
                    mediaPlayer?.setVolume(0f, 0f)
                }
                PrayTimeAlarmService.AlarmBroadcaster.send(this@PreviewPrayerNotification, "action_pause_music")
                binding.ivSpeaker.setImageResource(R.drawable.ic_sound_no_active)
            } else {
                if (isPreview == true) {
                    mediaPlayer?.setVolume(1f, 1f)
                }
                PrayTimeAlarmService.AlarmBroadcaster.send(this@PreviewPrayerNotification, "action_resume_music")
                binding.ivSpeaker.setImageResource(R.drawable.ic_sound_active)
            }
            isSoundOn = !isSoundOn
        }

        ClickBinder.bind(binding.tvStop) {
            onBackPressed()
        }

        val extras: Bundle? = intent.extras
        // The pray-now, Qibla and Quran buttons get handlers only when extras exist and the launch
        // is not a preview.
        if (extras != null && !extras.getBoolean("is_preview",false)) {
            // "Pray now" swaps the three action buttons for Stop, ends the vibration and starts
            // the chronometer from the saved elapsed time. Service music is stopped only when the
            // prayer uses the default sound file, so a custom sound keeps playing.
            ClickBinder.bind(binding.tvPrayNow) {
                binding.tvQibla.visibility = View.GONE
                binding.tvQuran.visibility = View.GONE
                binding.tvPrayNow.visibility = View.GONE
                binding.tvStop.visibility = View.VISIBLE

                // xử lý alarm
                countDownTimer?.cancel()
                if (notificationData?.sound == "sound/sound_default.mp3") {
                    PrayTimeAlarmService.AlarmBroadcaster.send(
                        this@PreviewPrayerNotification,
                        "action_stop_music"
                    )
                }
                cancelVibration()

                startCountdown()
            }

            ClickBinder.bind(binding.tvQibla) {
                startActivity(Intent(this, QiblaDirectionActivity::class.java))
                onBackPressed()
            }

            ClickBinder.bind(binding.tvQuran) {
                // NEW_TASK with CLEAR_TASK starts the reader in a new task and clears the existing
                // one. onBackPressed then stops audio and vibration here.
                val intent = Intent(this, PdfReaderActivity::class.java)
                intent.putExtra("check_read_or_resume_book", "resume_book")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                onBackPressed()
            }
        }
    }

    /**
     * Setting base to now minus elapsedTimeMillis makes the display continue from the saved value.
     * For example, 30000 ms saved gives base = now − 30000, so the chronometer resumes at 00:30.
     */
    private fun startCountdown() {
        try {
            isPaused = false
            isPlaying = true
            binding.timer.base = SystemClock.elapsedRealtime() - elapsedTimeMillis
            binding.timer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a preview owns a local player. It is muted, paused and stopped before release, and the
     * field is set to null so later calls through ?. do nothing.
     */
    private fun releaseMediaPlayer() {
        if (isPreview == true) {
            try {
                mediaPlayer?.setVolume(0f, 0f)
                mediaPlayer?.pause()
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs once the window is attached, so the activity can show over the lock screen, turn the
     * screen on and keep it on. It also hides the status and navigation bars in immersive mode.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            // Keep screen on while notification is shown
            addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)

        // Hide the system bars
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)

        // API 27 and above use the activity methods plus a keyguard dismiss request handled by
        // KeyguardDismissHandler. Older versions rely on the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true)
            setShowWhenLocked(true)
            // Ask the system to dismiss the keyguard
            (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.requestDismissKeyguard(
                this@PreviewPrayerNotification,
                KeyguardDismissHandler()
            )
        } else {
            window?.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
    }

    /**
     * Closing always stops service music, resets the chronometer to zero and releases the preview
     * player. It also cancels the vibration timer and any ongoing vibration, then leaves through
     * the base class's closeWithSlideOut.
     */
    override fun onBackPressed() {
        PrayTimeAlarmService.AlarmBroadcaster.send(this@PreviewPrayerNotification, "action_stop_music")
        try {
            elapsedTimeMillis = INITIAL_STATE.toLong()
            binding.timer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        releaseMediaPlayer()
        countDownTimer?.cancel()
        cancelVibration()
        closeWithSlideOut()
    }

    /**
     * Repeats the cleanup from onBackPressed without the stop broadcast, so leaving by any route
     * releases the player and stops vibration.
     */
    override fun onDestroy() {
        try {
            elapsedTimeMillis = INITIAL_STATE.toLong()
            binding.timer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        releaseMediaPlayer()
        countDownTimer?.cancel()
        cancelVibration()
        super.onDestroy()
    }

    /**
     * Vibration is cancelled whenever the activity pauses, and onResume never re-creates the
     * timer, so it does not come back after the user leaves and returns.
     */
    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        cancelVibration()
    }

    override fun onResume() {
        super.onResume()
        // isPaused is set only in onStop while the chronometer is running, so returning to the
        // screen resumes the count and the music (unless muted) only in that case.
        if (isPaused) {
            // In preview mode the local player is restarted. The service resumes only when the
            // user has not muted, so the mute choice survives the pause.
            startCountdown()
            if (isPreview == true) {
                try {
                    mediaPlayer?.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (isSoundOn) PrayTimeAlarmService.AlarmBroadcaster.send(this@PreviewPrayerNotification, "action_resume_music")
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Saves the elapsed time as now minus base. For example, base 1000000 and now 1045000
            // store 45000 ms for startCountdown to continue from.
            if (isPlaying) {
                isPaused = true
                binding.timer.stop()
                elapsedTimeMillis = SystemClock.elapsedRealtime() - binding.timer.base
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only the local preview player is paused here; service audio keeps its state until
        // onResume sends resume.
        if (isPreview ==true) {
            try {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * API 31+ reaches the vibrator through VibratorManager; older versions use the
     * VIBRATOR_SERVICE lookup.
     */
    private fun cancelVibration() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vibratorManager.defaultVibrator
                vibrator.cancel()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.cancel()
            }
            else -> {
                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.cancel()
            }
        }
    }

    companion object {
        /**
         * Value that elapsedTimeMillis starts at and is reset to on close and destroy.
         */
        private const val INITIAL_STATE = 0
    }

    /**
     * A nested, non-inner class, so it holds the context passed in rather than an implicit
     * reference to the activity.
     */
    private class VibrationCountDownTimer(millisInFuture: Long, val context: Context) :
        CountDownTimer(millisInFuture, 1000) {
        /**
         * Each one-second tick requests a 2000 ms one-shot vibration. Requests therefore overlap
         * in time until the timer is cancelled or finishes.
         */
        override fun onTick(millisUntilFinished: Long) {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    val vibrator = vibratorManager.defaultVibrator
                    val vibrationEffect = VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE)
                    vibrator.vibrate(vibrationEffect)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    val vibrationEffect = VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE)
                    vibrator.vibrate(vibrationEffect)
                }
                else -> {
                    @Suppress("DEPRECATION")
                    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(2000)
                }
            }
        }

        /**
         * Nothing happens at the end; the last tick's vibration simply runs out.
         */
        override fun onFinish() {}
    }
}
