/*
 * Activity-level component that hands out a view-model factory and fills MainActivity's
 * repository. getHiltInternalFactoryFactory pairs a fixed set of view-model names with a new
 * ViewModelComponentBuilder over the same singleton and retained parents, so each view model is
 * built in a child component that shares their cached objects. injectMainActivity builds a new
 * PrayerRepository on each call from the application context and the singleton's shared Room
 * database.
 */
package app.di;

import android.content.Context;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;
import com.book.android.muslim.alquaran.ui.component.main.MainActivity;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import repository.PrayerRepository;

public final class ActivityComponentImpl extends ActivityComponentBase {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The body is empty, so this entry point sets no fields.
     */
    @Override
    public final void injectCydeVikDetailsActivity() {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keys of the view models this factory may create; each name must match a key in ViewModelComponentImpl's map.
        ImmutableSet<String> biClasses =
                ImmutableSet.of(
                        "com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel",
                        "com.book.android.muslim.alquaran.ui.component.new_listen.viewModel.NewListenViewModel",
                        "com.book.android.muslim.alquaran.ui.component.splash.SplashViewModel",
                        "com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.viewModel.SurahAudioDetailsViewModel");
        // A new builder on each call, holding only the two parent components.
        ViewModelComponentBuilder builder =
                new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(biClasses, builder);
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        SingletonComponentImpl singleton = singletonComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.appModule);
        // Throws NullPointerException if the module gave a null context, before the repository is
        // built with it.
        Preconditions.checkNotNullFromProvides(context);
        // The singleton's provider caches the database, so every repository gets the same instance
        // while the repository itself is new for each injected activity.
        PrayerTimeDatabase database = singleton.provideRoomDatabaseProvider.get();
        mainActivity.repository = new PrayerRepository(context, database);
    }

}
