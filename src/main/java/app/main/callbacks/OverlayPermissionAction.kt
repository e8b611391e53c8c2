/*
 * Sends the user to the system screen for the draw-over-other-apps permission, but only when it
 * isn't already granted. The screen is launched through the activity's intent launcher.
 */
package app.main.callbacks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.book.android.muslim.alquaran.ui.component.main.MainActivity

class OverlayPermissionAction(val activity:MainActivity) : Function0<Unit> {

    override fun invoke() {
        val intentLauncher = activity.intentLauncher
        if (!Settings.canDrawOverlays(activity)) {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intentLauncher.launch(intent)
            } catch (e: Exception) {
                // Launch failures are only printed.
                e.printStackTrace()
            }
        }
    }
}
