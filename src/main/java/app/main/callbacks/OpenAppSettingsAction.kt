/*
 * Opens the system app-details settings page in a new task. The package URI, built from the
 * activity's package name, selects which app that page shows.
 */
package app.main.callbacks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.book.android.muslim.alquaran.ui.component.main.MainActivity

class OpenAppSettingsAction(val activity:MainActivity) : Function0<Unit> {

    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
