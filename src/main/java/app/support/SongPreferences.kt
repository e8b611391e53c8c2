/*
 * Reads the saved current song, stored as Gson JSON, from SharedPreferences. Writes the current
 * song's duration as an int under its own key.
 */
package app.support

import android.content.SharedPreferences
import com.book.android.muslim.alquaran.models.Song
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SongPreferences {
	fun loadCurrentSong(sharedPreferences: SharedPreferences): Song? {
		var song: Song? = null
		val gson = Gson()
		val json =
			sharedPreferences.getString("Save currently playing song", null)

		val type = object : TypeToken<Song>() {}.type
		// A missing key leaves the result null, and the TypeToken lets Gson build a Song from the
		// stored JSON.
		if (json != null) {
			song = gson.fromJson(json, type)
		}
		return song
	}


	fun saveSongDuration(sharedPreferences: SharedPreferences, songDuration: Int) {
		val editor = sharedPreferences.edit()
		editor.putInt("com.book.android.muslim.alquaran.currentSongDurationKey", songDuration)
		// apply writes to disk in the background and does not report failure.
		editor.apply()
	}
}
