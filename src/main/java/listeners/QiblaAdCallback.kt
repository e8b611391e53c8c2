/*
 * Only the failure callback is overridden. Removing every child of rightFrame clears whatever
 * placeholder views the frame held.
 */
package listeners

import app.callbacks.AdCallbacks
import com.book.android.muslim.alquaran.ui.component.qibla_direction.QiblaDirectionActivity
import com.google.android.gms.ads.LoadAdError

/** Empties the banner frame of QiblaDirectionActivity when the banner fails to load. */
class QiblaAdCallback(private val activity: QiblaDirectionActivity) : AdCallbacks() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        activity.binding.rightFrame.removeAllViews()
    }
}
