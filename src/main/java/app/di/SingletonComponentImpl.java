/*
 * Application-wide component that owns one lazily built Room database, OkHttp client, Retrofit
 * instance and QuranApi service, and hands out builders for service and retained child components.
 * Each provider is a SwitchingProvider chosen by an id and wrapped in DoubleCheck, so its object
 * is built on the first get() and then cached. The ids chain: asking for QuranApi (1) pulls
 * Retrofit (2), which pulls the client (3), while the database (0) stands alone. Because building
 * waits for the first get(), the order the fields are set in the constructor does not matter, as
 * long as all are set before any get().
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import com.book.android.muslim.alquaran.BuildConfig;
import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import repository.QuranApi;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class SingletonComponentImpl extends SingletonComponentBase {
    public final SingletonComponentImpl selfRef = this;
    public final ApplicationContextModule appModule;
    /**
     * Read by ActivityComponentImpl to build each PrayerRepository.
     */
    public Provider<PrayerTimeDatabase> provideRoomDatabaseProvider;
    public Provider<OkHttpClient> provideOkHttpClientProvider;
    public Provider<Retrofit> providesRetrofitProvider;
    public Provider<QuranApi> provideApiAyahProvider;

    public SingletonComponentImpl(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // Each id must match a case in SwitchingProvider.get(), or the first get() throws
        // AssertionError.
        this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PrayerTimeDatabase>(selfRef, 0));
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(selfRef, 3));
        // Retrofit (id 2) is set before the client (id 3) but only reads the client field when
        // first built, and by then the field is set.
        this.providesRetrofitProvider =
                DoubleCheck.provider(new SwitchingProvider<Retrofit>(selfRef, 2));
        this.provideApiAyahProvider =
                DoubleCheck.provider(new SwitchingProvider<QuranApi>(selfRef, 1));
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(selfRef);
    }

    @Override
    public final void injectGlobalApp() {
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(selfRef);
    }

    /**
     * Builds a new object for its id on each get(); caching comes only from the DoubleCheck
     * wrapper, so a bare SwitchingProvider called twice would build two objects.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int providerId;

        public SwitchingProvider(SingletonComponentImpl singletonComponent, int providerId) {
            this.singletonComponent = singletonComponent;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            // Ids: 0 database, 1 QuranApi, 2 Retrofit, 3 OkHttp client.
            switch (providerId) {
                case 0: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule);
                    Preconditions.checkNotNullFromProvides(context);
                    androidx.room.RoomDatabase.Builder<PrayerTimeDatabase> builder =
                            Room.databaseBuilder(
                                    context, PrayerTimeDatabase.class, "PrayerTime");
                    // No migrations are given: a schema change drops and recreates the table.
                    builder.fallbackToDestructiveMigration();
                    // SetPrayerTimesCoroutine reads the table on the main thread.
                    builder.allowMainThreadQueries();
                    // The unchecked cast holds only when the provider was declared with
                    // PrayerTimeDatabase as T.
                    return (T) builder.build();
                }

                case 1: {
                    // Goes through the cached provider, so the API shares the single Retrofit and,
                    // through it, the single client.
                    Retrofit retrofit = singletonComponent.providesRetrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // One proxy implements QuranApi; Retrofit rejects a class or a generic interface.
                    Object service = retrofit.create(QuranApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 2: {
                    OkHttpClient okHttpClient = singletonComponent.provideOkHttpClientProvider.get();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    // KotlinJsonAdapterFactory lets Moshi read Kotlin classes by reflection,
                    // keeping their nullability and constructor defaults.
                    Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
                    // The base URL must end in '/'; it comes from BuildConfig.API_BASE_URL, a setting.
                    return (T) new Retrofit.Builder()
                            .baseUrl(BuildConfig.API_BASE_URL)
                            .addConverterFactory(MoshiConverterFactory.create(moshi))
                            .client(okHttpClient)
                            .build();
                }

                case 3: {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Connect, read and write time-outs of 5 minutes each.
                    builder.connectTimeout(5L, TimeUnit.MINUTES);
                    // Five minutes is 300 seconds per phase, so a stalled call can wait that long
                    // in each phase before failing.
                    builder.readTimeout(5L, TimeUnit.MINUTES);
                    builder.writeTimeout(5L, TimeUnit.MINUTES);
                    // TLS for a remote API, cleartext for the replacement server on this machine.
                    builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
                    // Kept boxed and checked, so a null flag fails here with a named message
                    // rather than on unboxing.
                    Boolean buildDebug = BuildConfig.build_debug;
                    Intrinsics.checkNotNullExpressionValue(buildDebug, "build_debug");
                    if (buildDebug) {
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        // BODY logs headers and full request and response bodies, which is why it
                        // is added only when build_debug is true.
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        builder.addInterceptor(loggingInterceptor);
                    }
                    return (T) builder.build();
                }

                default:
                    // Reached only for an id with no case, such as a provider made with 4.
                    throw new AssertionError(providerId);
            }
        }
    }
}
