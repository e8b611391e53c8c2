package app.di;

import android.content.Context;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;
import com.book.android.muslim.alquaran.service.PrayTimeAlarmService;

import y4.PrayerRepository;

public final class ServiceInjector extends ServiceComponentBase {
    public final SingletonComponentImpl singletonComponent;

    public ServiceInjector(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Gives the service a new PrayerRepository from the application context and the singleton
     * database; each injection creates a separate repository.
     */
    @Override
    public final void injectPrayTimeAlarmService(PrayTimeAlarmService prayTimeAlarmService) {
        SingletonComponentImpl singleton = singletonComponent;
        Context context = singleton.appModule.context;
        androidx.activity.n_2.e(context);
        PrayerTimeDatabase database = singleton.provideRoomDatabaseProvider.get();
        prayTimeAlarmService.prayerRepository = new PrayerRepository(context, database);
    }
}
