/*
 * PlayerService calls this each time a song is paused or resumed.
 */
package app.support

interface PlaybackStateCallback {
	/**
	 * Single-method contract that callers invoke without knowing the concrete type.
	 */
	fun onPlaybackStateChanged()
}
