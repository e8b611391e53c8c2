/*
 * Shows a surah's ayah list next to playback controls for the audio service held in
 * PlayerServiceHolder. setupViews decides whether to load a banner, builds the no-internet dialog,
 * writes two fixed preferences, reads the surah index from the intent and asks the view model to
 * load it. setupData fills the adapter when detailsLiveData emits. Control buttons forward to the
 * shared player service through runSafely, so exceptions are printed and swallowed. onCreate
 * registers this activity as the service's three callbacks, onDestroy releases them, and every
 * playback callback reruns launchUpdateJob, which calls updateCydeVik on the main dispatcher.
 */
package com.book.android.muslim.alquaran.ui.component.surah_audio_deltails

import activity.base.BannerAdListener
import activity.base.InjectableActivity
import activity.base.updateCydeVik
import network.NetworkUtils
import utils.TimeFormat
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adconfig.AdConfig
import app.databinding.AudioPlayerBaseBinding
import app.dialog.NoInternetDialog
import app.quran.adapters.SurahDetailsAdapter
import app.support.ConnectionLiveData
import app.support.PlaybackStateCallback
import app.support.PlayerCallback
import app.support.PlayerServiceHolder
import app.support.PreferenceUtils
import app.support.Refreshable
import app.cydevik.CydeVikBottomSheet
import com.ads.gam.admob.AppOpenManager
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.app.GlobalApp
import com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.viewModel.SurahAudioDetailsViewModel
import extensions.ClickBinder
import extensions.ImageLoadUtils
import helper.AdGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.AdManager
import logging.AppLogger

class CydeVikDetailsActivity :  InjectableActivity<AudioPlayerBaseBinding>(), PlaybackStateCallback, PlayerCallback, Refreshable {

    companion object {
        /**
         * Fallback surah index, used when the intent has no extras or no "item_surah_model" key.
         */
        const val DEFAULT_SURAH: Int = 0
    }
    private val viewModelDelegate by viewModels<SurahAudioDetailsViewModel>()


    private lateinit  var surahTextTranslationAdapter: SurahDetailsAdapter
    /**
     * Holds the most recently opened options sheet, replaced on each toolbar or speaker click;
     * onBackPressed reads its selectedReciter.
     */
    private  var optionsSheet : CydeVikBottomSheet? = null
    private  var surahIndex = DEFAULT_SURAH

    /**
     * Stays null until setupViews runs, so code that touches it checks for null first.
     */
    var noInternetDialog: NoInternetDialog? = null
    private var isBannerShown = false
    /**
     * Set to true by the dialog's retry action; onResume checks it after the user comes back from
     * wifi settings.
     */
    private var adShown: Boolean = false


    override fun getLayoutResId(): Int {
        return R.layout.activity_surah_audio_detail
    }

    override fun setupViews() {
        // The banner loads only when the network is up and the remote flag reads true. An
        // uninitialized config or an exception while reading counts as false, and then the banner
        // container is emptied.
        if (NetworkUtils.isNetworkAvailable(this@CydeVikDetailsActivity)) {
            val remoteConfigAllow = if (AdConfig.initialized) {
                try {
                    AdConfig.remoteConfig.getBoolean("banner_listening_script")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                false
            }

            if (remoteConfigAllow) {
                AdManager.getInstance().loadBanner(
                    this,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    BannerAdListener(this)
                )
            } else {
                binding.contentFrame.removeAllViews()
            }
        } else {
            binding.contentFrame.removeAllViews()
        }


        // Retry clears the app open manager's k flag before opening wifi settings, and onResume
        // sets it back to true once adShown is set.
        noInternetDialog = NoInternetDialog(
            context = this@CydeVikDetailsActivity,
            onRetry = {
                adShown = true
                AppOpenManager.getInstance().k = false
                openWifiSettings()
            }
        )
        // These two keys are overwritten with fixed values each time setupViews runs, so any
        // earlier values stored under them are replaced when the screen opens.
        PreferenceUtils.putPreference("key_lang_details_listen", "english_hilali_khan", prefs)
        PreferenceUtils.putPreference("key_speak_details_listen", "abdulbaset_mujawwad", prefs)


        surahTextTranslationAdapter = SurahDetailsAdapter()

        binding.appBar.tvTitle.setText(getString(R.string.txt_script))
        binding.appBar.icToolbarRight.setImageResource(R.drawable.ic_language_audio_details)
        binding.appBar.icToolbarRight.visibility = View.VISIBLE


        // A missing extras bundle or key leaves surahIndex at DEFAULT_SURAH (0).
        intent.extras?.let {
            surahIndex = it.getInt("item_surah_model", DEFAULT_SURAH)
        }
        // The result is not returned here; it arrives later through detailsLiveData, which
        // setupData observes.
        getViewModel().load(surahIndex, GlobalApp.instance.translationKey)
        binding.playlistView.adapter = surahTextTranslationAdapter
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek the player, so setting progress from code, such as
                // the reset to 0 after the speaker sheet, does not move playback. The same
                // progress value goes to seekTo and to the elapsed label.
                if (fromUser) {
                    PlayerServiceHolder.playerService?.apply {
                        mediaPlayer?.seekTo(progress)
                        updateNotification()
                    }
                    // The label updates even when no player service exists.
                    binding.elapsedText.text = TimeFormat.format(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        launchUpdateJob()
    }

    override fun setupData() {
        // Each emission hides the loading indicator and replaces the adapter's whole list, so
        // notifyDataSetChanged is used instead of item-level updates.
        getViewModel().detailsLiveData.observe(this) { response ->
            binding.progress.visibility = View.GONE
            val ayahs = response.result
            surahTextTranslationAdapter.items.apply {
                clear()
                addAll(ayahs)
            }
            surahTextTranslationAdapter.notifyDataSetChanged()
        }
    }

    override fun setupListeners() {

        ClickBinder.bind(binding.appBar.icToolbarRight) {
            runSafely {
                // Mode null opens the sheet from the toolbar. The speaker button below passes mode
                // 1, and its callback also resets the seek bar and the elapsed text to zero.
                optionsSheet = CydeVikBottomSheet(
                    activity = this,
                    context = this,
                    mode = null,
                    cydeVikDetailsViewModel = getViewModel(),
                    surahId = surahIndex,
                    prefs = prefs
                ) {
                    hideSystemBars()
                }
                optionsSheet?.show()
            }
        }

        ClickBinder.bind(binding.btnUserSpeak) {
            runSafely {
                optionsSheet = CydeVikBottomSheet(
                    activity = this,
                    context = this,
                    mode = 1,
                    cydeVikDetailsViewModel = getViewModel(),
                    surahId = surahIndex,
                    prefs = prefs
                ) {
                    binding.seekBar.progress = 0
                    binding.elapsedText.text = "0:00"
                    hideSystemBars()
                }
                optionsSheet?.show()
                // Replaces the sheet's reciter handler with one that does nothing.
                optionsSheet?.onReciterSelected = { }
            }
        }


        ClickBinder.bind(binding.appBar.icToolbarLeft) {
            // Back navigation goes through AdGate.runAfterInterstitial instead of calling
            // onBackPressed directly.
            AdGate.runAfterInterstitial({ onBackPressed() }, this@CydeVikDetailsActivity)
        }


        ClickBinder.bind(binding.btnPlay) {
            runSafely {
                PlayerServiceHolder.playerService?.playPause()
            }
        }

        ClickBinder.bind(binding.btnRepeate) {
            runSafely(RepeatAction(this@CydeVikDetailsActivity))
        }

        ClickBinder.bind(binding.btnNext) {
            runSafely(NextAction(this@CydeVikDetailsActivity))
        }
        ClickBinder.bind(binding.btnPrevious) {
            runSafely(PreviousAction(this@CydeVikDetailsActivity))
        }
    }

    /**
     * Catches only Exception, so Errors still propagate.
     */
    private fun runSafely(action: () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updatePlayIcon() {
        val playerService = PlayerServiceHolder.playerService
        // The pause icon shows only when the service exists, has a media player and reports
        // playing; if any part is missing, the play icon shows.
        if (playerService?.mediaPlayer != null && playerService.isPlaying()) {
            binding.btnPlay.setImageResource(R.drawable.ic_pause_audio)
        } else {
            binding.btnPlay.setImageResource(R.drawable.ic_baseline_play_circle_filled_24)
        }
    }

    fun getViewModel(): SurahAudioDetailsViewModel = viewModelDelegate


    private fun launchUpdateJob() {
        // Each call starts a new coroutine in lifecycleScope, which is cancelled when the activity
        // is destroyed. Earlier launches are not cancelled, so several updates can be in flight at
        // once.
        lifecycleScope.launch(Dispatchers.Main) {
            updateCydeVik(this@CydeVikDetailsActivity)
        }
    }

    /**
     * Does the same as onPlaybackStateChanged but also refreshes the notification before starting
     * playback.
     */
    override fun onPlayStarted() {
        launchUpdateJob()
        updatePlayIcon()
        PlayerServiceHolder.playerService?.apply {
            updateNotification()
            startPlayback()
        }
    }

    override fun onPlaybackStateChanged() {
        launchUpdateJob()
        updatePlayIcon()
        PlayerServiceHolder.playerService?.startPlayback()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Closes the screen first, then clears the selected reciter's check flag. Any exception
        // from that reset is printed.
        closeWithSlideOut()
        try {
            optionsSheet?.selectedReciter?.ischeck = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register this screen for player callbacks if the service is running
        PlayerServiceHolder.playerService?.apply {
            playerCallback = this@CydeVikDetailsActivity
            progressCallback = this@CydeVikDetailsActivity
            stateCallback = this@CydeVikDetailsActivity
        }
        getSharedPreferences("com.book.android.muslim.alquaran.SHARED_PREF", MODE_PRIVATE)

        ImageLoadUtils.init(this)

        ConnectionLiveData(this).observe(this) { isConnected ->
            when (isConnected!!) {
                // Each change to connected starts loadOnlineData on the IO dispatcher, so repeated
                // reconnects load again.
                true -> {
                    AppLogger.writer.log("Internet Online check:START ${System.currentTimeMillis()}")
                    lifecycleScope.launch(Dispatchers.IO) {
                        loadOnlineData(this@CydeVikDetailsActivity)
                    }
                }
                false -> {
                    // noInternetDialog is created in setupViews, so it may still be null here. It is
                    // shown only when it exists and is not already showing.
                    if (noInternetDialog != null && noInternetDialog?.isShowing == false) {
                        noInternetDialog?.show()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The service lets go of this screen, unless a newer one has registered since.
        PlayerServiceHolder.playerService?.apply {
            if (playerCallback === this@CydeVikDetailsActivity) {
                playerCallback = null
                progressCallback = null
                stateCallback = null
            }
        }
        // The dialog is dismissed so it does not outlive the activity.
        if (noInternetDialog?.isShowing == true) {
            noInternetDialog?.dismiss()
        }
        // Calling onBackPressed here means closeWithSlideOut and the reciter reset also run when
        // the activity is destroyed without a back press.
        onBackPressed()
    }
    override fun onPause() {
        super.onPause()
        // The connectivity observer in onCreate can show the dialog again on a later offline
        // signal.
        if (noInternetDialog?.isShowing == true) {
            noInternetDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (adShown) {
            // Re-enable app open ads that were disabled before opening settings
            AppOpenManager.getInstance().k = true
        }
    }

    /**
     * A refresh only relaunches the update coroutine. It does not reload the surah data.
     */
    override fun refresh() {
        launchUpdateJob()
    }
}
