package app.di;

import b5.PrayTimeAlarmServiceInjector;

import ng.GeneratedComponent;

/**
 * Base abstract class for Service dagger components
 */
public abstract class ServiceComponentBase implements PrayTimeAlarmServiceInjector, GeneratedComponent {
}
