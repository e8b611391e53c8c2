/*
 * Injects the alarm service's members from the Hilt service component at its first onCreate,
 * before Service.onCreate runs.
 */
package base

import android.app.Service
import com.book.android.muslim.alquaran.service.PrayTimeAlarmService
import com.book.android.muslim.alquaran.service.PrayTimeAlarmServiceInjector
import dagger.hilt.android.internal.managers.ServiceComponentManager

/**
 * The alarm service's base: its members are injected by the service component on creation.
 */
abstract class BaseAlarmService : Service() {
    private var injected = false

    override fun onCreate() {
        // Injects once per instance; any subclass other than PrayTimeAlarmService fails the cast.
        if (!injected) {
            injected = true
            (ServiceComponentManager(this).generatedComponent() as PrayTimeAlarmServiceInjector)
                .injectPrayTimeAlarmService(this as PrayTimeAlarmService)
        }
        super.onCreate()
    }
}
