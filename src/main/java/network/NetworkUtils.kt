/*
 * Static helpers for Java and Kotlin callers: a connectivity check, an activity's lifecycle scope,
 * and the choice of the first screen after the splash. @JvmStatic lets Java call them without
 * going through INSTANCE.
 */
package network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.support.PreferenceUtils
import com.book.android.muslim.alquaran.ui.component.main.MainActivity
import com.book.android.muslim.alquaran.ui.component.onboarding.OnBoardingActivity
import kotlinx.coroutines.CoroutineScope

object NetworkUtils {
    /**
     * True when the active network reports internet capability. It does not probe the network;
     * ConnectionLiveData does that for the screens that observe connectivity.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one the system reports no capabilities for, counts as offline.
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * The activity's lifecycle scope: its coroutines are cancelled when the activity is destroyed.
     */
    @JvmStatic
    fun getScope(activity: LifecycleOwner): CoroutineScope = activity.lifecycleScope

    /**
     * Leaves the splash for the next screen: the onboarding until it has been finished once
     * (key_first_on_boarding), the main screen after.
     */
    @JvmStatic
    fun navigateToMain(activity: Activity) {
        // The flag is read with a default of false, so a fresh install with no stored value goes
        // to onboarding.
        val onBoarded = PreferenceUtils.getDefaultPreferences(activity).getBoolean("key_first_on_boarding", false)
        val next = if (onBoarded) MainActivity::class.java else OnBoardingActivity::class.java
        // This only starts the next activity. The caller decides whether to finish itself.
        activity.startActivity(Intent(activity, next))
    }
}
