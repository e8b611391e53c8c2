/*
 * Retained-level component that gives out activity-component builders sharing its singleton parent
 * and itself, and exposes one ActivityRetainedLifecycle. The lifecycle comes from a
 * DoubleCheck-wrapped factory, so the first get() creates a RetainedLifecycleImpl and every later
 * call returns that same instance.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl selfRef = this;
    public Provider<ActivityRetainedLifecycle> provider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.provider = DoubleCheck.provider(new FactoryProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call gives a new builder, but all of them point at this component, so their
        // activity components share the same lifecycle.
        return new ActivityComponentBuilder(singletonComponent, selfRef);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provider.get();
    }

    /**
     * Unchecked cast: callers must ask for T as ActivityRetainedLifecycle, or the result fails with
     * ClassCastException where it is used.
     */
    public static final class FactoryProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            // Makes a new object on every call; only the DoubleCheck wrapper in the constructor
            // turns this into one shared instance.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
