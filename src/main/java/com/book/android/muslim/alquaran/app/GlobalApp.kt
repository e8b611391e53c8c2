/*
 * Runs once per process at launch and wires the app's SDKs together. onCreate builds one
 * GamAdConfig, hands it to the AdManager singleton, and then reads every later setting back from
 * it. Its development flag picks the Adjust environment and decides whether a test billing product
 * is offered. Adjust tracking, AdMob, the app-open ad manager, the Facebook SDK and a Play Billing
 * client are then set up in turn by writing state into their singletons. The companion separately
 * maps the device's system language to one of the app's LanguageItem entries.
 */
package com.book.android.muslim.alquaran.app

import admob.AdmobManager
import admob.InitializationListener
import ads.AdManager
import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.appcompat.app.AppCompatDelegate
import attribution.AttributionChangedListener
import app.di.HiltBaseApplication
import billing.BillingManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.gam.admob.AppOpenManager
import com.android.billingclient.api.BillingClient
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.ui.component.preview_prayer_notification.PreviewPrayerNotification
import com.book.android.muslim.alquaran.ui.component.splash.SplashActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import config.AdjustCredentials
import config.GamAdConfig
import environment.DevelopmentMode
import eventfailures.EventTrackingFailedListener
import events.EventTrackingSucceededListener
import com.facebook.FacebookSdk
import language.LanguageItem
import sessions.SessionTrackingFailedListener
import tracking.AnalyticsFlags
import tracking.SessionTrackingSucceededListener
import java.util.ArrayList

class GlobalApp : HiltBaseApplication() {

    val translationKey: String = "english_hilali_khan"

    companion object {
        /**
         * Assigned near the start of onCreate, so reading it before Application.onCreate has run
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: GlobalApp

        /**
         * Returns the LanguageItem whose code equals the device's system language, or null when
         * that language is not supported. Resources.getSystem reports the system locale, so any
         * locale the app applies to its own resources is not seen here. For example, a system
         * locale of fr is in codes and matches the French item, while ar is not in codes, becomes
         * the empty code, matches no item, and gives null. A new language must be added to both
         * lists to be found.
         */
        @JvmStatic
        fun findSelectedLanguage(): LanguageItem? {
            val currentLanguage =
                Resources.getSystem().configuration.locales.get(0).language
            val codes: MutableList<String> = ArrayList()
            codes.add("cs")
            codes.add("de")
            codes.add("en")
            codes.add("es")
            codes.add("fil")
            codes.add("fr")
            codes.add("hi")
            codes.add("hr")
            codes.add("in")
            codes.add("it")
            codes.add("ko")
            codes.add("ja")
            codes.add("ms")
            codes.add("nl")
            codes.add("pl")
            codes.add("pt")
            codes.add("ru")
            codes.add("sr")
            codes.add("sv")
            codes.add("tr")
            codes.add("vi")
            codes.add("zh")
            val languageCodeSystem = if (codes.contains(currentLanguage)) currentLanguage else ""
            val languages: MutableList<LanguageItem> = ArrayList()
            languages.add(LanguageItem("Hindi", "hi", false, R.drawable.ic_hindi))
            languages.add(LanguageItem("Spanish", "es", false, R.drawable.ic_spanish))
            languages.add(LanguageItem("Croatian", "hr", false, R.drawable.ic_croatia))
            languages.add(LanguageItem("Czech", "cs", false, R.drawable.ic_czech_republic))
            languages.add(LanguageItem("Dutch", "nl", false, R.drawable.ic_dutch))
            languages.add(LanguageItem("English", "en", false, R.drawable.ic_english))
            languages.add(LanguageItem("Filipino", "fil", false, R.drawable.ic_filipino))
            languages.add(LanguageItem("French", "fr", false, R.drawable.ic_france))
            languages.add(LanguageItem("German", "de", false, R.drawable.ic_german))
            languages.add(LanguageItem("Indonesian", "in", false, R.drawable.ic_indonesian))
            languages.add(LanguageItem("Italian", "it", false, R.drawable.ic_italian))
            languages.add(LanguageItem("Japanese", "ja", false, R.drawable.ic_japanese))
            languages.add(LanguageItem("Korean", "ko", false, R.drawable.ic_korean))
            languages.add(LanguageItem("Malay", "ms", false, R.drawable.ic_malay))
            languages.add(LanguageItem("Polish", "pl", false, R.drawable.ic_polish))
            languages.add(LanguageItem("Portuguese", "pt", false, R.drawable.ic_portugal))
            languages.add(LanguageItem("Russian", "ru", false, R.drawable.ic_russian))
            languages.add(LanguageItem("Serbian", "sr", false, R.drawable.ic_serbian))
            languages.add(LanguageItem("Swedish", "sv", false, R.drawable.ic_swedish))
            languages.add(LanguageItem("Turkish", "tr", false, R.drawable.ic_turkish))
            languages.add(LanguageItem("Vietnamese", "vi", false, R.drawable.ic_vietnamese))
            languages.add(LanguageItem("China", "zh", false, R.drawable.ic_china))

            // Linear search in which the first item with an equal code wins.
            var selectedLanguage: LanguageItem? = null
            for (item in languages) {
                if (languageCodeSystem == item.code) {
                    selectedLanguage = item
                    break
                }
            }
            return selectedLanguage
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Keeps every activity in the light theme whatever the system dark mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Set before any SDK is started, so any code that reaches GlobalApp.instance during the
        // setup below finds it assigned.
        instance = this

        // All settings that the later steps read are placed on this one object before it is handed
        // to AdManager.
        gamConfig = GamAdConfig(this, 0)
        gamConfig.adjustCredentials = AdjustCredentials(resources.getString(R.string.adjust_token))
        gamConfig.facebookToken = resources.getString(R.string.facebook_client_token)
        gamConfig.testDeviceIds.add("850404CCD1DECAAD3DE2B845A3BEF134")
        gamConfig.adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID"
        gamConfig.appOpenEnabled = true

        val adManager = AdManager.getInstance()
        val adConfig = gamConfig
        if (adConfig == null) {
            throw RuntimeException("Cant not set GamAdConfig null")
        }
        adManager.config = adConfig
        // Copied once here. Later in onCreate, DevelopmentMode.enabled decides whether the test
        // purchase product is added.
        DevelopmentMode.enabled = adConfig.isDevelopment

        // Adjust tracking is only set up when credentials are present and enabled
        val credentials = adConfig.adjustCredentials
        if (credentials != null && credentials.enabled) {
            AnalyticsFlags.adjustEnabled = true
            val adjustToken = credentials.token
            // For example, isDevelopment true sends Adjust traffic to the sandbox environment, and
            // false sends it to production.
            val adjustEnvironment = if (adConfig.isDevelopment) "sandbox" else "production"
            val adjustConfig = AdjustConfig(adManager.config.application, adjustToken, adjustEnvironment)
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            adjustConfig.setPreinstallTrackingEnabled(true)
            adjustConfig.setOnAttributionChangedListener(AttributionChangedListener())
            adjustConfig.setOnEventTrackingSucceededListener(EventTrackingSucceededListener())
            adjustConfig.setOnEventTrackingFailedListener(EventTrackingFailedListener())
            adjustConfig.setOnSessionTrackingSucceededListener(SessionTrackingSucceededListener())
            adjustConfig.setOnSessionTrackingFailedListener(SessionTrackingFailedListener())
            adjustConfig.setSendInBackground(true)
            Adjust.onCreate(adjustConfig)
            // Registered only inside this branch, so these activity callbacks are absent whenever
            // Adjust is disabled or has no credentials.
            adManager.config.application.registerActivityLifecycleCallbacks(AdManager.AdjustLifecycleCallbacks())
        }

        val admobManager = AdmobManager.getInstance()
        val testDeviceIds = adConfig.testDeviceIds
        // WebView data directories may not be shared between processes
        if (Build.VERSION.SDK_INT >= 28) {
            // Application.getProcessName exists only from API 28, which is why the version check
            // is needed. The main process, whose name equals the package name, keeps the default
            // directory, and every other process gets its own suffix. setDataDirectorySuffix must
            // run before any WebView is created in the process, so it comes ahead of MobileAds
            // initialisation.
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Initialisation continues asynchronously, and its completion is reported to
        // InitializationListener.
        MobileAds.initialize(this, InitializationListener())
        // Devices listed in testDeviceIds are served test ads rather than live ones.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        )
        admobManager.pendingCallback = null
        admobManager.context = this

        // When app-open ads are enabled, the manager is attached both to per-activity lifecycle
        // callbacks and to the process-wide lifecycle, so it receives foreground and background
        // events for the whole app.
        if (adConfig.appOpenEnabled) {
            val appOpenManager = AppOpenManager.getInstance()
            val application = adConfig.application
            val adUnitId = adConfig.adUnitId
            appOpenManager.isShowingAd = false
            appOpenManager.application = application
            application.registerActivityLifecycleCallbacks(appOpenManager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
            appOpenManager.appResumeAdId = adUnitId
        }

        // The client token is set before sdkInitialize, because the Facebook SDK expects it at
        // initialisation.
        FacebookSdk.setClientToken(adConfig.facebookToken)
        FacebookSdk.sdkInitialize(this)
        AdmobManager.getInstance().openActivityAfterInterstitial = true
        AdmobManager.getInstance().disableResumeAfterAdClick = true
        AppOpenManager.getInstance().disabledActivities.add(SplashActivity::class.java)
        AppOpenManager.getInstance().disabledActivities.add(PreviewPrayerNotification::class.java)

        val inAppProductIds: MutableList<String> = ArrayList()
        val subscriptionIds: MutableList<String> = ArrayList()
        // The subscription list stays empty, so only one-time products are built. In development
        // mode, android.test.purchased is added; Play Billing answers it with a successful test
        // purchase. The type strings subs and inapp are the values of BillingClient.ProductType.
        inAppProductIds.add("quran_lifetime_4.99")
        val billingManager = BillingManager.getInstance()
        if (DevelopmentMode.enabled) {
            inAppProductIds.add("android.test.purchased")
        }
        billingManager.subscriptionProducts = BillingManager.buildProductList("subs", subscriptionIds)
        billingManager.inAppProducts = BillingManager.buildProductList("inapp", inAppProductIds)
        // Every purchase update for this client is delivered to the manager's
        // purchasesUpdatedListener.
        val billingClient = BillingClient.newBuilder(this)
            .setListener(billingManager.purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // Stored before startConnection, so the manager already holds the client when its state
        // listener is called back.
        billingManager.billingClient = billingClient
        // The connection is made asynchronously, and its setup result or a later disconnect
        // arrives on billingClientStateListener.
        billingClient.startConnection(billingManager.billingClientStateListener)
    }
}
