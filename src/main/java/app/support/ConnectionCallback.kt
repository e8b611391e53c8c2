package app.support

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import java.io.IOException
import com.book.android.muslim.alquaran.BuildConfig
import java.net.InetSocketAddress
import java.net.URL

class ConnectionCallback(val connectionLiveData: ConnectionLiveData) :
	ConnectivityManager.NetworkCallback() {
	/**
	 * The running probe of each network; onLost cancels it, so a lost network is not added after.
	 */
	val probes = HashMap<Network, Job>()

	final override fun onAvailable(network: Network) {
		AppLogger.writer.log("onAvailable: $network")
		val networkCapabilities =
			connectionLiveData.connectivityManager.getNetworkCapabilities(
				network
			)
		val hasInternetCapability =
			networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
		AppLogger.writer.log(
			"onAvailable: $network, $hasInternetCapability"
		)
		// hasInternetCapability is nullable; missing capabilities count as no internet.
		if (hasInternetCapability == true) {
			// check if this network actually has internet
			probes[network] = CoroutineScope(Dispatchers.IO).launch {
				val connected = network.socketFactory.run {
					var isConnected = ConnectionLiveData.DEFAULT_VALUE
					try {
						AppLogger.writer.log("PINGING google.")
						val socket = createSocket() ?: throw IOException("Socket is null.")
						// the Quran API host (the quran.api.url setting) stands for the internet
						val api = URL(BuildConfig.API_BASE_URL)
						socket.use { it.connect(InetSocketAddress(api.host, if (api.port != -1) api.port else api.defaultPort), 1500) }
						AppLogger.writer.log("PING success.")
						isConnected = 1
					} catch (e: IOException) {
						AppLogger.writer.log("No internet connection. $e")
					}
					// isConnected starts at DEFAULT_VALUE (0) and becomes 1 only after connect
					// returns, so any IOException yields false.
					isConnected != ConnectionLiveData.DEFAULT_VALUE
				}
				// Networks that fail the probe are never added and never count toward connected, and
				// one lost meanwhile has its probe cancelled, which ends it here.
				if (connected) {
					withContext(Dispatchers.Main) {
						AppLogger.writer.log("onAvailable: adding network. $network")
						connectionLiveData.activeNetworks.add(network)
						connectionLiveData.setConnected(connectionLiveData.activeNetworks.size > 0)
					}
				}
			}
		}
	}

	final override fun onLost(network: Network) {
		AppLogger.writer.log("onLost: $network")
		probes.remove(network)?.cancel()
		// Removing a network that was never added leaves the set unchanged.
		connectionLiveData.activeNetworks.remove(network)
		connectionLiveData.setConnected(connectionLiveData.activeNetworks.size > 0)
	}
}
