/*
 * Creates each ActivityRetainedComponentImpl from the singleton component it was given, so every
 * retained component built here draws on that one singleton.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Builds the component that lives as long as an activity across configuration changes.
 */
public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Returns a new component on every call; nothing is cached here.
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
