package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base abstract class for Activity dagger components
 */
public abstract class ActivityComponentBase implements ActivityComponent, app.main.callbacks.ActivityInjector,
        activity.base.ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
}
