/*
 * Ignores which button fired; every click routed here only dismisses the dialog it is given.
 */
package helpers

import android.content.DialogInterface

/** The OK button of the missing-sensors alert: closes the alert. */
class AlertOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
