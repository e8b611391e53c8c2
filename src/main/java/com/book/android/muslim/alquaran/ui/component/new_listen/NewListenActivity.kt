/*
 * Shows a searchable list of surahs, each paired with a recitation duration for the reciter saved
 * in preferences, and opens a details screen when one is played. setupViews builds the adapter and
 * asks the view model for durations only. The duration observer fills surahDurations and then
 * requests the surahs, whose observer pairs the two lists into adapter items. The search watcher
 * reads the same surahList and surahDurations to rebuild the items. onCreate starts and binds the
 * player service and registers the binding, which onDestroy removes and unbinds; native and banner
 * ads are loaded only when online and no purchase is owned.
 */
package com.book.android.muslim.alquaran.ui.component.new_listen

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.ads.gam.admob.AppOpenManager
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.DataSurahmaModel
import com.book.android.muslim.alquaran.models.Song
import com.book.android.muslim.alquaran.service.PlayerService
import com.book.android.muslim.alquaran.ui.component.new_listen.viewModel.NewListenViewModel
import com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.CydeVikDetailsActivity
import app.base.BaseActivity
import base.BannerAdCallback
import base.NativeAdCallback
import app.databinding.SurahListBaseBinding
import app.quran.adapters.SurahAdapter
import app.dialog.NoInternetDialog
import app.support.ConnectionLiveData
import app.support.PlayerServiceHolder
import app.support.SongPreferences
import app.adconfig.AdConfig
import billing.BillingManager
import network.NetworkUtils
import helper.ShareHelper
import ads.AdManager
import logging.AppLogger
import extensions.ClickBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewListenActivity : BaseActivity<SurahListBaseBinding>() {
    private val viewModel: NewListenViewModel by viewModels()
    /**
     * Assigned in setupViews, while setupListeners and both observers read it, so setupViews must
     * run before any of them or the lateinit access throws.
     */
    private lateinit var cydeVikAdapter: SurahAdapter
    /**
     * Holds the full, unfiltered list from the last surah emission; the search watcher filters it
     * and uses each surah's index in it to look up its duration.
     */
    private val surahList = ArrayList<DataSurahmaModel>()
    /**
     * Set to true once a non-empty surah list arrives, and nothing here sets it back; until then
     * onResume asks for the surahs again.
     */
    private var hasSurahData = false
    /**
     * Shown by an offline play click and by the connection observer when the connection is lost;
     * its retry action sets adShown before opening Wi-Fi settings.
     */
    var dialog: NoInternetDialog? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_new_listen
    }

    override fun setupViews() {
        binding.firstFrame.removeAllViews()
        binding.frBanner.visibility = View.VISIBLE
        dialog = NoInternetDialog(this, onRetry = {
            adShown = true
            AppOpenManager.getInstance().k = false
            openWifiSettings()
        })
        // The small native ad frame is emptied in every case except no owned purchase, network
        // present and the remote flag true; the flag stays false if the config is not initialized
        // or reading it throws.
        if (!BillingManager.getInstance().ownedFound) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                var isNativeEnabled = false
                try {
                    if (AdConfig.initialized)
                        isNativeEnabled = AdConfig.remoteConfig.getBoolean("native_list_listening")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (isNativeEnabled) {
                    // An ad already cached in ShareHelper is shown at once; otherwise a new one is
                    // loaded into the same frame behind the shimmer placeholder.
                    if (ShareHelper.nativeAd != null) {
                        AdManager.getInstance().showNativeAd(
                            this,
                            ShareHelper.nativeAd,
                            binding.frAdsSmall,
                            binding.shimmerBelowSearchBinding.shimmerContainerNative
                        )
                    } else {
                        AdManager.getInstance().loadNativeAd(
                            this,
                            "YOUR_NATIVE_AD_UNIT_ID",
                            R.layout.layout_native_small_below_search,
                            binding.frAdsSmall,
                            binding.shimmerBelowSearchBinding.shimmerContainerNative,
                            NativeAdCallback(this)
                        )
                    }
                } else {
                    binding.frAdsSmall.removeAllViews()
                }
            } else {
                binding.frAdsSmall.removeAllViews()
            }
        } else {
            binding.frAdsSmall.removeAllViews()
        }
        cydeVikAdapter = SurahAdapter(prefs)
        binding.recyclerView.adapter = cydeVikAdapter
        // Only durations are requested here; the surah load follows from the duration observer.
        viewModel.loadSurahDuration()
        binding.appBarBinding.tvTitle.text = getString(R.string.in_app_name)
        showAdBannerReadNameAllah()
    }

    /**
     * Durations in surah order for the selected reciter, rebuilt on each duration emission and
     * read by both the surah observer and the search watcher.
     */
    private val surahDurations = ArrayList<Int>()
    override fun observeViewModel() {
        viewModel.surah.observe(this) { data ->
            if (data.data.isNotEmpty()) hasSurahData = true
            // The progress bar is hidden even when the list is empty, though hasSurahData then
            // stays false.
            binding.progress.visibility = View.GONE
            surahList.clear()
            surahList.addAll(data.data)
            // zip pairs each surah with the entry at the same index in surahDurations and stops
            // at the shorter list, so an empty surahDurations gives an empty list.
            val mergedList = data.data.zip(surahDurations)
            // For example, 114 surahs with only 100 durations show just the first 100 rows.
            cydeVikAdapter.items.clear()
            cydeVikAdapter.items.addAll(mergedList)
            cydeVikAdapter.notifyDataSetChanged()
        }
        // Durations must be collected before the surahs load, because the surah observer zips
        // against surahDurations; loadSurahs is therefore only called after the list is refilled.
        viewModel.surahDuration.observe(this) { surahDuration ->
            surahDurations.clear()
            // With no saved reciter, abdulbaset_mujawwad is used. A key that matches no branch
            // leaves surahDurations empty.
            val localSpeak = prefs.getString(
                "key_speak_details_listen",
                "abdulbaset_mujawwad"
            );

            // Each branch copies the d field of every entry in the matching reciter list, in
            // order.
            localSpeak?.let {
                when (it) {
                    "abdulbaset_mujawwad" -> {
                        surahDuration.abdulbasetMujawwad.forEach {
                            surahDurations.add(it.d)
                        }
                    }

                    "abdurrahmaan_as-sudays" -> {
                        surahDuration.abdurrahmaanAsSudays.forEach {
                            surahDurations.add(it.d)
                        }
                    }

                    "abdul_basit_murattal" -> {
                        surahDuration.abdulBasitMurattal.forEach {
                            surahDurations.add(it.d)
                        }
                    }

                    "abdurrashid_sufi" -> {
                        surahDuration.abdurrashidSufi.forEach {
                            surahDurations.add(it.d)
                        }
                    }

                    "abdul_muhsin_alqasim" -> {
                        surahDuration.abdulMuhsinAlqasim.forEach {
                            surahDurations.add(it.d)
                        }
                    }

                    "nasser_bin_ali_alqatami" -> {
                        surahDuration.nasserBinAliAlqatami.forEach {
                            surahDurations.add(it.d)
                        }
                    }
                }
            }
            viewModel.loadSurahs()
        }
    }

    override fun setupListeners() {
        ClickBinder.bind(binding.appBarBinding.icToolbarLeft) {
            ShareHelper.execute({ closeWithSlideOut() }, this@NewListenActivity)
        }
        // The item is a surah and duration pair; only the surah number is passed on, with a fixed
        // "Sunrise" action_time.
        cydeVikAdapter.onPlayClick = {
            if (NetworkUtils.isNetworkAvailable(this)) {
                ShareHelper.execute({
                    startActivityWithSlide(CydeVikDetailsActivity::class.java, bundleOf("action_time" to "Sunrise","item_surah_model" to it.first.number))
                }, this@NewListenActivity)
            } else {
                dialog?.show()
            }
        }
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // For example, "  Fatiha " is trimmed and lowercased to "fatiha" and matches every
                // English name containing it; an empty query matches all surahs.
                val query = s.toString().trim()
                val filteredAyahs = surahList.filter {
                    it.englishName.lowercase().contains(query.lowercase()) ||
                            it.englishName.lowercase().contains(query.lowercase())
                }
                // Each filtered surah keeps the duration at its own index in the full list, as
                // the surah observer pairs them.
                val mergedList = filteredAyahs.mapNotNull { surah -> surahDurations.getOrNull(surahList.indexOf(surah))?.let { surah to it } }
                cydeVikAdapter.items.clear()
                cydeVikAdapter.items.addAll(mergedList)
                cydeVikAdapter.notifyDataSetChanged()
                // The native ad frame is hidden when the search finds nothing and shown again
                // otherwise, even if it holds no ad.
                binding.frAdsSmall.apply {
                    if (cydeVikAdapter.itemCount == 0) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Closes with the slide-out animation directly, whereas the toolbar button goes through
     * ShareHelper.execute first.
     */
    override fun onBackPressed() {
        closeWithSlideOut()
    }

    private fun showAdBannerReadNameAllah() {
        // All three conditions must hold for a banner to load; setupViews has already made
        // frBanner visible, so otherwise it is only emptied.
        if (NetworkUtils.isNetworkAvailable(this) && AdConfig.isBannerReadNameAllahEnabled() && !BillingManager.getInstance().ownedFound) {
            AdManager.getInstance().loadBanner(
                this,
                "YOUR_BANNER_AD_UNIT_ID", BannerAdCallback(this)
            )
        } else {
            binding.frBanner.removeAllViews()
        }
    }

    companion object {
        val drawableId: Int = 0
    }

    private lateinit var sharedPreferences: SharedPreferences
    /** The context the player service is bound through, unbound again in onDestroy. */
    private lateinit var contextWrapper: ContextWrapper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetworkUtils.isNetworkAvailable(this)
        val networkStatus = ConnectionLiveData(this)
        // Each connected emission starts a fresh check on the IO dispatcher; on disconnect the
        // dialog is shown only if it exists and is not already showing.
        networkStatus.observe(this) { isConnected ->
            if (isConnected) {
                AppLogger.writer.log("Internet Online check:START ${System.currentTimeMillis()}")
                NetworkUtils.getScope(this).launch(Dispatchers.IO) { InternetCheckCoroutine(this@NewListenActivity).checkConnection(this) }
            } else {
                if (dialog != null && !dialog?.isShowing!!) dialog?.show()
            }
        }
        // findCurrentSong reads the saved song from these preferences when the service has none.
        sharedPreferences =
            getSharedPreferences("com.book.android.muslim.alquaran.SHARED_PREF", MODE_PRIVATE)

        //now bind the service
        val playerServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // The service keeps the playlist it has; without one, the saved song is resumed.
                if(PlayerServiceHolder.playerService?.playlist == null && findCurrentSong() != null){
                    PlayerServiceHolder.playerService?.play(findCurrentSong()!!.path)
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }
        // Binds through the parent activity when this one is embedded, otherwise through this
        // activity.
        contextWrapper = ContextWrapper(parent ?: this)
        val intent = Intent(contextWrapper, PlayerService::class.java)
        // startService throws IllegalStateException when the app may not start a background
        // service, so the foreground start is used instead.
        try {
            contextWrapper.startService(intent)
        } catch (e: IllegalStateException) {
            ContextCompat.startForegroundService(this, intent)
        }
        // The binding is recorded only when bindService returns true, so onDestroy unbinds only a
        // binding that succeeded.
        val binder = PlayerServiceHolder.PlayerServiceConnection(playerServiceConnection)
        if (contextWrapper.bindService(
                Intent().setClass(contextWrapper, PlayerService::class.java),
                binder,
                Context.BIND_AUTO_CREATE
            )
        ) {
            PlayerServiceHolder.contextServices[contextWrapper] = binder
        }
    }

    /**
     * Returns the service's current song when it has both a playlist and a current song, otherwise
     * the saved one, which may be null.
     */
    private fun findCurrentSong(): Song? {
        return if (PlayerServiceHolder.playerService?.playlist != null && PlayerServiceHolder.playerService?.currentSong != null)
            PlayerServiceHolder.playerService?.currentSong
        else SongPreferences.loadCurrentSong(sharedPreferences)
    }

    override fun onDestroy() {
        super.onDestroy()
        // remove returns the binder only if this context registered one, so nothing is unbound
        // when binding failed.
        PlayerServiceHolder.contextServices.remove(contextWrapper)?.let { contextWrapper.unbindService(it) }
    }

    /**
     * Set by the no-internet dialog's retry action and checked on every resume.
     */
    var adShown = false
    override fun onResume() {
        super.onResume()
        // Until a non-empty list arrives, each resume loads the surahs again and pairs them with
        // whatever durations are already collected.
        if (!hasSurahData) viewModel.loadSurahs()
        if (adShown) AppOpenManager.getInstance().k = true
    }
}
