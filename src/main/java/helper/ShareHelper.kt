/*
 * Keeps process-wide slots in a singleton, so the native ads and the listener that one screen
 * stores stay set for every other screen until they are overwritten.
 */
package helper

import android.app.Activity
import app.adconfig.AdStateListener
import com.google.android.gms.ads.nativead.NativeAd

/** Native ads shared between screens, and the interstitial gate screens pass their actions through. */
object ShareHelper {
    var nativeAd: NativeAd? = null
    var nativeLanguageAd: NativeAd? = null
    var listener: AdStateListener? = null

    /**
     * Runs [action], after an interstitial when one is loaded. None is ever loaded here, so the
     * action runs at once.
     */
    @JvmStatic
    fun execute(action: () -> Unit, activity: Activity) {
        action()
    }
}
