package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import ng.GeneratedComponent;

/**
 * Base abstract class for Singleton dagger components
 */
public abstract class SingletonComponentBase implements GlobalAppInjector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
