/*
 * JUnit run listener that starts the test Quran API server once per JVM, before any test runs.
 */
package com.book.android.muslim.alquaran

import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import server.QuranApiServer

/**
 * Registered with surefire (pom.xml): before the first test of the JVM, and so before the app
 * reads BuildConfig.API_BASE_URL, starts the replacement Quran API server on a free loopback port
 * and points quran.api.url at it, unless -Dquran.api.url was given.
 */
class QuranServerListener : RunListener() {
    /**
     * Fires once per run, ahead of every test class.
     */
    override fun testRunStarted(description: Description?) {
        QuranApiServer.startIfUnset()
    }
}
