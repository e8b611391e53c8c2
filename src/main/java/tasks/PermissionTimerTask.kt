/*
 * Polls on PermissionService's timer until Settings.canDrawOverlays turns true.
 */
package tasks

import android.content.Intent
import android.provider.Settings
import com.book.android.muslim.alquaran.service.PermissionService
import com.book.android.muslim.alquaran.ui.component.main.MainActivity
import java.util.TimerTask

/**
 * Run by PermissionService's timer while the user is in the system settings: once drawing over
 * other apps is granted, brings the app back to its main screen and stops the service.
 */
class PermissionTimerTask(private val service: PermissionService) : TimerTask() {
    override fun run() {
        if (!Settings.canDrawOverlays(service)) return
        // cancel stops later runs of this task, so the main screen opens only once.
        cancel()
        // NEW_TASK is needed to start an activity from a service. CLEAR_TOP brings an existing
        // main screen forward.
        service.startActivity(
            Intent(service, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        service.stopSelf()
    }
}
