/*
 * An Adjust success listener that writes one fixed debug line per tracked event, ignoring its
 * details.
 */
package events

import android.util.Log
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.adjust.sdk.AdjustEventSuccess

/** Logs Adjust events tracked. */
class EventTrackingSucceededListener : OnEventTrackingSucceededListener {
    override fun onFinishedEventTrackingSucceeded(eventSuccess: AdjustEventSuccess) {
        Log.d("Adjust", "event tracked")
    }
}
