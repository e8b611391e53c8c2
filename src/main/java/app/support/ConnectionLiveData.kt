package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
	val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
	/**
	 * Holds networks that passed the probe; the posted value is true while this set is non-empty.
	 */
	val activeNetworks = hashSetOf<Network>()
	lateinit var networkCallback: ConnectionCallback

	final override fun onActive() {
		// A fresh callback on each activation; onInactive unregisters the one from the latest
		// onActive.
		networkCallback = ConnectionCallback(this)
		connectivityManager.registerNetworkCallback(
			NetworkRequest.Builder()
				.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
				.build(),
			networkCallback
		)
	}

	final override fun onInactive() {
		connectivityManager.unregisterNetworkCallback(networkCallback)
	}

	fun setConnected(isConnected: Boolean) {
		// postValue allows calls off the main thread; posts made before the main thread runs
		// collapse to the last value.
		postValue(isConnected)
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
