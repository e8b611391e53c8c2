package app.di;

import android.content.Context;

import com.book.android.muslim.alquaran.data.database.PrayerTimeDatabase;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ae.NetworkUtils;

import gm.HttpLoggingInterceptor;

import pm.BuiltInConverters;
import pm.CallAdapter;
import pm.CompletableFutureCallAdapterFactory;
import pm.DefaultCallAdapterFactory;
import pm.OptionalConverterFactory;
import pm.Platform;
import pm.Retrofit;
import pm.ServiceInvocationHandler;

import qm.MoshiConverterFactory;

import sf.Moshi;

import t4.BuildConfig;

import tl.ConnectionSpec;
import tl.HttpUrl;
import tl.OkHttpClient;

import uf.JsonAdapterFactory;

import ul.Util;

import ki.Intrinsics;

import lg.AppContextModule;

import og.CachedProvider;

import wh.Provider;

import x1.RoomDatabase;

import x4.QuranApi;

/**
 * Application-wide component. Each binding is a SwitchingProvider id wrapped by
 * CachedProvider.wrap; get dispatches on the id.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public final SingletonComponentImpl selfRef = this;
    public final AppContextModule appModule;
    public Provider<PrayerTimeDatabase> provideRoomDatabaseProvider;
    public Provider<OkHttpClient> provideOkHttpClientProvider;
    public Provider<Retrofit> providesRetrofitProvider;
    public Provider<QuranApi> provideApiAyahProvider;

    public SingletonComponentImpl(AppContextModule appModule) {
        this.appModule = appModule;
        // Ids: 0 database, 1 QuranApi, 2 Retrofit, 3 OkHttpClient. Providers read each other's
        // fields only inside get, so assignment order here does not matter.
        this.provideRoomDatabaseProvider = CachedProvider.wrap(new SwitchingProvider<PrayerTimeDatabase>(selfRef, 0));
        this.provideOkHttpClientProvider =
                CachedProvider.wrap(new SwitchingProvider<OkHttpClient>(selfRef, 3));
        this.providesRetrofitProvider =
                CachedProvider.wrap(new SwitchingProvider<Retrofit>(selfRef, 2));
        this.provideApiAyahProvider =
                CachedProvider.wrap(new SwitchingProvider<QuranApi>(selfRef, 1));
    }

    @Override
    public final ServiceComponentBuilder a() {
        return new ServiceComponentBuilder(selfRef);
    }

    @Override
    public final void injectGlobalApp() {
    }

    @Override
    public final ActivityRetainedComponentBuilder c() {
        return new ActivityRetainedComponentBuilder(selfRef);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final int providerId;

        public SwitchingProvider(SingletonComponentImpl singletonComponent, int providerId) {
            this.singletonComponent = singletonComponent;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            // Dependencies resolve on demand: 1 asks provider 2, and 2 asks provider 3.
            switch (providerId) {
                case 0: {
                    Context context = singletonComponent.appModule.context;
                    androidx.activity.n_2.e(context);
                    // The name "PrayerTime" selects the database; changing it points at a
                    // different database and leaves existing data behind.
                    RoomDatabase.Builder builder =
                            new RoomDatabase.Builder<>(
                                    context, PrayerTimeDatabase.class, "PrayerTime");
                    builder.i = false;
                    builder.j = true;
                    return (T) builder.build();
                }

                case 1: {
                    Retrofit retrofit = singletonComponent.providesRetrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    // Proxy.newProxyInstance accepts only interfaces; this check fails first with
                    // a clear message.
                    if (!QuranApi.class.isInterface()) {
                        throw new IllegalArgumentException("API declarations must be interfaces.");
                    }
                    // Reject generic service interfaces, including generic super-interfaces
                    ArrayDeque deque = new ArrayDeque<>(1);
                    deque.add(QuranApi.class);
                    // Breadth-first over QuranApi and every super-interface; the first one with
                    // type parameters aborts creation.
                    while (!deque.isEmpty()) {
                        Class candidate = (Class) deque.removeFirst();
                        if (candidate.getTypeParameters().length != 0) {
                            StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                            message.append(candidate.getName());
                            // The extra clause appears only when the generic type is a
                            // super-interface, not QuranApi itself.
                            if (candidate != QuranApi.class) {
                                message.append(" which is an interface of ");
                                message.append(QuranApi.class.getName());
                            }
                            throw new IllegalArgumentException(message.toString());
                        }
                        Collections.addAll(deque, candidate.getInterfaces());
                    }
                    // With eager validation each method is parsed now, so a bad declaration fails
                    // at creation instead of first call; static methods, and default methods when
                    // Java 8 types exist, are left out.
                    if (retrofit.validateEagerly) {
                        Platform platform = Platform.PLATFORM;
                        for (Method method : QuranApi.class.getDeclaredMethods()) {
                            if (!(platform.hasJava8Types && method.isDefault())
                                    && !Modifier.isStatic(method.getModifiers())) {
                                retrofit.loadServiceMethod(method);
                            }
                        }
                    }
                    // One proxy implements QuranApi; every call goes to ServiceInvocationHandler
                    // with the shared Retrofit.
                    Object service = Proxy.newProxyInstance(QuranApi.class.getClassLoader(),
                            new Class[]{QuranApi.class}, new ServiceInvocationHandler(retrofit));
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 2: {
                    OkHttpClient okHttpClient = singletonComponent.provideOkHttpClientProvider.get();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    Moshi.Builder moshiBuilder = new Moshi.Builder();
                    JsonAdapterFactory adapterFactory = new JsonAdapterFactory();
                    // Inserting at lastOffset and then advancing it keeps factories added this way
                    // in call order, ahead of anything past that position.
                    moshiBuilder.factories.add(moshiBuilder.lastOffset++, adapterFactory);
                    Moshi moshi = new Moshi(moshiBuilder);
                    MoshiConverterFactory converterFactory = new MoshiConverterFactory(moshi);
                    ArrayList converterFactories = retrofitBuilder.converterFactories;
                    converterFactories.add(converterFactory);
                    // The base URL must end in '/' so its last path segment is empty; a root URL
                    // has segments [""].
                    HttpUrl baseUrl = HttpUrl.Companion.get("https://audio-api.example/");
                    List<String> pathSegments = baseUrl.pathSegments;
                    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                        throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                    }
                    retrofitBuilder.baseUrl = baseUrl;
                    Platform platform = retrofitBuilder.platform;
                    Executor executor = platform.defaultCallbackExecutor();
                    // Copies the builder's adapters first and appends the defaults after, so
                    // custom adapters stay ahead in the list.
                    ArrayList callAdapterFactories = new ArrayList<>(retrofitBuilder.callAdapterFactories);
                    DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(executor);
                    // 0 or 1, used both as a flag and as the count of the Optional converter when
                    // sizing the list.
                    int java8Types = platform.hasJava8Types ? 1 : 0;
                    callAdapterFactories.addAll(java8Types != 0
                            ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE,
                            defaultCallAdapterFactory})
                            : Collections.singletonList(defaultCallAdapterFactory));
                    // Capacity is built-ins (1) plus user converters plus Optional (0 or 1); with
                    // Moshi and Java 8 types, 1 + 1 + 1 = 3.
                    ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + java8Types);
                    // List order sets precedence: built-ins, then Moshi, then the Optional
                    // converter last.
                    allConverterFactories.add(new BuiltInConverters());
                    allConverterFactories.addAll(converterFactories);
                    allConverterFactories.addAll(java8Types != 0
                            ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                            : Collections.emptyList());
                    // Both lists are passed unmodifiable, so factory order is fixed once Retrofit
                    // is built.
                    return (T) new Retrofit(okHttpClient, retrofitBuilder.baseUrl,
                            Collections.unmodifiableList(allConverterFactories),
                            Collections.unmodifiableList(callAdapterFactories), executor);
                }

                case 3: {
                    OkHttpClient defaultClient = new OkHttpClient();
                    OkHttpClient.Builder builder = new OkHttpClient.Builder(defaultClient);
                    // Three builder settings each receive a value derived from 5 minutes.
                    TimeUnit unit = TimeUnit.MINUTES;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    builder.y = Util.b(5L, unit);
                    builder.A = Util.b(5L, unit);
                    builder.z = Util.b(5L, unit);
                    List specs = NetworkUtils.listOf(ConnectionSpec.e);
                    // routeDatabase is cleared only when the spec list actually differs; equal
                    // specs keep it.
                    if (!Intrinsics.areEqual(specs, builder.connectionSpecs)) {
                        builder.routeDatabase = null;
                    }
                    builder.connectionSpecs = Util.toImmutableList(specs);
                    Boolean buildDebug = BuildConfig.build_debug;
                    // Fails with a named message before the unboxing below could throw
                    // NullPointerException.
                    Intrinsics.checkNotNullExpressionValue(buildDebug, "build_debug");
                    // When build_debug is false, this method adds no interceptor.
                    if (buildDebug) {
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        loggingInterceptor.level = 4;
                        builder.interceptors.add(loggingInterceptor);
                    }
                    return (T) new OkHttpClient(builder);
                }

                // Ids outside 0–3 are a wiring error and fail at once.
                default:
                    throw new AssertionError(providerId);
            }
        }
    }
}
