/*
 * Injects PrayTimeAlarmService from the singleton component. It reads the application context and
 * the database provider there and builds the repository the service needs.
 */
package app.di;

import android.content.Context;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;
import com.book.android.muslim.alquaran.service.PrayTimeAlarmService;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import repository.PrayerRepository;

/**
 * Keeps only the singleton component, because the service's dependency comes entirely from
 * singleton bindings.
 */
public final class ServiceComponentImpl extends ServiceComponentBase {
    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Gives the service a new PrayerRepository from the application context and the singleton
     * database; each injection creates a separate repository.
     */
    @Override
    public final void injectPrayTimeAlarmService(PrayTimeAlarmService prayTimeAlarmService) {
        SingletonComponentImpl singleton = singletonComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.appModule);
        // Fails at once if the context provider returned null, before a repository is built around
        // it.
        Preconditions.checkNotNullFromProvides(context);
        PrayerTimeDatabase database = singleton.provideRoomDatabaseProvider.get();
        prayTimeAlarmService.repository = new PrayerRepository(context, database);
    }
}
