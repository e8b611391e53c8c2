/*
 * Builds view models on demand for the Hilt map. The constructor creates four ViewModelSupplier
 * objects with ids 0 to 3, getHiltViewModelMap keys them by class name, and each supplier's get
 * switches on its id to construct the view model. The API and the database come from singleton
 * providers, while repositories are created new inside get.
 */
package app.di;

import android.content.Context;


import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;
import com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel;
import com.book.android.muslim.alquaran.ui.component.new_listen.viewModel.NewListenViewModel;
import com.book.android.muslim.alquaran.ui.component.splash.SplashViewModel;
import com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.viewModel.SurahAudioDetailsViewModel;
import com.google.common.collect.ImmutableMap;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import repository.QuranApi;

import repository.PrayerRepository;
import repository.QuranRepository;

/**
 * Supplies the four view models by class name; suppliers are not wrapped, so each get builds a new
 * view model and new repositories.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
    public final SingletonComponentImpl singletonComponent;
    /**
     * These fields are read again by each getHiltViewModelMap call, which copies them into locals
     * before building the map.
     */
    public ViewModelSupplier mainViewModelProvider;
    public ViewModelSupplier newListenViewModelProvider;
    public ViewModelSupplier splashViewModelProvider;
    /**
     * Id 3 is served under the SurahAudioDetailsViewModel key.
     */
    public ViewModelSupplier cydeVikDetailsViewModelProvider;

    /**
     * activityRetainedComponent is accepted but not stored; no view model here reads it.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        // Only the singleton component is kept; the suppliers reach every shared provider through
        // it.
        this.singletonComponent = singletonComponent;
        // Ids 0–3 must match the branches in ViewModelSupplier.get; swapping them hands out the
        // wrong view model under a key.
        this.mainViewModelProvider = new ViewModelSupplier<>(this, 0);
        this.newListenViewModelProvider = new ViewModelSupplier<>(this, 1);
        this.splashViewModelProvider = new ViewModelSupplier<>(this, 2);
        this.cydeVikDetailsViewModelProvider = new ViewModelSupplier<>(this, 3);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new immutable map is built on every call, but its values are these same supplier
        // objects.
        ViewModelSupplier mainViewModel = this.mainViewModelProvider;
        ViewModelSupplier newListenViewModel = this.newListenViewModelProvider;
        ViewModelSupplier splashViewModel = this.splashViewModelProvider;
        ViewModelSupplier cydeVikDetailsViewModel = this.cydeVikDetailsViewModelProvider;
        // ImmutableMap.of rejects null keys or values.
        // Keys and values alternate; keys must equal the names in
        // ActivityComponentImpl's set.
        return ImmutableMap.<String, Provider<ViewModel>>of("com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel",
                        mainViewModel,
                        "com.book.android.muslim.alquaran.ui.component.new_listen.viewModel.NewListenViewModel",
                        newListenViewModel,
                        "com.book.android.muslim.alquaran.ui.component.splash.SplashViewModel",
                        splashViewModel,
                        "com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.viewModel.SurahAudioDetailsViewModel",
                        cydeVikDetailsViewModel);
    }

    /**
     * One Provider class serves all four view models: providerId picks the branch in get, and
     * component gives access to the singleton providers. get casts with an unchecked (T), so the
     * type argument must fit the view model the id produces.
     */
    public static final class ViewModelSupplier<T> implements Provider<T> {

        public final ViewModelComponentImpl component;
        /**
         * Fixed at construction; it must be 0 to 3, or get throws AssertionError.
         */
        public final int providerId;

        public ViewModelSupplier(ViewModelComponentImpl component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            // Both fields are copied into locals. The nested ifs test ids from 0 upward, so id 0
            // falls through to MainViewModel at the bottom.
            final ViewModelComponentImpl component = this.component;
            final int providerId = this.providerId;
            // Dispatch: 0 Main, 1 NewListen, 2 Splash, 3 CydeVikDetails; any other id throws.
            if (providerId != 0) {
                if (providerId != 1) {
                    if (providerId != 2) {
                        if (providerId != 3) {
                            // Reached only for an id outside 0 to 3, with the bad id as the
                            // message.
                            throw new AssertionError(providerId);
                        }
                        // The API comes from the singleton provider, but each view model gets its
                        // own QuranRepository.
                        QuranApi quranApi = component.singletonComponent.provideApiAyahProvider.get();
                        QuranRepository quranRepository = new QuranRepository(quranApi);
                        return (T) new SurahAudioDetailsViewModel(quranRepository);

                    }
                    // SplashViewModel takes no dependencies, so this branch touches neither the
                    // API provider nor the database.
                    return (T) new SplashViewModel();

                }

                // Same construction as id 3, with the repository passed to NewListenViewModel.
                QuranApi quranApi = component.singletonComponent.provideApiAyahProvider.get();
                QuranRepository quranRepository = new QuranRepository(quranApi);
                return (T) new NewListenViewModel(quranRepository);

            }

            // MainViewModel alone also needs prayer data, so it also takes the database from the
            // singleton component.
            QuranApi quranApi = component.singletonComponent.provideApiAyahProvider.get();
            QuranRepository quranRepository = new QuranRepository(quranApi);
            // Read again into a local for the context and database lookups that follow.
            SingletonComponentImpl singleton = component.singletonComponent;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.appModule);
            // Throws if the context provider gave null, so MainViewModel is never built around a
            // missing context.
            Preconditions.checkNotNullFromProvides(context);
            PrayerTimeDatabase prayerTimeDatabase =
                    singleton.provideRoomDatabaseProvider.get();
            // Each view model gets a new PrayerRepository, built the same way ServiceComponentImpl
            // builds the one for the alarm service.
            PrayerRepository prayerRepository = new PrayerRepository(context, prayerTimeDatabase);
            return (T) new MainViewModel(quranRepository, prayerRepository);

        }
    }
}
