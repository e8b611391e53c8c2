/*
 * Declares one no-argument injection method for the application's singleton component.
 */
package app.di;

/**
 * The singleton component's injector of the application.
 */
public interface GlobalAppInjector {
    void injectGlobalApp();
}
