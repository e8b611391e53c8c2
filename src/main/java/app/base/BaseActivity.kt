/*
 * On creation, a screen built on this class sets its content through data binding, makes itself
 * the binding's lifecycle owner, then calls seven empty hooks in a fixed order that subclasses
 * override. It also holds the Hilt component, building the ActivityComponentManager on first
 * demand with double-checked locking. The default view-model factory is routed through Hilt so
 * injected view models can be made. Helpers cover slide transitions, boolean preferences, Wi-Fi
 * settings, immersive mode and a blocking reachability check.
 */
package app.base

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.support.PreferenceUtils
import com.book.android.muslim.alquaran.BuildConfig
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL

/**
 * Base of the screens: binds the layout of getLayoutResId through data binding, then runs the
 * screen's hooks in order; holds the app's preferences, the slide transitions and the activity's
 * Hilt component, through which view models are made.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * This is set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /** The app's one preferences file; the alarm service reads the per-prayer flags from it. */
    val prefs: SharedPreferences by lazy { PreferenceUtils.getDefaultPreferences(this) }

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    abstract fun getLayoutResId(): Int

    open fun setupViews() {}
    open fun initViews() {}
    open fun populateAdapters() {}
    open fun setupData() {}
    open fun setupListeners() {}
    open fun setListeners() {}
    open fun observeViewModel() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and its lifecycle owner are set before any hook runs, so every hook may use
        // binding, and LiveData bound in the layout updates while the screen is active.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.lifecycleOwner = this
        // The hooks run on every creation, including recreation after a configuration change, so
        // work done in them is repeated each time.
        setupViews()
        initViews()
        populateAdapters()
        setupData()
        setupListeners()
        setListeners()
        observeViewModel()
    }

    override fun generatedComponent(): Any {
        // The check outside the lock spares later calls from synchronizing. The check inside the
        // lock stops two threads from both building a manager.
        if (componentManager == null) {
            synchronized(this) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // The !! holds because the manager is never set back to null once built.
        return componentManager!!.generatedComponent()
    }

    /**
     * Hilt's factory wraps the default one, so view models that Hilt knows are injected and others
     * fall back to the default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun saveBooleanPref(value: Boolean, key: String) {
        // PreferenceUtils writes the value into prefs under key.
        PreferenceUtils.putPreference(key, value, prefs)
    }

    fun startActivityWithSlide(target: Class<*>, extras: Bundle? = null) {
        val intent = Intent(this, target)
        extras?.let { intent.putExtras(it) }
        startActivity(intent)
        // This must follow startActivity to apply to that transition. The new screen slides in
        // from the left.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    /**
     * An alias of startActivityWithSlide with the same transition.
     */
    fun launchWithSlideIn(target: Class<*>, extras: Bundle? = null) = startActivityWithSlide(target, extras)

    fun closeWithSlideOut() {
        // finish comes first so that the override applies to the closing transition. It uses the
        // same pair of animations as opening.
        finish()
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }

    /**
     * An alias of closeWithSlideOut.
     */
    fun finishWithSlideOut() = closeWithSlideOut()

    fun openWifiSettings() {
        // Opens the system Wi-Fi page on top of this task; no result comes back.
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    fun hideSystemBars() {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            // The bars reappear briefly on a swipe from the edge and hide again by themselves.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    companion object {
        /**
         * Blocking: whether the Quran API's host (BuildConfig.API_BASE_URL) takes a connection
         * within 1.5 s. Call it off the main thread.
         */
        @JvmStatic
        fun hasActiveInternetConnection(): Boolean = try {
            // A malformed base URL also throws into the catch, so it reads as offline.
            val url = URL(BuildConfig.API_BASE_URL)
            // port is -1 when the URL names none, and defaultPort then gives the scheme's default,
            // for example 443 for https.
            val port = if (url.port != -1) url.port else url.defaultPort
            // Only a TCP connect is made, with no HTTP request. use closes the socket either way,
            // and a refused or timed-out connect throws and reads as false.
            Socket().use { it.connect(InetSocketAddress(url.host, port), 1500) }
            true
        } catch (e: Exception) {
            false
        }
    }
}
