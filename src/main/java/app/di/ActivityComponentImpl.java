package app.di;

import android.content.Context;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;
import com.book.android.muslim.alquaran.ui.component.main.MainActivity;
import com.book.android.muslim.alquaran.ui.component.prayer_notification.PrayerNotificationActivity;
import com.google.common.collect.ImmutableSet;

import kg.ViewModelFactories;

import y4.PrayerRepository;

public final class ActivityComponentImpl extends ActivityComponentBase {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final void a() {
    }

    @Override
    public final ViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
        // Keys of the view models this factory may create; the first argument (4) must equal the
        // number of names, and each name must match a key in ViewModelFactoryImpl's map.
        ImmutableSet biClasses =
                ImmutableSet.construct(
                        4,
                        "com.book.android.muslim.alquaran.ui.component.main.viewModel.MainViewModel",
                        "com.book.android.muslim.alquaran.ui.component.new_listen.viewModel.NewListenViewModel",
                        "com.book.android.muslim.alquaran.ui.component.splash.SplashViewModel",
                        "com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.viewModel.SurahAudioDetailsViewModel");
        // Each call builds a new builder bound to this activity's singleton and retained
        // components, so created view models use those same parents.
        ViewModelComponentBuilder builder =
                new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        return new ViewModelFactories.InternalFactoryFactory(biClasses, builder);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    /**
     * Builds the repository from the application context and the singleton's database provider,
     * the same steps as injectMainActivity.
     */
    @Override
    public final void injectPrayerNotificationActivity(PrayerNotificationActivity prayerNotificationActivity) {
        SingletonComponentImpl singleton = singletonComponent;
        Context context = singleton.appModule.context;
        androidx.activity.n_2.e(context);
        PrayerTimeDatabase database = singleton.provideRoomDatabaseProvider.get();
        new PrayerRepository(context, database);
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        SingletonComponentImpl singleton = singletonComponent;
        Context context = singleton.appModule.context;
        androidx.activity.n_2.e(context);
        PrayerTimeDatabase database = singleton.provideRoomDatabaseProvider.get();
        new PrayerRepository(context, database);
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l() {
    }
}
