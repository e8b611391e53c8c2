/*
 * Exercises the names-of-Allah list and player screens under Robolectric with a paused main
 * looper. For the list, it checks the adapter contents, the search box, and the offline dialog
 * driven by fake network callbacks. For the player, it checks play, pause, the end of the
 * recitation, speed, repeat, back and an EventBus key. A custom MediaPlayer shadow remembers
 * playback params, so speed changes can be read back. player() registers a two-minute media entry
 * before building its screen and records the controller, so the @After hook can end that screen's
 * lifecycle. Time moves only through idle and idleUntil, so every assertion about sliders, seek
 * bar or dialogs follows an explicit idle.
 */
package com.book.android.muslim.alquaran.ui.component

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import app.dialog.NoInternetDialog
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.idleUntil
import com.book.android.muslim.alquaran.models.EventBusItem
import com.book.android.muslim.alquaran.ui.component.listen_and_read_name_of_allah.ListenAndReadNameOfAllahActivity
import com.book.android.muslim.alquaran.ui.component.read_name_of_allah.ReadNameOfAllahActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [NameOfAllahTest.SpeedMediaPlayer::class])
class NameOfAllahTest {
    /** ShadowMediaPlayer keeps no playback params: this one keeps the last ones set. */
    @Implements(MediaPlayer::class)
    class SpeedMediaPlayer : ShadowMediaPlayer() {
        /**
         * This starts from a default PlaybackParams, so a read before any set returns defaults
         * instead of failing.
         */
        private var params = PlaybackParams()
        @Implementation protected fun getPlaybackParams() = params
        @Implementation protected fun setPlaybackParams(params: PlaybackParams) { this.params = params }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only the player screen is recorded here; screens built by list() and onlineList() are not
     * torn down by close().
     */
    private var started: ActivityController<*>? = null

    /**
     * The default is one second; the playback tests pass longer spans so the player's timers and
     * completion can run.
     */
    private fun idle(millis: Long = 1000) = shadowOf(app.mainLooper).idleFor(Duration.ofMillis(millis))

    /**
     * The trailing idle runs posted work such as the first layout, so the RecyclerView has child
     * rows to read.
     */
    private fun list() = Robolectric.buildActivity(ReadNameOfAllahActivity::class.java).setup().get().also { idle() }

    /** The player screen, with the recitation (two minutes) known to the shadow player. */
    private fun player(): ListenAndReadNameOfAllahActivity {
        // The media entry applies only to a source built from this same android.resource uri.
        val recitation = DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.names_slow_new}")
        // MediaInfo takes a duration of 120000 ms and a preparation delay of 0. This is why
        // seekBar.max is 120000 below and why idling 121 seconds passes the end.
        ShadowMediaPlayer.addMediaInfo(recitation, ShadowMediaPlayer.MediaInfo(120_000, 0))
        val controller = Robolectric.buildActivity(ListenAndReadNameOfAllahActivity::class.java).setup()
        started = controller
        idle()
        return controller.get()
    }

    /**
     * findViewById returns the first matching TextView in the slider's view tree. The tests
     * compare this text before and after, never with a fixed name.
     */
    private fun ListenAndReadNameOfAllahActivity.sliderName() =
        binding.imageSlider.findViewById<TextView>(R.id.english_name).text.toString()

    @After
    fun close() {
        // The safe calls make this a no-op for tests that never called player().
        started?.pause()?.stop()?.destroy()
    }

    @Test
    fun listShowsTheNamesAndASearchNarrowsIt() {
        val read = list()
        val names = app.resources.getStringArray(R.array.english_name)
        // There must be one row per entry of the name_number array.
        assertEquals(app.resources.getIntArray(R.array.name_number).size, read.nameAllahAdapter.itemCount)
        val firstRow = read.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.english_name)
        assertEquals(names[0], firstRow.text.toString())

        // This passes only if the search ignores the surrounding spaces and the case. The items
        // are read without idling, so the filter must apply synchronously on setText.
        read.binding.edSearch.setText(" MALIK ")
        val shown = read.nameAllahAdapter.items.map { it.englishName }
        assertEquals(names.filter { it.contains("malik", ignoreCase = true) }, shown)
        // This keeps the comparison from passing trivially: the query must match some names but
        // not all of them.
        assertTrue(shown.isNotEmpty() && shown.size < names.size)
    }

    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    /**
     * The network is read lazily on first use. The !! fails at once if Robolectric reports no
     * active network.
     */
    private val network by lazy { connectivity.activeNetwork!! }

    /** Each callback the screen's connection checks registered, told that the network came or went. */
    private fun networkEvent(available: Boolean) = shadowOf(connectivity).networkCallbacks.forEach {
        // Every registered callback gets the same network object, whichever screen registered it.
        if (available) it.onAvailable(network) else it.onLost(network)
    }

    /**
     * getShownDialogs lists dialogs shown so far, so isShowing picks the ones still on screen.
     */
    private fun offlineDialogShown() = ShadowDialog.getShownDialogs().any { it is NoInternetDialog && it.isShowing }

    /**
     * The list screen on a network that reaches the Quran API host: it goes offline, which shows
     * the dialog, and comes back, the probe passed, which takes that dialog away.
     */
    private fun onlineList(): ActivityController<ReadNameOfAllahActivity> {
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capability is set before the activity exists, so its first check sees an
        // internet-capable network.
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        val controller = Robolectric.buildActivity(ReadNameOfAllahActivity::class.java).setup()
        // The activity starts online, so a lost event is needed to bring the dialog up; idle()
        // lets it be shown.
        networkEvent(available = false)
        idle()
        assertTrue(offlineDialogShown())
        networkEvent(available = true)
        // This waits in a loop instead of idling once, because the probe that follows onAvailable
        // takes real time.
        idleUntil { !offlineDialogShown() }
        return controller
    }

    @Test
    fun theOfflineDialogGoesWhenTheConnectionComesBack() {
        // All the assertions for this case are inside onlineList().
        onlineList()
    }

    @Test
    fun aNetworkLostDuringItsProbeStaysOffline() {
        onlineList()
        networkEvent(available = false)
        // The loss arrives after the available event, so a probe still running must not take the
        // dialog away when it finishes.
        networkEvent(available = true)
        networkEvent(available = false)
        Thread.sleep(500) // the probe's time to finish
        idle()
        assertTrue(offlineDialogShown())
    }

    @Test
    fun aNetworkGoneWhileInTheBackgroundIsOfflineOnReturn() {
        val list = onlineList()
        list.pause().stop()
        // The network is removed while the screen is stopped. After restart and resume, the dialog
        // must be showing again.
        shadowOf(connectivity).removeNetwork(network)
        list.restart().resume()
        idle()
        assertTrue(offlineDialogShown())
    }

    @Test
    fun resumesKeepOneConnectionCheckOnEachScreen() {
        for (screen in listOf(ReadNameOfAllahActivity::class.java, ListenAndReadNameOfAllahActivity::class.java)) {
            val controller = Robolectric.buildActivity(screen).setup()
            // The count after setup is the baseline. Two pause and resume cycles must leave it
            // unchanged, so resuming may not pile up extra callbacks.
            val checks = shadowOf(connectivity).networkCallbacks.size
            repeat(2) { controller.pause().resume() }
            assertEquals(checks, shadowOf(connectivity).networkCallbacks.size)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aSearchWithNoMatchShowsAnEmptyList() {
        val read = list()
        read.binding.edSearch.setText("xyz")
        idle()
        assertEquals(0, read.nameAllahAdapter.itemCount)
        // A child count of 0 checks that the RecyclerView laid out no rows, not only that the
        // adapter is empty.
        assertEquals(0, read.binding.recyclerView.childCount)
    }

    @Test
    fun playStartsTheRecitationAndMovesTheSlider() {
        val listen = player()
        val first = listen.sliderName()
        listen.binding.btnPlay.performClick()
        // isPlaying is read right after the click with no idle, which the zero preparation delay
        // allows.
        assertTrue(listen.mediaPlayer!!.isPlaying)
        idle(3000)
        // Three seconds of looper time must move the slider at least once.
        assertNotEquals(first, listen.sliderName())
        assertTrue(listen.binding.seekBar.progress > 0)
        assertEquals(120_000, listen.binding.seekBar.max)
    }

    @Test
    fun pauseStopsIt() {
        val listen = player()
        listen.binding.btnPlay.performClick()
        // This idle also clears the play button's debounce window, so the second click is taken.
        idle()
        listen.binding.btnPlay.performClick()
        assertFalse(listen.mediaPlayer!!.isPlaying)
        val shown = listen.sliderName()
        // Five seconds with the same name shows the slider stops advancing along with playback.
        idle(5000)
        assertEquals(shown, listen.sliderName())
    }

    @Test
    fun theEndOfTheRecitationBringsBackThePlayState() {
        val listen = player()
        listen.binding.btnPlay.performClick()
        // 121000 ms is one second past the registered 120000 ms duration, so completion runs.
        idle(121_000)
        assertFalse(listen.isPlaying)
        assertEquals(0, listen.binding.seekBar.progress)
        // createdFromResId tells which drawable resource the button was last given.
        assertEquals(R.drawable.ic_baseline_play_circle_filled_24, shadowOf(listen.binding.btnPlay.drawable).createdFromResId)
    }

    @Test
    fun speedAndRepeatChangeThePlayer() {
        val listen = player()
        // a repeat chosen before the first play reaches the player made on that play
        listen.binding.btnRepeate.performClick()
        listen.binding.btnPlay.performClick()
        assertTrue(listen.mediaPlayer!!.isLooping)
        listen.binding.btnSpeed.performClick()
        // The value is read through SpeedMediaPlayer; a single click from the default must give
        // 1.5.
        assertEquals(1.5f, listen.mediaPlayer!!.playbackParams.speed)
        assertEquals("1.5x", listen.binding.btnSpeed.text.toString())
        idle() // past the repeat button's debounce
        listen.binding.btnRepeate.performClick()
        // A second click on repeat turns looping off on the same player.
        assertFalse(listen.mediaPlayer!!.isLooping)
    }

    @Test
    fun backWhilePlayingLeavesNoProgressPassToFail() {
        val listen = player()
        listen.binding.btnPlay.performClick()
        // a call the player's state does not allow fails, as it throws on a device
        shadowOf(listen.mediaPlayer!!).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT
        // Progress updates run for 1.5 seconds before back. The 2 seconds after it let any queued
        // update run, which fails the test under ASSERT if the player's state forbids it.
        idle(1500)
        listen.onBackPressed()
        idle(2000)
        assertTrue(listen.isFinishing)
    }

    @Test
    fun keyStartMusicPausesIt() {
        val listen = player()
        listen.binding.btnPlay.performClick()
        // No idle follows the post, so the screen must handle the event as it is posted.
        EventBus.getDefault().post(EventBusItem("KEY_START_MUSIC"))
        assertFalse(listen.mediaPlayer!!.isPlaying)
        assertFalse(listen.isPlaying)
    }
}
