/*
 * Logs each of the three ways a keyguard dismiss request can end (success, error or cancellation)
 * and changes nothing else.
 */
package app.notification

import android.app.KeyguardManager
import logging.AppLogger

/**
 * Hears how the request to dismiss the keyguard over the alarm screen ended.
 */
class KeyguardDismissHandler : KeyguardManager.KeyguardDismissCallback() {
    override fun onDismissSucceeded() {
        AppLogger.writer.log("keyguard dismissed")
    }

    override fun onDismissError() {
        AppLogger.writer.log("keyguard dismiss error")
    }

    override fun onDismissCancelled() {
        AppLogger.writer.log("keyguard dismiss cancelled")
    }
}
