/*
 * Adjust callback: writes a fixed debug line under the tag Adjust and ignores the success details
 * it receives.
 */
package tracking

import android.util.Log
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.adjust.sdk.AdjustSessionSuccess

/** Logs Adjust sessions tracked. */
class SessionTrackingSucceededListener : OnSessionTrackingSucceededListener {
    override fun onFinishedSessionTrackingSucceeded(sessionSuccess: AdjustSessionSuccess) {
        Log.d("Adjust", "session tracked")
    }
}
