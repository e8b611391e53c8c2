package app.di;

import hg.RetainedLifecycle;

import kg.RetainedLifecycleImpl;

import og.CachedProvider;

import wh.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final SingletonComponentImpl singletonComponent;
    /**
     * Handed to each activity builder so activity components stay tied to this retained component.
     */
    public final ActivityRetainedComponentImpl selfRef = this;
    public Provider<RetainedLifecycle> provider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
        // FactoryProvider returns a new RetainedLifecycleImpl on every get; the wrapper decides
        // how often that happens.
        this.provider = CachedProvider.wrap(new FactoryProvider<RetainedLifecycle>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, selfRef);
    }

    @Override
    public final RetainedLifecycle getActivityRetainedLifecycle() {
        return provider.get();
    }

    /**
     * Unchecked cast: callers must ask for T as RetainedLifecycle, or the result fails with
     * ClassCastException where it is used.
     */
    public static final class FactoryProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
