package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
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
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * The activity's lifecycle scope: its coroutines are cancelled when the activity is destroyed.
     */
    @JvmStatic
    fun getScope(activity: LifecycleOwner): CoroutineScope = activity.lifecycleScope
}
