/*
 * Receives the one-time initialisation result of Mobile Ads. The status is ignored, so the empty
 * body has no effect.
 */
package admob

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Told when Mobile Ads has initialised; nothing waits on it. */
class InitializationListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
    }
}
