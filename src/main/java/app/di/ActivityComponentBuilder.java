package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * The constructor does not set the activity; it stays null until assigned from outside.
     */
    public Activity activity;
    public final SingletonComponentImpl singletonComponent;

    public ActivityComponentBuilder(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
