/*
 * Declares the injection point through which the prayer alarm service receives its dependencies.
 */
package com.book.android.muslim.alquaran.service;

/**
 * The service component's injector of the prayer alarm service.
 */
public interface PrayTimeAlarmServiceInjector {
    void injectPrayTimeAlarmService(PrayTimeAlarmService prayTimeAlarmService);
}
