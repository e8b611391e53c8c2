/*
 * PlayerService calls this after it starts a prepared song and its progress ticks.
 */
package app.support

/**
 * Told by PlayerService when a song has been prepared and has started playing.
 */
interface PlayerCallback {
	fun onPlayStarted()
}
