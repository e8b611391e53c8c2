/*
 * Keeps the bound PlayerService in a process-wide field. PlayerServiceConnection sets that field
 * on connect and clears it on disconnect, forwarding both events to an optional delegate.
 * getCurrentPosition and setPlaylist read the field and do nothing until a connection has arrived.
 */
package app.support

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.book.android.muslim.alquaran.models.Song
import com.book.android.muslim.alquaran.service.PlayerService
import com.book.android.muslim.alquaran.ui.component.new_listen.NewListenActivity
import java.util.WeakHashMap

object PlayerServiceHolder {
	var playerService: PlayerService? = null
	/**
	 * The weak keys let a Context be garbage-collected without its entry being removed.
	 */
	val contextServices = WeakHashMap<Context, PlayerServiceConnection>()

	fun getCurrentPosition(): Int {
		if (playerService != null) {
			return playerService!!.currentPosition()
		}
		// Returns 0 when no service is bound.
		return 0
	}

	fun setPlaylist(place: Int, songList: ArrayList<Song>) {
		playerService?.run {
			// With 5 songs, place 2 copies the list and plays index 2. Place 5 or -1 only copies
			// the list. An empty list clears the playlist and leaves songs as it was.
			if (songList.isNotEmpty() && (place < songList.size) && place >= 0) {
				currentIndex = place

				// These copies keep the caller's later edits to songList from reaching the
				// service.
				this.songs = ArrayList(songList)
				playlist = ArrayList(this.songs)

				play(currentIndex)
			} else if (songList.isNotEmpty()) {
				this.songs = ArrayList(songList)
				playlist = ArrayList(this.songs)
			} else {
				playlist = emptyList()
			}
		}
	}

	class PlayerServiceConnection(val delegate: ServiceConnection?) :
		ServiceConnection {
		override fun onServiceConnected(className: ComponentName, service: IBinder) {
			// The binder must be PlayerService's LocalBinder, or this cast throws.
			playerService = (service as PlayerService.LocalBinder).service
			delegate?.onServiceConnected(className, service)
		}

		override fun onServiceDisconnected(className: ComponentName) {
			// The delegate is told before the field is cleared, so it can still read
			// playerService.
			delegate?.onServiceDisconnected(className)
			playerService = null
		}
	}
}
