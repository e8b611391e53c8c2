/*
 * Shows the day's prayer times read from the prayer database, picks the next prayer and counts
 * down to it. It also walks the user through the permissions the alarms need, in this order:
 * location, notifications (Android 13 on), drawing over other apps, then the background and
 * auto-start settings. Each step starts from the dialog or permission result of the step before.
 * applyLocation stores the coordinates and runs the time calculation. refreshPrayerUi reads the
 * database off the main thread and shows the rows on it. Feature tiles open through AdGate, and
 * the banner depends on remote config, purchases and network.
 */
package com.book.android.muslim.alquaran.ui.component.main

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Looper
import android.net.Uri
import android.os.Build
import android.provider.Settings
import ads.AdManager
import app.adconfig.AdConfig
import app.dialog.AutoStartDialog
import app.dialog.BackgroundPermissionDialog
import app.dialog.NotificationPermissionDialog
import app.dialog.OverlayPermissionDialog
import app.dialog.PermissionDialog
import app.dialog.RateAppDialog
import app.main.callbacks.BannerAdListener
import app.main.callbacks.ConsentFormListener
import app.main.callbacks.MainActivityStepTwoAction
import app.main.callbacks.OpenAppSettingsAction
import app.main.callbacks.OverlayPermissionAction
import app.main.callbacks.FunctionObserver
import app.main.callbacks.NoOpAction
import app.support.PreferenceUtils
import billing.BillingManager
import com.book.android.muslim.alquaran.service.PermissionService
import com.book.android.muslim.alquaran.ui.component.iap.IAPActivity
import privacy.ConsentManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.databinding.PrayerTimesBinding
import app.dialog.NoInternetDialog
import app.main.callbacks.ActivityInjector
import app.main.callbacks.LocationUpdateCallback
import app.main.callbacks.SetPrayerTimesCoroutine
import app.prayertime.PrayTimeServiceHelper
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import helpers.AppPreferences
import helper.AdGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkUtils
import prayer.dao.PrayerTime
import prayertimes.PrayerTimes
import repository.PrayerRepository
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The hub: today's six prayer times for the device's location, the next prayer with its countdown,
 * the place name, and the tiles to the other screens.
 */
class MainActivity : BaseActivity<PrayerTimesBinding>() {

    /** Injected by the activity component. */
    lateinit var repository: PrayerRepository

    /**
     * The view model is created on first access with this activity as its owner, so it survives
     * configuration changes.
     */
    val viewModelLazy: Lazy<MainViewModel> = lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    /**
     * Times use 24-hour hours and minutes, such as 05:07 or 18:45, for both the rows and the
     * next-prayer time.
     */
    val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * This list is replaced on every showPrayers call with the stored times in order of the day.
     */
    val alarmItems = ArrayList<PrayerTime>()
    /**
     * Epoch milliseconds of the next prayer, set in showPrayers. It stays zero until the first
     * non-empty load.
     */
    var nextPrayerTimeMillis = 0L
    /**
     * Holds the same moment as nextPrayerTimeMillis and is null until then.
     */
    var calendar: Calendar? = null
    var isCountdownRunning = false
    var isCountdownFinished = false
    lateinit var notInternetDialog: NoInternetDialog
    lateinit var intentLauncher: ActivityResultLauncher<Intent>
    /**
     * At most one timer is live, because showPrayers cancels the previous one before starting the
     * next.
     */
    private var countdownTimer: PrayerCountdownTimer? = null

    init {
        // Injection runs when the context becomes available during onCreate, so repository is set
        // before onResume's refreshPrayerUi reads it.
        addOnContextAvailableListener {
            (generatedComponent() as ActivityInjector).injectMainActivity(this)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    /**
     * This launcher is registered at construction, because registerForActivityResult must be
     * called before the activity is started. A grant of either fine or coarse location is enough
     * to fetch the location and move on. Refusing both reopens the dialog with the settings
     * button.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.any { it }) {
                requestLocation()
                onStepTwo()
            } else {
                showLocationDialog(goToSettings = true)
            }
        }
    /**
     * Whether the permission is granted or not, the flow moves on to the overlay step.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { showOverlayStep() }

    override fun setupViews() {
        // The result's contents are ignored; only returning from the overlay settings screen
        // matters.
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onOverlaySettingsClosed() }
        notInternetDialog = NoInternetDialog(this) { openWifiSettings() }
        // Any change in loading state reloads the rows from the database.
        viewModelLazy.value.loadingState.observe(this, FunctionObserver { refreshPrayerUi() })
        // Without permission this does nothing yet; the permission launcher calls it again after a
        // grant.
        requestLocation()
        // If the permission is already held, the location dialog is skipped.
        if (hasLocationPermission()) onStepTwo() else onStepOne()
        askConsent()
        loadBanner()
    }

    /** The location step: the permission the prayer times need. */
    fun onStepOne() = showLocationDialog(goToSettings = false)

    private fun showLocationDialog(goToSettings: Boolean) {
        // goToSettings swaps the accept button for the settings button. The first ask requests
        // both location permissions, and after a refusal the dialog sends the user to app settings
        // instead.
        PermissionDialog(
            this,
            onclickAccept = {
                locationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            },
            onclickCancel = MainActivityStepTwoAction(this),
            onclickUnderstand = NoOpAction(),
            onclickGotoSetting = OpenAppSettingsAction(this),
            showAccept = !goToSettings, showUnderstand = false, showGoSetting = goToSettings
        ).show()
    }

    /** The notification step (Android 13 on), then drawing over other apps. */
    fun onStepTwo() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Earlier
        // versions, or a grant already held, go straight to the overlay step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            NotificationPermissionDialog(
                this,
                onclickAccept = { notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) },
                onclickCancel = { showOverlayStep() },
                onclickUnderstand = NoOpAction(),
                onclickGotoSetting = NoOpAction(),
                showAccept = true, showUnderstand = false, showGoSetting = false
            ).show()
        } else {
            showOverlayStep()
        }
    }

    /** The alarm screen opens over other apps: asks for it, and watches for the grant in settings. */
    private fun showOverlayStep() {
        // If drawing over other apps is already allowed, nothing more is asked, including the
        // background and auto-start dialogs that follow the settings screen.
        if (Settings.canDrawOverlays(this)) return
        OverlayPermissionDialog(this) {
            // The service is started here and is stopped in onOverlaySettingsClosed when the
            // settings screen returns.
            startService(Intent(this, PermissionService::class.java))
            OverlayPermissionAction(this).invoke()
        }.show()
    }

    /** Back from the overlay settings: the pop-up-in-background and auto-start settings next. */
    private fun onOverlaySettingsClosed() {
        stopService(Intent(this, PermissionService::class.java))
        // If drawing over apps is still not allowed after the settings screen, the background and
        // auto-start dialogs are not shown.
        if (!Settings.canDrawOverlays(this)) return
        BackgroundPermissionDialog(this) {
            AutoStartDialog(this, null, OpenAppSettingsAction(this)).show()
        }.show()
    }

    /** The consent form's second pass, for users who have neither agreed nor been found global. */
    private fun askConsent() {
        // The consent form is asked for only when there is no stored agreement, no global-user
        // flag, and a network to load the form. Missing keys count as false.
        if (!prefs.getBoolean("key_confirm_consent", false) && !prefs.getBoolean("key_is_user_global", false)
            && NetworkUtils.isNetworkAvailable(this)
        ) {
            ConsentManager.requestConsent(ConsentFormListener(this))
        }
    }

    private fun loadBanner() {
        // An uninitialized AdConfig, or any exception while reading the remote flag, means no
        // banner.
        val enabled = try {
            AdConfig.initialized && AdConfig.remoteConfig.getBoolean("banner_home")
        } catch (e: Exception) {
            false
        }
        // Users who own a purchase (ownedFound) never see the banner.
        if (enabled && !BillingManager.getInstance().ownedFound && NetworkUtils.isNetworkAvailable(this)) {
            AdManager.getInstance().loadBanner(this, "BANNER_AD_UNIT_ID", BannerAdListener(this))
        } else {
            // The banner's container is cleared whenever the banner is not loaded.
            binding.contentFrame.removeAllViews()
        }
    }

    /**
     * Returns true when either location permission is held, so coarse alone is enough.
     */
    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Leaving after using a feature asks once per start for a rating. */
    override fun onBackPressed() {
        // The rating prompt appears only after a feature was used (IS_USE_FUNC_MAIN) and before
        // the rating has been asked for.
        if (prefs.getBoolean("IS_USE_FUNC_MAIN", false) && !prefs.getBoolean("IS_RATE_APP_FIRST", false)) {
            // The flag is stored before the dialog shows, so the next back press leaves the screen
            // even if the dialog is dismissed.
            PreferenceUtils.putPreference("IS_RATE_APP_FIRST", true, prefs)
            RateAppDialog(this) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }.show()
            // Skipping super means this back press only shows the dialog, and the screen stays
            // open.
            return
        }
        super.onBackPressed()
    }

    override fun setListeners() {
        binding.appBar.ivVip.setOnClickListener { startActivityWithSlide(IAPActivity::class.java) }
        // Feature tiles go through the interstitial gate, while the prayer rows below open their
        // schedules directly.
        binding.lnListen.setOnClickListener { AdGate.runAfterInterstitial(OpenNewListenAction(this), this) }
        binding.lnRead.setOnClickListener { AdGate.runAfterInterstitial(OpenNewReadAction(this), this) }
        binding.lnResume.setOnClickListener { AdGate.runAfterInterstitial(OpenPdfReaderAction(this), this) }
        binding.lnNameOfAllah.setOnClickListener { AdGate.runAfterInterstitial(OpenNameOfAllahAction(this), this) }
        binding.lnQiblaDirection.setOnClickListener { AdGate.runAfterInterstitial(OpenQiblaDirectionAction(this), this) }
        binding.viewFajar.setOnClickListener { ScheduleFajrAction(this)() }
        binding.viewDzuhr.setOnClickListener { ScheduleDzuhrAction(this)() }
        binding.viewAsr.setOnClickListener { ScheduleAsrAction(this)() }
        binding.viewMaghrib.setOnClickListener { ScheduleMaghribAction(this)() }
        binding.viewIsha.setOnClickListener { ScheduleIshaAction(this)() }
    }

    /** Back in front: the times and each prayer's switch as stored, which its settings screen may have changed. */
    override fun onResume() {
        super.onResume()
        refreshPrayerUi()
        // The isShowing check keeps repeated resumes from stacking a second dialog.
        if (!NetworkUtils.isNetworkAvailable(this) && !notInternetDialog.isShowing) {
            notInternetDialog.show()
        }
        // The connectivity check runs on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { checkInternetConnection(this@MainActivity) }
    }

    /**
     * Exposes the base activity's prefs to helper classes.
     */
    fun getAppPreferences(): SharedPreferences = prefs

    /** Asks the location provider for one fix once the location permission is granted. */
    private fun requestLocation() {
        if (!hasLocationPermission()) return
        // Uses the default LocationRequest. The callback is delivered on the main looper, so it
        // runs on the UI thread.
        LocationServices.getFusedLocationProviderClient(this)
            .requestLocationUpdates(LocationRequest.create(), LocationUpdateCallback(this), Looper.getMainLooper())
    }

    fun onLocationReceived() {
        // Empties the place name until a new one is set.
        binding.appBar.tvLocation.text = ""
    }

    /** The place name of a location, or its coordinates when the geocoder has none. */
    fun getLocationName(latitude: Double, longitude: Double): String {
        val address = try {
            @Suppress("DEPRECATION")
            Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        // Joins locality and country, dropping null parts, so a null locality gives just the
        // country. If both are null (an empty string), there is no address, or the geocoder
        // throws, the result falls back to coordinates with four decimals. Locale.US keeps the
        // decimal separator a dot, so 1.5, 2.25 gives "1.5000, 2.2500".
        return address?.let { listOfNotNull(it.locality, it.countryName).joinToString(", ") }?.takeIf { it.isNotEmpty() }
            ?: String.format(Locale.US, "%.4f, %.4f", latitude, longitude)
    }

    /** Computes today's times at the location, stores them and shows them. */
    fun applyLocation(latitude: Double, longitude: Double) {
        // where the Qibla screen reads the location
        getSharedPreferences(AppPreferences::class.java.simpleName, MODE_PRIVATE).edit()
            .putString("lat", latitude.toString()).putString("lon", longitude.toString()).apply()
        // Runs the prayer time calculation for these coordinates through SetPrayerTimesCoroutine.
        SetPrayerTimesCoroutine(this, PrayerTimes(latitude, longitude)).run()
        refreshPrayerUi()
    }

    /** Shows the stored times, the next prayer and starts the countdown to it. */
    fun refreshPrayerUi() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Items are sorted by minutes since midnight (04:50 is 290, 13:05 is 785), so the rows
            // and the next-prayer search follow the order of the day.
            val items = repository.database.getPrayerTimeDao().getData().sortedBy { it.hour * 60 + it.minute }
            // Switches back to the main thread, because showPrayers touches views.
            launch(Dispatchers.Main) { showPrayers(items) }
        }
    }

    private fun showPrayers(items: List<PrayerTime>) {
        alarmItems.clear()
        alarmItems.addAll(items)
        // With no stored times, the rows, next prayer and countdown keep what they showed before;
        // only alarmItems is emptied.
        if (items.isEmpty()) return
        val rows = mapOf(
            "Sunrise" to Pair(binding.tvTimeSunrise, binding.swSunrise), "Fajr" to Pair(binding.tvTimeFajar, binding.swFajar),
            "Dzuhr" to Pair(binding.tvTimeDzuhr, binding.swDzuhr), "Asr" to Pair(binding.tvTimeAsr, binding.swAsr),
            "Maghrib" to Pair(binding.tvTimeMaghrib, binding.swMaghrib), "Isha" to Pair(binding.tvTimeIsha, binding.swIsha)
        )
        for (item in items) {
            // Titles that have no row here are skipped.
            val (time, switch) = rows[item.title] ?: continue
            time.text = timeFormat.format(atToday(item).time)
            // Each switch shows the preference keyed by the prayer's title, and a missing key
            // counts as off.
            switch.setImageResource(
                if (prefs.getBoolean(item.title, false)) R.drawable.ic_active_switch_compat else R.drawable.ic_no_active_switch_compat
            )
        }
        val now = Calendar.getInstance()
        // Picks the first prayer later than now in order of the day. If all have passed, the day's
        // first prayer moves to tomorrow: at 22:00 with Fajr at 04:50, the target is 04:50
        // tomorrow.
        val next = items.map { atToday(it) to it }.firstOrNull { it.first.after(now) }
            ?: (atToday(items.first()).apply { add(Calendar.DAY_OF_MONTH, 1) } to items.first())
        calendar = next.first
        nextPrayerTimeMillis = next.first.timeInMillis
        binding.tvNameAlarm.text = next.second.title
        binding.tvTime.text = timeFormat.format(next.first.time)
        countdownTimer?.cancel()
        // The timer's length is the milliseconds from now to the target, so a prayer 90 minutes
        // ahead gives 5,400,000.
        countdownTimer = PrayerCountdownTimer(nextPrayerTimeMillis - System.currentTimeMillis(), this)
            .also { it.start() }
        isCountdownRunning = true
        // Every non-empty refresh also starts the prayer time service.
        PrayTimeServiceHelper.startPrayTimeService(this)
    }

    /** The prayer's hour and minute on today's date. */
    private fun atToday(item: PrayerTime): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, item.hour)
        set(Calendar.MINUTE, item.minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    override fun onDestroy() {
        // Stops the countdown, which was handed this activity.
        countdownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Static accessors for Java callers.
         */
        @JvmStatic
        fun getRepository(activity: MainActivity): PrayerRepository = activity.repository

        /**
         * Interprets the LocalDateTime in the device's current time zone.
         */
        @JvmStatic
        fun resolveTime(time: LocalDateTime): Date = Date.from(time.atZone(ZoneId.systemDefault()).toInstant())
    }
}
