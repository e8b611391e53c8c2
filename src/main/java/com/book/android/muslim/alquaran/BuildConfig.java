package com.book.android.muslim.alquaran;

/**
 * The build's settings. API_BASE_URL is where the Quran API and the recitations are served: the
 * system property quran.api.url overrides it, so runs and tests point it at a server on this
 * machine.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.book.android.muslim.alquaran";
    public static final Boolean build_debug = false;
    public static final String API_BASE_URL = System.getProperty("quran.api.url", "https://audio-api.example/");

    private BuildConfig() {
    }
}
