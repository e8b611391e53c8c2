/*
 * Runs the splash start-up: initApp resets two preference flags, starts the mobile ads SDK,
 * configures and fetches remote config, then either asks for user consent or goes straight to
 * NextScreenLauncher. The consent error, result and skipped callbacks log an analytics event,
 * store the outcome in preferences where there is one, and each end in launchScreen. The static
 * showSplashAds reads remote-config flags to maybe preload a native language ad, then either loads
 * a splash interstitial or navigates to main and finishes the activity. A private reified
 * preference reader backs the boolean checks.
 */
package com.book.android.muslim.alquaran.ui.component.splash

import android.app.Activity
import android.content.SharedPreferences
import app.adconfig.AdConfig
import ads.NativeLanguageAdCallback
import app.adconfig.RemoteConfigSettingsInitializer
import ads.AdManager
import analytics.AnalyticsLogger
import billing.BillingManager
import com.ads.gam.admob.AppOpenManager
import com.book.android.muslim.alquaran.R
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import network.NetworkUtils
import consent.ConsentCallbacks
import app.databinding.LottieContainerBinding
import helper.ShareHelper
import app.support.PreferenceUtils
import privacy.ConsentManager
import ui.BaseActivity
import admob.InitializationListener
import ui.NextScreenLauncher
import ui.SplashAdHelper

class SplashActivity : BaseActivity<LottieContainerBinding>(), AdConfig.ReadyListener, ConsentCallbacks {

    /**
     * Starts false for each activity instance and becomes true only when AdConfig calls onReady.
     */
    var formDismissed = false


    override val activity: Activity
        get() = this

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initApp() {
        PreferenceUtils.putPreference("IS_RATE_APP_FIRST", false, preferences)
        PreferenceUtils.putPreference("IS_USE_FUNC_MAIN", false, preferences)
        MobileAds.initialize(this@SplashActivity, InitializationListener())
        val appOpenManager = AppOpenManager.getInstance()
        appOpenManager.k = true
        // Registers this activity so AdConfig can deliver onReady to it.
        AdConfig.readyListener = this@SplashActivity

        AdConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings(RemoteConfigSettingsInitializer)
        val remoteConfig = AdConfig.remoteConfig
        // Settings and defaults are set before fetchAndActivate, so a read made before the fetch
        // completes gets the AdConfig.defaults value.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(AdConfig.defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
        AdConfig.remoteConfig = AdConfig.remoteConfig

        binding.animationView.setImageAssetsFolder("images")

        // Consent is asked only when neither flag is stored. On a first launch both read false, so
        // with a network the form is requested. Without a network the flow falls through to
        // launchScreen.
        if (preferences.getPreference("key_confirm_consent", false) == false
            && preferences.getPreference("key_is_user_global", false) == false
        ) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                AnalyticsLogger.getInstance().logEvent(null, "new_load_consent_1")
                ConsentManager.requestConsent(this@SplashActivity)
                // Returning here leaves launchScreen to the consent callbacks, so the next screen
                // is started only once on this path.
                return
            }
        }
        launchScreen()
    }

    override fun onConsentStarted() {
    }

    override fun onConsentLoaded() {
    }

    override fun onConsentStatusChanged(status: Int) {
    }

    override fun onConsentFormDisplayed() {
        AnalyticsLogger.getInstance().logEvent(null, "new_display_consent_1")
    }

    /**
     * The next screen still starts after a form error, so splash does not wait on a form that
     * failed.
     */
    override fun onConsentFormError(formError: FormError) {
        AnalyticsLogger.getInstance().logEvent(null, "consent_error_1")
        launchScreen()
        formError.message
    }

    /**
     * Only a grant is stored. A refusal resets the consent information if present and stores
     * nothing, so a later launch with a network asks again.
     */
    override fun onConsentResult(canRequestAds: Boolean) {
        if (canRequestAds) {
            AnalyticsLogger.getInstance().logEvent(null, "new_agree_consent_1")
            PreferenceUtils.putPreference("key_confirm_consent", true, preferences)
        } else {
            ConsentManager.consentInformation?.reset()
            AnalyticsLogger.getInstance().logEvent(null, "new_refuse_consent_1")
        }
        launchScreen()
    }

    override fun onConsentSkipped() {
        AnalyticsLogger.getInstance().logEvent(null, "new_not_using_display_consent_1")
        // Storing key_is_user_global makes later launches skip the consent request in initApp.
        PreferenceUtils.putPreference("key_is_user_global", true, preferences)
        launchScreen()
    }

    private fun launchScreen() {
        NextScreenLauncher(this).start()
    }

    /**
     * finishAffinity closes every activity in the task, so leaving splash exits the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    override fun onReady() {
        formDismissed = true
    }

    companion object {

        @JvmStatic
        fun showSplashAds(activity: SplashActivity) {
            // If key_first_on_boarding is false or unset, the first native ad unit is used. If it
            // is true, the fallback unit is used.
            val value = activity.preferences.getPreference("key_first_on_boarding", false)
            val isUseNativeLanguage = value == false
            var isInterSplash = false
            var isUseNativeLanguageSplash = false
            // The native language ad is loaded only when ShareHelper holds none yet.
            if (ShareHelper.nativeLanguageAd == null) {
                try {
                    // The flag is read only after AdConfig is initialized. If the read throws, the
                    // flag stays false.
                    isUseNativeLanguageSplash =
                        if (AdConfig.initialized) AdConfig.remoteConfig.getBoolean(
                            "native_language"
                        ) else false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The load is also skipped when BillingManager reports an owned purchase.
                if (isUseNativeLanguageSplash && !BillingManager.getInstance().ownedFound)
                    AdManager.getInstance().loadNativeLanguage(
                        activity,
                        if (isUseNativeLanguage) "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID"
                        else "YOUR_NATIVE_LANGUAGE_FALLBACK_AD_UNIT_ID",
                        NativeLanguageAdCallback(),
                        R.layout.layout_native_language
                    )
            }
            try {
                isInterSplash =
                    if (AdConfig.initialized) AdConfig.remoteConfig.getBoolean("inter_splash_image") else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The interstitial needs the remote flag, a network and no owned purchase.
            // SplashAdHelper receives the load callbacks.
            if (isInterSplash && NetworkUtils.isNetworkAvailable(activity) && !BillingManager.getInstance().ownedFound) {
                AdManager.getInstance().loadInterSplash(
                    activity,
                    "YOUR_INTER_SPLASH_AD_UNIT_ID",
                    5000L,
                    25000L,
                    SplashAdHelper(activity)
                )
            } else {
                // Otherwise it goes straight to main and finishes splash so back does not return
                // here.
                NetworkUtils.navigateToMain(activity)
                activity.finish()
            }
        }
    }
}

// Reads a preference of the reified type; numeric types fall back to -1 when the default does not match.
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
private inline fun <reified T> SharedPreferences.getPreference(key: String, defaultValue: T): T? =
    when (T::class) {
        // Boolean reads use the given default or false, so getPreference(key, false) yields a
        // non-null Boolean. Any type not listed throws UnsupportedOperationException.
        String::class -> getString(key, defaultValue as? String) as T?
        Int::class -> getInt(key, (defaultValue as? Int) ?: -1) as T?
        Boolean::class -> getBoolean(key, (defaultValue as? Boolean) ?: false) as T?
        Float::class -> getFloat(key, (defaultValue as? Float) ?: -1.0F) as T?
        Long::class -> getLong(key, (defaultValue as? Long) ?: -1L) as T?
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
