/*
 * Shows the names in an image slider built from parallel resource arrays and plays one bundled
 * audio track alongside it. The play button creates a MediaPlayer on its first press and then
 * toggles between starting it and pausePlayback. The repeat, speed and five-second skip buttons
 * all act on that same player, which is null until play is first pressed. While the player is
 * playing, updateProgress reposts itself every second on a main-looper Handler to refresh the seek
 * bar and the elapsed-time label. Playback pauses in onPause and on an EventBus item keyed
 * "KEY_START_MUSIC"; the player is released on back press and in onDestroy.
 */
package com.book.android.muslim.alquaran.ui.component.listen_and_read_name_of_allah

import app.quran.adapters.AllahNameSliderAdapter
import ads.AdManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import base.AdLoadListener
import base.BaseActivity
import base.BufferingUpdateListener
import base.CompletionListener
import base.PreparedListener
import base.TouchListener
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.EventBusItem
import com.book.android.muslim.alquaran.models.NameAllahModel
import helper.ShareHelper
import app.adconfig.AdConfig
import app.databinding.ActivityReadAndListenNameOfAllahBinding
import app.dialog.NoInternetDialog
import extensions.ClickBinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.support.ConnectionLiveData
import app.support.PlayerServiceHolder
import network.NetworkUtils
import utils.TimeFormat

class ListenAndReadNameOfAllahActivity : BaseActivity<ActivityReadAndListenNameOfAllahBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var nameAllahAdapter: AllahNameSliderAdapter
    var handler: Handler? = null
    /**
     * Holds the state the play button asked for, not the player's own state: it flips on each play
     * press and is cleared by pausePlayback.
     */
    var isPlaying = false
    /**
     * Kept apart from the player so that a repeat choice made before the first play press can
     * still be applied when the player is created.
     */
    var isRepeating = false

    var mediaPlayer: MediaPlayer? = null

    override fun getLayoutResId(): Int = R.layout.activity_read_and_listen_name_of_allah

    /**
     * Index into speedLabels; the speed handler maps 0, 1 and 2 to 1.0x, 1.5x and 2.0x playback.
     */
    var speedIndex = 0

    /**
     * While true, updateProgress holds the seek bar at 0 and keeps polling without reading the
     * player.
     */
    var isReset: Boolean = false
    override fun initViews() {
        nameAllahAdapter = AllahNameSliderAdapter(this)
        binding.imageSlider.setSliderAdapter(nameAllahAdapter)

        val names = ArrayList<NameAllahModel>()
        val namesNumber: IntArray = resources.getIntArray(R.array.name_number)
        val namesEnglish: Array<String> = resources.getStringArray(R.array.english_name)
        val namesArabic: Array<String> = resources.getStringArray(R.array.arabic_name)
        val englishMeaningName: Array<String> = resources.getStringArray(R.array.english_meaning_name)

        // Iterates over the indices of the number array, so each of the other three arrays must be
        // at least that long or the loop throws.
        for (i in namesNumber.indices) {
            names.add(
                NameAllahModel(
                    namesNumber[i],
                    namesEnglish[i],
                    englishMeaningName[i],
                    namesArabic[i]
                )
            )
        }
        // Clearing first means a second run of initViews replaces the items instead of appending
        // duplicates.
        nameAllahAdapter.items.clear()
        nameAllahAdapter.items.addAll(names)
        nameAllahAdapter.notifyDataSetChanged()


        // The label order must match the speeds in the when block of the speed handler: index 0 is
        // 1.0x, 1 is 1.5x and 2 is 2.0x.
        speedLabels.addAll(resources.getStringArray(R.array.list_speed))



        binding.includedBinding.tvTitle.text = getString(R.string.Read_amp_Listen)
        ClickBinder.bind(binding.includedBinding.icToolbarLeft) {
            ShareHelper.execute({ onBackPressed() }, this)
        }


        ClickBinder.bind(binding.btnPlay) {
            // The toggle comes first, so the branch below reads the new state: a press while
            // stopped starts, and a press while playing pauses.
            isPlaying = !isPlaying

            if (isPlaying) {
                // Pause audio already playing in the app before playing this one.
                if (PlayerServiceHolder.playerService?.isPlaying() == true) {
                    PlayerServiceHolder.playerService?.pause()
                }
                try {
                    // The player is created only once and reused on later presses, so a pause
                    // followed by play resumes from the same position.
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(this, R.raw.names_slow_new)
                        // The total time is set only when the player is created; if create returns
                        // null, the label shows a duration of 0.
                        binding.totalTime.text = (TimeFormat.format(mediaPlayer?.duration?.toLong() ?: 0L))
                        mediaPlayer?.setOnBufferingUpdateListener(BufferingUpdateListener(this))
                        mediaPlayer?.setOnCompletionListener(CompletionListener(this))
                        // Applies any repeat choice made before the player existed.
                        mediaPlayer?.isLooping = isRepeating
                    }

                    isPlaying = true
                    binding.btnPlay.setImageResource(R.drawable.ic_pause_audio)
                    binding.imageSlider.startAutoCycle()
                    mediaPlayer?.setOnPreparedListener(PreparedListener(this))
                    mediaPlayer?.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Starts the one-second polling loop; if the start failed, the player is not
                // playing and the loop ends at once.
                updateProgress()
            } else {
                pausePlayback()
            }
        }

        ClickBinder.bind(binding.btnRepeate) {
            isRepeating = !isRepeating

            if (isRepeating) {
                binding.btnRepeate.setImageResource(R.drawable.ic_repeate)
                mediaPlayer?.isLooping = true
            } else {
                binding.btnRepeate.setImageResource(R.drawable.ic_disable_repeate)
                mediaPlayer?.isLooping = false
            }
        }


        ClickBinder.bind(binding.btnSpeed) {
            // Cycle through the speed labels, wrapping back to the first one
            if (speedIndex > speedLabels.size - 2) {
                speedIndex = 0
            } else {
                speedIndex++
            }
            binding.btnSpeed.text = speedLabels[speedIndex]
            when (speedIndex) {
                // The new speed is set on the player only while isPlaying is true; otherwise only
                // the label changes.
                0 -> if (isPlaying) {
                    mediaPlayer?.playbackParams = mediaPlayer?.playbackParams?.setSpeed(1.0f)!!
                }

                1 -> if (isPlaying) {
                    mediaPlayer?.playbackParams = mediaPlayer?.playbackParams?.setSpeed(1.5f)!!
                }

                2 -> if (isPlaying) {
                    mediaPlayer?.playbackParams = mediaPlayer?.playbackParams?.setSpeed(2.0f)!!
                }
            }
        }


        ClickBinder.bind(binding.btnNext) {
            // With no player, the target is 0. For example, at 57000 ms in a 60000 ms track, the
            // target of 62000 is past the end, so playback seeks to the start.
            val forwardPosition = mediaPlayer?.currentPosition?.plus(5000) ?: 0
            if (forwardPosition < (mediaPlayer?.duration ?: 0)) {
                mediaPlayer?.seekTo(forwardPosition)
            } else {
                mediaPlayer?.seekTo(0)
            }
            mediaPlayer?.let {
                try {
                    binding.seekBar.progress = it.currentPosition
                    binding.startTime.text = ((TimeFormat.format(it.currentPosition.toLong())))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        ClickBinder.bind(binding.btnPrevious) {
            // Steps back 5000 ms, e.g. 12000 gives a seek to 7000, and 3000 a seek to the start.
            val rewindPosition = (mediaPlayer?.currentPosition?.minus(5000) ?: 0).coerceAtLeast(0)
            if (rewindPosition < (mediaPlayer?.duration ?: 0)) {
                mediaPlayer?.seekTo(rewindPosition)
            } else {
                mediaPlayer?.seekTo(0)
            }
            // Refreshes the seek bar and time label straight away, because the polling loop does
            // not run while paused.
            mediaPlayer?.let {
                try {
                    binding.seekBar.progress = it.currentPosition
                    binding.startTime.text = ((TimeFormat.format(it.currentPosition.toLong())))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Safe to call before the player exists; it also stops the slider so it stays in step with the
     * audio.
     */
    fun pausePlayback() {
        isPlaying = false
        binding.btnPlay.setImageResource(R.drawable.ic_baseline_play_circle_filled_24)
        binding.imageSlider.stopAutoCycle()
        mediaPlayer?.pause()
    }

    /**
     * Reposts itself only while a reset is pending or the player is playing, so a pause or a
     * non-looping completion ends the loop until the next play press.
     */
    fun updateProgress() {
        if (isReset) {
            binding.seekBar.progress = 0
            // Each pass replaces the handler field. Each handler posts only one message, so the
            // latest handler holds the pending pass that onDestroy removes.
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed({ updateProgress() }, 1000)
        } else if (mediaPlayer != null && mediaPlayer?.isPlaying!!) {
            mediaPlayer?.let {
                try {
                    // The first second is skipped, so the label keeps its last value until
                    // playback passes 1000 ms.
                    if (it.currentPosition > 1000) {
                        binding.seekBar.progress = it.currentPosition
                        binding.startTime.text =
                            ((TimeFormat.format(it.currentPosition.toLong())))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            handler = Handler(Looper.getMainLooper())
            handler?.postDelayed({ updateProgress() }, 1000)
        }
    }


    val speedLabels: ArrayList<String> = ArrayList()

    /**
     * Stops and releases the player before the activity finishes, so the audio does not outlive
     * the screen; a progress pass still pending then finds no player.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        finishActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration done in registerEventBus.
        EventBus.getDefault().unregister(this)
        if (handler != null) {
            // Drops the pending progress pass so it cannot touch the player or views after they
            // are torn down.
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (NetworkUtils.isNetworkAvailable(this)) {
            // Falls back to false when AdConfig is not yet initialized or the remote lookup
            // throws, so no banner is requested.
            val bannerFlag = try {
                if (AdConfig.initialized) {
                    AdConfig.remoteConfig.getBoolean("banner_name_allah")
                } else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (bannerFlag) {
                AdManager.getInstance()
                    .loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", AdLoadListener(this))
            } else {
                // With no banner requested, the ad container is emptied.
                binding.container.removeAllViews()
            }
        } else {
            binding.container.removeAllViews()
        }

        binding.btnSpeed.visibility = View.VISIBLE
        // Seek bar touches go to TouchListener, which receives this activity.
        binding.seekBar.setOnTouchListener(TouchListener(this))
    }

    @Subscribe
    fun onEvent(event: EventBusItem) {
        // Only "KEY_START_MUSIC" is handled, by pausing; every other key is ignored.
        when (event.key) {
            "KEY_START_MUSIC" -> {
                pausePlayback()
            }

            else -> {

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // pausePlayback is wrapped so that a failure while pausing does not interrupt the
        // lifecycle callback.
        try {
            pausePlayback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** One dialog for every emission, so the one shown offline is the one dismissed online. */
    val noInternetDialog by lazy { NoInternetDialog(this, WifiSettingsAction(this)) }

    /** One connection check for the screen's life, so resumes do not stack observers. */
    val connectionLiveData by lazy { ConnectionLiveData(this) }

    override fun onResume() {
        super.onResume()
        // Observed once: the observer is bound to this activity's lifecycle, so it is active
        // again on each start and stops receiving updates once the activity is destroyed.
        if (!connectionLiveData.hasObservers()) connectionLiveData.observe(this) { isConnected ->
            noInternetDialog.apply {
                // The isShowing checks make repeated emissions of the same state harmless, with no
                // double show and no dismiss of a hidden dialog.
                if (isConnected) {
                    if (isShowing) {
                        dismiss()
                    }
                } else {
                    if (!isShowing) {
                        show()
                    }
                }
            }
        }

    }

}
