package com.book.android.muslim.alquaran.ui.component.main

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Looper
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
import kotlin.jvm.internal.Ref

/**
 * The hub: today's six prayer times for the device's location, the next prayer with its countdown,
 * the place name, and the tiles to the other screens.
 */
class MainActivity : BaseActivity<PrayerTimesBinding>() {

    /** Injected by the activity component. */
    lateinit var repository: PrayerRepository

    val viewModelLazy: Lazy<MainViewModel> = lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val alarmItems = ArrayList<PrayerTime>()
    var nextPrayerTimeMillis = 0L
    var calendar: Calendar? = null
    var isCountdownRunning = false
    var isCountdownFinished = false
    lateinit var notInternetDialog: NoInternetDialog
    lateinit var intentLauncher: ActivityResultLauncher<Intent>
    private var countdownTimer: PrayerCountdownTimer? = null

    init {
        addOnContextAvailableListener {
            (generatedComponent() as ActivityInjector).injectMainActivity(this)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun setupViews() {
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refreshPrayerUi() }
        notInternetDialog = NoInternetDialog(this) { openWifiSettings() }
        viewModelLazy.value.loadingState.observe(this) { refreshPrayerUi() }
        refreshPrayerUi()
        requestLocation()
    }

    override fun setListeners() {
        binding.viewFajar.setOnClickListener { ScheduleFajrAction(this)() }
        binding.viewDzuhr.setOnClickListener { ScheduleDzuhrAction(this)() }
        binding.viewAsr.setOnClickListener { ScheduleAsrAction(this)() }
        binding.viewMaghrib.setOnClickListener { ScheduleMaghribAction(this)() }
        binding.viewIsha.setOnClickListener { ScheduleIshaAction(this)() }
    }

    override fun onResume() {
        super.onResume()
        if (!NetworkUtils.isNetworkAvailable(this) && !notInternetDialog.isShowing) {
            notInternetDialog.show()
        }
        lifecycleScope.launch(Dispatchers.IO) { checkInternetConnection(this@MainActivity) }
    }

    fun getAppPreferences(): SharedPreferences = prefs

    /** Asks the location provider for one fix once the location permission is granted. */
    private fun requestLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        LocationServices.getFusedLocationProviderClient(this)
            .requestLocationUpdates(LocationRequest.create(), LocationUpdateCallback(this), Looper.getMainLooper())
    }

    fun onLocationReceived() {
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
        return address?.let { listOfNotNull(it.locality, it.countryName).joinToString(", ") }?.takeIf { it.isNotEmpty() }
            ?: String.format(Locale.US, "%.4f, %.4f", latitude, longitude)
    }

    /** Computes today's times at the location, stores them and shows them. */
    fun applyLocation(latitude: Double, longitude: Double) {
        SetPrayerTimesCoroutine(this, PrayerTimes(latitude, longitude)).run()
        refreshPrayerUi()
    }

    /** Shows the stored times, the next prayer and starts the countdown to it. */
    fun refreshPrayerUi() {
        lifecycleScope.launch(Dispatchers.IO) {
            val items = repository.database.getPrayerTimeDao().getData().sortedBy { it.hour * 60 + it.minute }
            launch(Dispatchers.Main) { showPrayers(items) }
        }
    }

    private fun showPrayers(items: List<PrayerTime>) {
        alarmItems.clear()
        alarmItems.addAll(items)
        if (items.isEmpty()) return
        val rows = mapOf(
            "Sunrise" to Pair(binding.tvTimeSunrise, binding.swSunrise), "Fajr" to Pair(binding.tvTimeFajar, binding.swFajar),
            "Dzuhr" to Pair(binding.tvTimeDzuhr, binding.swDzuhr), "Asr" to Pair(binding.tvTimeAsr, binding.swAsr),
            "Maghrib" to Pair(binding.tvTimeMaghrib, binding.swMaghrib), "Isha" to Pair(binding.tvTimeIsha, binding.swIsha)
        )
        for (item in items) {
            val (time, switch) = rows[item.title] ?: continue
            time.text = timeFormat.format(atToday(item).time)
            switch.setImageResource(
                if (prefs.getBoolean(item.title, false)) R.drawable.ic_active_switch_compat else R.drawable.ic_no_active_switch_compat
            )
        }
        val now = Calendar.getInstance()
        val next = items.map { atToday(it) to it }.firstOrNull { it.first.after(now) }
            ?: (atToday(items.first()).apply { add(Calendar.DAY_OF_MONTH, 1) } to items.first())
        calendar = next.first
        nextPrayerTimeMillis = next.first.timeInMillis
        binding.tvNameAlarm.text = next.second.title
        binding.tvTime.text = timeFormat.format(next.first.time)
        countdownTimer?.cancel()
        countdownTimer = PrayerCountdownTimer(Ref.LongRef().apply { element = nextPrayerTimeMillis - System.currentTimeMillis() }, this)
            .also { it.start() }
        isCountdownRunning = true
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
        countdownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getRepository(activity: MainActivity): PrayerRepository = activity.repository

        @JvmStatic
        fun resolveTime(time: LocalDateTime): Date = Date.from(time.atZone(ZoneId.systemDefault()).toInstant())
    }
}
