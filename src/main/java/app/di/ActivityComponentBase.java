package app.di;

import kg.ViewModelFactories;

import ng.GeneratedComponent;

/**
 * Base abstract class for Activity dagger components
 */
public abstract class ActivityComponentBase implements g5.ActivityInjector, h5.ActivityInjector,
        i5.ActivityInjector, app.main.callbacks.ActivityInjector, l5.ActivityInjector, m5.ActivityInjector, s5.ActivityInjector,
        app.notification.ActivityInjector, x5.ActivityInjector, y5.ActivityInjector, activity.base.ActivityInjector,
        ViewModelFactories.ActivityEntryPoint, GeneratedComponent {
}
