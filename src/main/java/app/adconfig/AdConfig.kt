/*
 * Each flag is read by key. Assigning remoteConfig marks the object initialized and fires
 * readyListener on every assignment, so a listener registered after the last assignment hears
 * nothing until the next one. Until then, isEnabled returns false without touching Firebase.
 */
package app.adconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote flags that switch each ad placement on or off. Reads go through [remoteConfig] once
 * [initialized]; until a fetch activates remote values, each flag is its entry in [defaults].
 */
object AdConfig {

    /** Told when [remoteConfig] is set, that is when flags can be read. */
    interface ReadyListener {
        fun onReady()
    }

    /**
     * Only one listener is held; assigning another replaces the first.
     */
    var readyListener: ReadyListener? = null

    /** True once [remoteConfig] has been set; callers read no flag before. */
    var initialized: Boolean = false

    private var config: FirebaseRemoteConfig? = null

    /**
     * Reading before any assignment falls back to FirebaseRemoteConfig.getInstance(), but
     * initialized stays false.
     */
    var remoteConfig: FirebaseRemoteConfig
        get() = config ?: FirebaseRemoteConfig.getInstance()
        set(value) {
            // The instance is stored before initialized is raised and the listener is called, so
            // onReady can already read flags through it.
            config = value
            initialized = true
            readyListener?.onReady()
        }

    /**
     * Every placement starts off: as when the config cannot be read, no ad is requested until a
     * fetched value turns it on.
     */
    val defaults: Map<String, Any> = mapOf(
        "native_language" to false,
        "native_onboarding" to false,
        "inter_splash_image" to false,
        "native_list_listening" to false,
        "native_list_reading" to false,
        "native_style_page" to false,
        "native_name_allah" to false,
        "banner_read_name_allah" to false,
        "banner_name_allah" to false,
        "banner_listening_script" to false,
        "banner_reading" to false,
        "banner_noti_setup" to false,
        "banner_noti" to false,
        "banner_qibla" to false
    )

    fun isNativeOnboardingEnabled(): Boolean = isEnabled("native_onboarding")

    fun isNativeNameAllahEnabled(): Boolean = isEnabled("native_name_allah")

    fun isBannerReadNameAllahEnabled(): Boolean = isEnabled("banner_read_name_allah")

    // Like the screens' own reads: off before initialization or when the read fails.
    private fun isEnabled(key: String): Boolean =
        try {
            // The && short-circuits, so before initialization remoteConfig is never touched.
            initialized && remoteConfig.getBoolean(key)
        } catch (e: Exception) {
            // Any failure, such as Firebase not being set up, reads as off instead of crashing the
            // caller.
            e.printStackTrace()
            false
        }
}
