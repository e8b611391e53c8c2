/*
 * Delegates to SplashActivity's static showSplashAds; the activity is held only to pass it on.
 */
package ui

import com.book.android.muslim.alquaran.ui.component.splash.SplashActivity

/**
 * Leaves the splash: the splash ads step, which goes on to the next screen.
 */
class NextScreenLauncher(private val activity: SplashActivity) {
    fun start() {
        SplashActivity.showSplashAds(activity)
    }
}
