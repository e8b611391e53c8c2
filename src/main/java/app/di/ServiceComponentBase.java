package app.di;

import com.book.android.muslim.alquaran.service.PrayTimeAlarmServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base abstract class for Service dagger components
 */
public abstract class ServiceComponentBase implements ServiceComponent, PrayTimeAlarmServiceInjector, GeneratedComponent {
}
