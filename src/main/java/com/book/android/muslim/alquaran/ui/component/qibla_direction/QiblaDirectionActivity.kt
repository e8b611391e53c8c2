/*
 * Shows the qibla screen: a map with a Kaaba marker, a pair of compass images the user can restyle
 * from a list, and sensor listeners that feed orientation changes to helper objects. initViews
 * reads the saved latitude and longitude, decides on the banner, fills the compass list, attaches
 * the map fragment and builds the compass sensor helper. onMapReady then connects an orientation
 * listener to the map helper, adds the marker, asks for the last known location and applies the
 * saved compass images. onResume and onPause register and unregister the sensors, and onResume
 * warns when the accelerometer or compass feature is missing.
 */
package com.book.android.muslim.alquaran.ui.component.qibla_direction

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import app.base.BaseActivity
import app.databinding.MainContentBinding
import app.quran.adapters.CompassAdapter
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.app.GlobalApp
import com.book.android.muslim.alquaran.models.CompassModel
import com.book.android.muslim.alquaran.models.listCompass
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import helper.AdGate
import extensions.ClickBinder
import app.util.loadImage
import ads.AdManager
import app.adconfig.AdConfig
import network.NetworkUtils
import listeners.QiblaAdCallback
import listeners.LastLocationCompleteListener
import listeners.LastLocationSuccessListener
import listeners.CompassUpdateListener
import helpers.AppPreferences
import helpers.CompassSensorHelper
import helpers.CompassSensorListener
import helpers.QiblaMapHelper
import helpers.MarkerIconFactory
import helpers.AlertOkListener

class QiblaDirectionActivity : BaseActivity<MainContentBinding>(), OnMapReadyCallback {
    lateinit var mMap: GoogleMap
    lateinit var mLocation: Location
    lateinit var adapter: CompassAdapter
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var compass: CompassSensorHelper
    /**
     * Position of the marker that onMapReady draws with R.drawable.kaaba.
     */
    val kaabaLocation = LatLng(21.42251, 39.82616)
    var lastAzimuth: Float = 0f
    lateinit var qiblaMapHelper: QiblaMapHelper
    val compassList: ArrayList<CompassModel> = arrayListOf()
    var lastBearing = 0.0
    /** The orientation listener onMapReady registers; onPause unregisters it and onResume brings it back. */
    var orientationListener: CompassSensorListener? = null

    override fun getLayoutResId(): Int = R.layout.activity_qibla_direction

    override fun initViews() {
        mLocation = Location("dummyprovider").apply {
            latitude = GlobalApp.instance.getSharedPreferences(
                AppPreferences::class.java.simpleName, MODE_PRIVATE
            ).getString("lat", "0")!!.toDouble()

            longitude = GlobalApp.instance.getSharedPreferences(
                AppPreferences::class.java.simpleName, MODE_PRIVATE
            ).getString("lon", "0")!!.toDouble()
        }

        //banner
        val isInternetAvailable = NetworkUtils.isNetworkAvailable(this)
        // False when AdConfig is not initialized yet or when reading the flag throws, so the
        // banner is then skipped.
        val isBannerEnabled = try {
            if (AdConfig.initialized) AdConfig.remoteConfig.getBoolean("banner_qibla") else false
        } catch (e: Exception) {
            false.also { e.printStackTrace() }
        }
        // The banner loads only when the device is online and the flag is on; in every other case
        // rightFrame is emptied.
        if (isInternetAvailable) {
            if (isBannerEnabled) {
                // Kiểm tra mạng và tải quảng cáo nếu cần thiết
                val adCallback = QiblaAdCallback(this)
                AdManager.getInstance().loadBanner(
                    this,
                    "YOUR_QIBLA_BANNER_AD_UNIT_ID",
                    adCallback
                )
            } else {
                // Ẩn khung banner nếu quảng cáo không được cho phép hiển thị
                binding.rightFrame.removeAllViews()
            }
        } else {
            // Ẩn khung banner nếu không có mạng
            binding.rightFrame.removeAllViews()
        }

        // onItemClick indexes compassList by adapter position, so adapter.items must hold the same
        // entries in the same order as compassList.
        adapter = CompassAdapter()
        compassList.addAll(listCompass)
        adapter.items.clear()
        adapter.items.addAll(compassList)
        adapter.notifyDataSetChanged()
        binding.includedBar.tvTitle.text = getString(R.string.qibla_direction)
        // A new map fragment is added only when R.id.map is empty. getMapAsync is requested for
        // that fragment or for the one restored after a recreation, so onMapReady always runs.
        var mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
            supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit()
        }
        mapFragment.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        compass = CompassSensorHelper(this)
        compass.listener = CompassUpdateListener(this)
    }

    override fun setListeners() {
        ClickBinder.bind(binding.includedBar.icToolbarLeft) {
            // The toolbar button closes only after AdGate's interstitial step, unlike the system
            // back button below.
            AdGate.runAfterInterstitial({ closeWithSlideOut() }, this@QiblaDirectionActivity)
        }
        // Saves both drawable ids of the tapped style and shows them at once. setupCompassViews
        // reads these keys back the next time the map becomes ready.
        adapter.onItemClick = {
            GlobalApp.instance.getSharedPreferences(
                AppPreferences::class.java.simpleName, MODE_PRIVATE
            ).edit().putInt("compass", compassList[it].compass).apply()
            GlobalApp.instance.getSharedPreferences(
                AppPreferences::class.java.simpleName, MODE_PRIVATE
            ).edit().putInt("compass_k", compassList[it].compassK).apply()
            loadImage(this, compassList[it].compass, binding.imgCompass)
            loadImage(this, compassList[it].compassK, binding.imgCompassK)
        }
    }

    /**
     * Each stored id is used only if it is one of the five known drawables; otherwise the first
     * style is shown. For example, "compass_k" defaults to R.drawable.compass_1, which is not in
     * the _k set, so imgCompassK falls back to compass_1_k. The list gets its adapter here, so it
     * is only attached once onMapReady has run.
     */
    fun setupCompassViews() {
        with(binding) {
            GlobalApp.instance.getSharedPreferences(
                AppPreferences::class.java.simpleName, MODE_PRIVATE
            ).getInt("compass", R.drawable.compass_1)
                .let {
                    when (it) {
                        R.drawable.compass_1, R.drawable.compass_2, R.drawable.compass_3, R.drawable.compass_4, R.drawable.compass_5 -> {
                            imgCompass.setImageResource(it)
                        }

                        else -> {
                            imgCompass.setImageResource(R.drawable.compass_1)
                        }
                    }

                }


            GlobalApp.instance.getSharedPreferences(
                AppPreferences::class.java.simpleName, MODE_PRIVATE
            ).getInt("compass_k", R.drawable.compass_1)
                .let {
                    when (it) {
                        R.drawable.compass_1_k, R.drawable.compass_2_k, R.drawable.compass_3_k, R.drawable.compass_4_k, R.drawable.compass_5_k -> {
                            imgCompassK.setImageResource(it)
                        }

                        else -> {
                            imgCompassK.setImageResource(R.drawable.compass_1_k)
                        }
                    }

                }

            recyclerList.adapter = adapter

        }
    }

    /**
     * Closes directly, without the interstitial that the toolbar button goes through.
     */
    override fun onBackPressed() {
        closeWithSlideOut()
    }


    /**
     * Silences the missing-permission lint for the location calls below.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        qiblaMapHelper = QiblaMapHelper(this)
        qiblaMapHelper.map = mMap
        // Orientation sensor updates drive the map helper
        val sensorManager =
            qiblaMapHelper.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Kept in a field so onPause can unregister it and onResume can register it again.
        orientationListener = CompassSensorListener(qiblaMapHelper)
        sensorManager.registerListener(
            orientationListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_GAME
        )

        mMap.apply {
            isMyLocationEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
        }
        // The marker is centred on the coordinates through its 0.5,0.5 anchor.
        mMap.addMarker(
            MarkerOptions().position(kaabaLocation).anchor(0.5f, 0.5f)
                .icon(MarkerIconFactory.fromDrawable(this@QiblaDirectionActivity, R.drawable.kaaba))
        )
        // The last location is requested twice: once through a new client with a complete
        // listener, where any exception is caught and dropped, and once through
        // fusedLocationClient with a success listener.
        try {
            LocationServices.getFusedLocationProviderClient(this)?.lastLocation?.addOnCompleteListener(
                LastLocationCompleteListener(this)
            )
        } catch (e: Exception) {
            e.message
        }
        fusedLocationClient?.lastLocation?.addOnSuccessListener(LastLocationSuccessListener(this))
        // Runs last, after the marker and the location requests.
        setupCompassViews()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registrations in onResume, so those sensors stop delivering while the
        // activity is paused.
        compass.sensorManager.unregisterListener(compass)
        // Null until onMapReady has run, so before that only the compass helper is unregistered.
        orientationListener?.let { compass.sensorManager.unregisterListener(it) }
    }

    override fun onResume() {
        super.onResume()
        // The accelerometer and the magnetic sensor both report to the compass helper at game
        // rate.
        compass.sensorManager.registerListener(compass, compass.accelerometerSensor, SensorManager.SENSOR_DELAY_GAME)
        compass.sensorManager.registerListener(compass, compass.magneticSensor, SensorManager.SENSOR_DELAY_GAME)
        // On a resume that comes before onMapReady the listener is null; onMapReady registers it
        // itself.
        orientationListener?.let {
            compass.sensorManager.registerListener(it, compass.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME)
        }
        val supportsAccelerometer =
            packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
        val supportsCompass =
            packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)
        // If both features are present, nothing more happens. If either is missing, for example an
        // accelerometer without a compass, both compass-helper sensors are unregistered and a
        // cancelable alert is shown again on each resume. The orientation listener stays
        // registered.
        if (supportsCompass && supportsAccelerometer) {
        } else {
            compass.sensorManager.unregisterListener(compass, compass.accelerometerSensor)
            compass.sensorManager.unregisterListener(compass, compass.magneticSensor)
            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setTitle("Alert")
            alertDialog.setCancelable(true)
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
            alertDialog.setMessage("Your device doesn't have the required sensors")
            alertDialog.setNegativeButton("OK", AlertOkListener())
            alertDialog.create()
            alertDialog.show()
        }
    }
}
