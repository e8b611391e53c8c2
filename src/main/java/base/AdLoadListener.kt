/*
 * Ad callback for the names-of-Allah listening screen: a failed banner load removes every view
 * from container; other ad events keep AdCallbacks' handling.
 */
package base

import app.callbacks.AdCallbacks
import com.book.android.muslim.alquaran.ui.component.listen_and_read_name_of_allah.ListenAndReadNameOfAllahActivity
import com.google.android.gms.ads.LoadAdError

/** Empties the banner frame of ListenAndReadNameOfAllahActivity when the banner fails to load. */
class AdLoadListener(private val activity: ListenAndReadNameOfAllahActivity) : AdCallbacks() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        activity.binding.container.removeAllViews()
    }
}
