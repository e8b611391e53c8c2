/*
 * Written as a function object so it can be passed wherever a settings-builder block is expected.
 * It sets only the fetch interval.
 */
package app.adconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** The remote-config settings block: fetched values are kept at least an hour. */
object RemoteConfigSettingsInitializer : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // The value is 3600 seconds, one hour. A fetch requested sooner is answered from the
        // cached values.
        builder.setMinimumFetchIntervalInSeconds(3600)
    }
}
