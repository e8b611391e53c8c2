/*
 * Adjust callback that writes only a fixed debug line on each attribution change; the
 * attribution's contents are not logged.
 */
package attribution

import android.util.Log
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.AdjustAttribution

/** Logs Adjust attribution changes. */
class AttributionChangedListener : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        Log.d("Adjust", "attribution changed")
    }
}
