/*
 * An Adjust failure listener that writes one fixed debug line per failed event, leaving out the
 * failure's details.
 */
package eventfailures

import android.util.Log
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.AdjustEventFailure

/** Logs Adjust events that failed to track. */
class EventTrackingFailedListener : OnEventTrackingFailedListener {
    override fun onFinishedEventTrackingFailed(eventFailure: AdjustEventFailure) {
        Log.d("Adjust", "event tracking failed")
    }
}
