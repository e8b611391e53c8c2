/*
 * Builds activity components from the singleton and retained components it was created with.
 * activity(...) stores the activity and returns the same builder for chaining, and each build()
 * call makes a new ActivityComponentImpl from the two parents.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;
    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentBuilder(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // The stored activity is not passed on, so the component's result does not depend on
        // whether activity(...) was called.
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
