package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import java.util.Collections

class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
	val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
	/**
	 * Holds networks that passed the probe; the posted value is true while this set is non-empty.
	 * onAvailable's probe adds on the main thread while onLost removes on the callback's thread.
	 */
	val activeNetworks: MutableSet<Network> = Collections.synchronizedSet(hashSetOf<Network>())
	lateinit var networkCallback: ConnectionCallback

	final override fun onActive() {
		// Networks lost while inactive got no onLost: they are dropped, and the value follows.
		if (activeNetworks.retainAll(connectivityManager.allNetworks.toSet())) {
			setConnected(activeNetworks.size > 0)
		}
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
