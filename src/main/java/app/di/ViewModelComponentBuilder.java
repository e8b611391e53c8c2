package app.di;

import jg.ViewModelComponentFactory;

/**
 * Carries the two parent components that ViewModelFactoryImpl's constructor takes.
 */
public final class ViewModelComponentBuilder implements ViewModelComponentFactory {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
