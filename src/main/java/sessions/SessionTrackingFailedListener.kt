/*
 * Adjust callback: writes a fixed debug line under the tag Adjust and drops the failure details it
 * receives.
 */
package sessions

import android.util.Log
import com.adjust.sdk.OnSessionTrackingFailedListener
import com.adjust.sdk.AdjustSessionFailure

/** Logs Adjust sessions that failed to track. */
class SessionTrackingFailedListener : OnSessionTrackingFailedListener {
    override fun onFinishedSessionTrackingFailed(sessionFailure: AdjustSessionFailure) {
        Log.d("Adjust", "session tracking failed")
    }
}
