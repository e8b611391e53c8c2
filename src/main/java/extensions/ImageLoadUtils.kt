/*
 * Helpers around Glide: one warms its singleton, the other checks whether a context can still host
 * an image load.
 */
package extensions

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide

object ImageLoadUtils {
    /**
     * Sets up the image loader (Glide) ahead of the first load.
     */
    @JvmStatic
    fun init(context: Context) {
        // Glide.get builds the singleton on the first call, and the returned instance is
        // discarded.
        Glide.get(context)
    }

    /**
     * False for an activity that is finishing or destroyed, where a load can no longer start; true
     * for any other context (application, service, receiver).
     */
    @JvmStatic
    fun isAvailable(context: Context): Boolean =
        context !is Activity || !(context.isFinishing || context.isDestroyed)
}
