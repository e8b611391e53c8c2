/*
 * A plain holder of ad and tracking settings. Only isDevelopment is derived; every other field
 * starts empty or off until set.
 */
package config

import android.app.Application

/**
 * The ad and tracking configuration GlobalApp builds. [environment] 1 is development (Adjust
 * sandbox, the billing test product); any other value is production.
 */
class GamAdConfig(val application: Application, environment: Int) {
    val isDevelopment: Boolean = environment == 1
    var adjustCredentials: AdjustCredentials? = null
    var facebookToken: String = ""
    val testDeviceIds: MutableList<String> = ArrayList()
    var adUnitId: String = ""
    var appOpenEnabled: Boolean = false
}
