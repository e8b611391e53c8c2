/*
 * Lets the user set up the notification for one prayer time: an on/off switch, a background image,
 * an alert sound, vibration and a pre-notification timer, all keyed by the "action_time" extra.
 * initViews may show a banner, then builds the background and sound adapters. Their click
 * callbacks send each choice to MainViewModel under actionTime. It then loads the stored record
 * for that title on the IO dispatcher and shows it on the main thread. Sound previews share one
 * MediaPlayer field, which is replaced on each pick and released by stopPlayer on back, on stop
 * and before the preview screen opens.
 */
package com.book.android.muslim.alquaran.ui.component.prayer_notification

import adapter.BackgroundAdapter
import adapter.SoundAdapter
import ads.AdManager
import android.media.MediaPlayer
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BannerAdCallback
import app.base.BaseActivity
import billing.BillingManager
import extensions.ClickBinder
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.BackgroundModel
import com.book.android.muslim.alquaran.models.SoundModel
import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel
import com.book.android.muslim.alquaran.ui.component.preview_prayer_notification.PreviewPrayerNotification
import app.adconfig.AdConfig
import app.databinding.SettingsContentBinding
import helper.AdGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkUtils
import app.support.PreferenceUtils.putPreference
import app.support.PreferenceUtils.getBooleanPref
import java.io.IOException

class PrayerNotificationActivity : BaseActivity<SettingsContentBinding>() {
    private var backgroundAdapter: BackgroundAdapter? = null
    private var soundAdapter: SoundAdapter? = null
    /**
     * Holds only the sound being previewed now, or null when nothing is playing or after
     * stopPlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Stays empty when the intent has no "action_time" extra. In that case the switch handler and
     * the stored-record lookup do nothing, but the adapter callbacks still pass the empty key to
     * the view model.
     */
    var actionTime = ""
    val viewModel: MainViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.activity_prayer_notification

    override fun initViews() {
        binding.appBarBinding.swOnOff.isVisible = true
        // Sets this flag to true each time the screen is set up, whatever its earlier value.
        putPreference("IS_USE_FUNC_MAIN", true, prefs)
        // The banner needs three things: a network, the remote flag and no owned purchase. In
        // every other case contentFrame is emptied, so no ad space is left.
        if (NetworkUtils.isNetworkAvailable(this@PrayerNotificationActivity)) {
            var enabledBannerAds = false
            try {
                // If AdConfig is not ready, or reading the flag throws, enabledBannerAds stays
                // false and the banner is skipped.
                if (AdConfig.initialized) {
                    enabledBannerAds =
                        AdConfig.remoteConfig.getBoolean("banner_noti_setup")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (enabledBannerAds && !BillingManager.getInstance()
                    .ownedFound
            ) AdManager.getInstance().loadBanner(
                this@PrayerNotificationActivity,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                BannerAdCallback(this@PrayerNotificationActivity)
            ) else binding.contentFrame.removeAllViews()
        } else {
            binding.contentFrame.removeAllViews()
        }

        // Initialize background adapter
        val backgroundsList: RecyclerView = binding.backgroundsList
        backgroundsList.setHasFixedSize(true)
        // The row is marked selected in the adapter first, then saved for the current actionTime.
        backgroundAdapter = BackgroundAdapter(
            this@PrayerNotificationActivity
        ) { model: BackgroundModel ->
            backgroundAdapter?.selectItem(model)
            viewModel.updateBackground(model.background, actionTime)
        }
        backgroundsList.adapter = backgroundAdapter

        // Initialize sound adapter
        val soundsList: RecyclerView = binding.soundsList
        soundsList.setHasFixedSize(true)
        soundAdapter = SoundAdapter(
            this@PrayerNotificationActivity
        ) { model: SoundModel, index: Int ->
            soundAdapter?.selectItem(model)
            viewModel.updateSound(model.sound, actionTime)
            // Index 0 is the silent entry from populateAdapters, whose asset path is "null". It is
            // never opened; any preview that is playing is simply stopped.
            if (index == DEFAULT_INDEX) {
                stopPlayer()
            } else {
                try {
                    // A missing asset throws IOException here. The catch below logs it and nothing
                    // plays, and the previous player is left untouched.
                    val fileDescriptor =
                        assets.openFd(model.sound)
                    // The old player is stopped and released before it is replaced, so picking
                    // another sound quickly never leaves two previews playing at once.
                    mediaPlayer?.apply {
                        stop()
                        release()
                    }
                    mediaPlayer = MediaPlayer()
                    // The asset is a region inside a larger file, so the start offset and length
                    // must be passed. With the bare descriptor, playback would read from the wrong
                    // place.
                    mediaPlayer!!.setDataSource(
                        fileDescriptor.fileDescriptor,
                        fileDescriptor.startOffset,
                        fileDescriptor.length
                    )
                    fileDescriptor.close()
                    // prepare is synchronous, so the main thread waits until the clip is ready to
                    // start.
                    mediaPlayer?.prepare()
                    mediaPlayer?.start()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        soundsList.adapter = soundAdapter

        // Retrieve action time from extras
        if (intent != null) {
            actionTime = intent.getStringExtra("action_time") ?: ""
            if (actionTime != "") {
                // The toolbar switch icon shows the boolean preference stored under the actionTime
                // key.
                binding.appBarBinding.swOnOff.setImageResource(
                    if (getBooleanPref(
                            this@PrayerNotificationActivity,
                            actionTime
                        )
                    ) R.drawable.ic_active_switch_compat else R.drawable.ic_no_active_switch_compat
                )

                // Load prayer data based on action time
                lifecycleScope.launch(Dispatchers.IO) {
                    // findByTitle runs off the main thread. A null result means no stored record,
                    // so the lists keep their default selections and the timer keeps its text.
                    val prayerData = viewModel.findByTitle(actionTime)
                    prayerData?.let {
                        // View updates must go back to the main thread after the IO lookup.
                        withContext(Dispatchers.Main) {
                            binding.switchIcon.setImageResource(
                                if (it.vibrate) R.drawable.ic_active_switch_compat else R.drawable.ic_no_active_switch_compat
                            )
                            // Adapter models are built from the stored background and sound
                            // strings, so the saved choices are highlighted.
                            backgroundAdapter?.selectItem(
                                BackgroundModel(
                                    it.background
                                )
                            )
                            soundAdapter?.selectItem(SoundModel(it.sound))
                            binding.tvTimer.text = it.timePreNotification.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces each adapter's items with a fixed list in which only the first entry is flagged
     * true. notifyDataSetChanged then redraws every row.
     */
    override fun populateAdapters() {
        backgroundAdapter?.let {
            val backgroundModels: MutableList<BackgroundModel> = mutableListOf()
            backgroundModels.add(BackgroundModel("file:///android_asset/background/ic_bg1.png", true))
            backgroundModels.add(BackgroundModel("file:///android_asset/background/ic_bg2.png", false))
            backgroundModels.add(BackgroundModel("file:///android_asset/background/ic_bg3.png", false))
            backgroundModels.add(BackgroundModel("file:///android_asset/background/ic_bg4.png", false))
            backgroundModels.add(BackgroundModel("file:///android_asset/background/ic_bg5.png", false))
            backgroundAdapter!!.items.clear()
            backgroundAdapter!!.items.addAll(backgroundModels)
            backgroundAdapter!!.notifyDataSetChanged()
        }

        soundAdapter?.let {
            val soundModels: MutableList<SoundModel> = mutableListOf()
            // The silent entry must stay at index 0, because the sound callback treats
            // DEFAULT_INDEX as "stop playback, open no file".
            soundModels.add(SoundModel(getString(R.string.silent), getString(R.string.description_01), "null", true))
            soundModels.add(SoundModel(getString(R.string.system_default), getString(R.string.description_02), "sound/sound_default.mp3", false))
            soundModels.add(SoundModel(getString(R.string.athan), getString(R.string.description_03), "sound/sound_athan.mp3", false))

            soundModels.add(SoundModel(getString(R.string.athan_syam_elmatusy), getString(R.string.description_04), "sound/athan_syam_elmatusy.mp3", false))
            soundModels.add(SoundModel(getString(R.string.athan_salim_bahanan), getString(R.string.description_04), "sound/athan_salim_bahanan.mp3", false))
            soundModels.add(SoundModel(getString(R.string.athan_muzammil), getString(R.string.description_04), "sound/athan_muzammil.mp3", false))
            soundModels.add(SoundModel(getString(R.string.athan_madina), getString(R.string.description_saudia_arabia), "sound/athan_madina.mp3", false))
            soundModels.add(SoundModel(getString(R.string.athan_madina_1952), getString(R.string.description_saudia_arabia), "sound/athan_madina_1952.mp3", false))
            soundModels.add(SoundModel(getString(R.string.athan_nasser_al_qatami), getString(R.string.description_saudia_arabia), "sound/athan_nasser_al_qatami.mp3", false))
            soundModels.add(SoundModel(getString(R.string.athan_abdul_baset), getString(R.string.description_egypt), "sound/athan_abdul_baset.mp3", false))

            soundAdapter!!.items.clear()
            soundAdapter!!.items.addAll(soundModels)
            soundAdapter!!.notifyDataSetChanged()
        }
    }

    override fun setListeners() {
        ClickBinder.bind(binding.appBarBinding.icToolbarLeft) {
            // Going back waits for AdGate's interstitial step before onBackPressed runs.
            AdGate.runAfterInterstitial(
                { this@PrayerNotificationActivity.onBackPressed() },
                this@PrayerNotificationActivity
            )
        }
        ClickBinder.bind(binding.appBarBinding.swOnOff) {
            if (actionTime != "") {
                // Reads the current state, sets the icon and IS_USE_FUNC_MAIN to the opposite
                // state, then saves the inverse. For example, a stored true shows the off icon,
                // writes IS_USE_FUNC_MAIN false and saves false for actionTime.
                if (getBooleanPref(this@PrayerNotificationActivity, actionTime)) {
                    binding.appBarBinding.swOnOff.setImageResource(R.drawable.ic_no_active_switch_compat)
                    putPreference("IS_USE_FUNC_MAIN", false, prefs)
                } else {
                    binding.appBarBinding.swOnOff.setImageResource(R.drawable.ic_active_switch_compat)
                    putPreference("IS_USE_FUNC_MAIN", true, prefs)
                }
                saveBooleanPref(
                    !getBooleanPref(this@PrayerNotificationActivity, actionTime),
                    actionTime
                )
            }
        }
        // The vibration toggle and the timer popup are started in coroutines on the IO dispatcher,
        // not on the main thread.
        ClickBinder.bind(binding.viewVibrateNotification) { this@PrayerNotificationActivity.lifecycleScope.launch(Dispatchers.IO){toggleVibrate()} }
        ClickBinder.bind(binding.tvTimer) { this@PrayerNotificationActivity.lifecycleScope.launch(Dispatchers.IO){showPrayerTimePopup()} }
        ClickBinder.bind(binding.tvPreviewEffect) {
            // Stops the sound preview before opening the preview screen. That screen receives the
            // same actionTime with is_preview set to true.
            stopPlayer()
            launchWithSlideIn(
                PreviewPrayerNotification::class.java,
                bundleOf(
                    "action_time" to actionTime,
                    "is_preview" to true
                )
            )
            return@bind
        }
    }

    /**
     * Null player: nothing happens. Otherwise the player is stopped, released and cleared, and
     * errors from stopping a player in the wrong state are logged and swallowed.
     */
    private fun stopPlayer() {
        try {
            mediaPlayer?.apply {
                stop()
                release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Resets the timer arrow icon, stops any preview and closes with the slide-out transition.
        binding.tvTimer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_down_16,0,0,0)
        stopPlayer()
        finishWithSlideOut()
    }

    override fun onStop() {
        // Stops playback whenever the screen is no longer visible, so a preview does not keep
        // playing in the background.
        super.onStop()
        stopPlayer()
    }

    companion object {
        /**
         * Position of the silent entry in the sound list built by populateAdapters.
         */
        private const val DEFAULT_INDEX = 0
    }
}
