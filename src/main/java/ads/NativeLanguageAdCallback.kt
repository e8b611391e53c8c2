/*
 * Storing the ad in ShareHelper lets later readers find it after the load has ended. When
 * ShareHelper.listener is null, only the stored ad changes.
 */
package ads

import app.callbacks.AdCallbacks
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import helper.ShareHelper

/** Keeps the language screen's native ad in ShareHelper and tells its listener how the load went. */
class NativeLanguageAdCallback : AdCallbacks() {
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        ShareHelper.nativeLanguageAd = unifiedNativeAd
        ShareHelper.listener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        // The stored ad is dropped on failure, so readers never find an earlier ad after a failed
        // reload.
        ShareHelper.nativeLanguageAd = null
        ShareHelper.listener?.onAdFailed()
    }
}
