/*
 * Robolectric tests of the Listen screens: NewListenActivity shows the surah list read from the
 * test Quran API server and filters it by search, CydeVikDetailsActivity shows a surah's ayahs and
 * controls the player, and both talk to one PlayerService bound in-process. Each screen's
 * view-model job is recorded through loadsOf so that unbind() can wait for every load to finish,
 * and the static PlayerServiceHolder is cleared so no test sees the previous test's service.
 */
package com.book.android.muslim.alquaran.ui.component

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cydevik.CydeVikBottomSheet
import app.quran.adapters.SurahAdapter
import app.base.ScopedViewModel
import app.support.PlayerServiceHolder
import com.book.android.muslim.alquaran.BuildConfig
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.models.Song
import com.google.gson.Gson
import com.book.android.muslim.alquaran.service.PlayerService
import com.book.android.muslim.alquaran.ui.component.new_listen.NewListenActivity
import com.book.android.muslim.alquaran.ui.component.new_listen.viewModel.NewListenViewModel
import com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.CydeVikDetailsActivity
import com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.viewModel.SurahAudioDetailsViewModel
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import com.book.android.muslim.alquaran.idleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The Listen screens against the replacement Quran API server (quran.api.url, see QuranServerListener). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w400dp-h1400dp")
class ListenTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var player: PlayerService

    /** The device: online, a media player that plays any recording for a minute, the player service to bind. */
    @Before
    fun device() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        player = Robolectric.buildService(PlayerService::class.java).create().get()
        // Binding from any screen returns this service's binder, so the tests read and drive the
        // same player object the screens use.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), player.onBind(Intent()))
    }

    /** The jobs of the view models of the screens this test opened. */
    private val screens = ArrayList<Job>()

    /**
     * Fetches the view model the screen already has, or creates it, and records its job for the
     * wait in unbind().
     */
    private fun loadsOf(screen: ComponentActivity, type: Class<out ScopedViewModel>) =
        ViewModelProvider(screen)[type].viewModelJob.also { screens.add(it) }

    /** No load is left to answer into the next test's setup, where it would run before its application. */
    @After
    fun unbind() {
        idleUntil { screens.all { job -> job.children.none { it.isActive } } }
        // The holder is static and would otherwise carry this test's service into the next test.
        PlayerServiceHolder.playerService = null
    }

    private fun idle(seconds: Long = 1) = shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(seconds))


    /** Opens the list once both of its surah loads (at resume and after the durations) have answered. */
    private fun openList(): NewListenActivity {
        val list = Robolectric.buildActivity(NewListenActivity::class.java).setup().get()
        val loads = loadsOf(list, NewListenViewModel::class.java)
        // 114 rows is the full surah list; waiting also for the job's children keeps the second
        // load from replacing the rows after the checks.
        idleUntil { list.binding.recyclerView.adapter!!.itemCount == 114 && loads.children.none { it.isActive } }
        // One more second lets the RecyclerView lay out its rows, since
        // findViewHolderForAdapterPosition finds only laid-out ones.
        idle()
        return list
    }

    private fun tapRow(recycler: RecyclerView, position: Int) {
        // Idling before the tap gives the list a layout pass, and idling after it lets the click's
        // work run.
        idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun text(recycler: RecyclerView, position: Int, id: Int) =
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    /** Taps the list's row and opens the details screen it starts. */
    private fun openDetails(list: NewListenActivity, position: Int): CydeVikDetailsActivity {
        tapRow(list.binding.recyclerView, position)
        // The tap's started intent is consumed here and the screen built from it, so its extras
        // reach the details screen.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CydeVikDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CydeVikDetailsActivity::class.java, intent).setup().get()
            .also { loadsOf(it, SurahAudioDetailsViewModel::class.java) }
    }

    @Test
    fun surahListFromTheServerFilteredBySearch() {
        val list = openList()
        assertEquals("Al-Fatihah", text(list.binding.recyclerView, 0, R.id.english_name))
        assertEquals("الفاتحة", text(list.binding.recyclerView, 0, R.id.arabic_name))

        val adapter = list.binding.recyclerView.adapter as SurahAdapter
        // Rows are pairs of a surah and its duration; the pair is kept to compare the whole item
        // after filtering.
        val ikhlas = adapter.items.first { it.first.englishName == "Al-Ikhlas" }
        // The search ignores case: ikhlas finds Al-Ikhlas.
        list.binding.edSearch.setText("ikhlas")
        idle()
        // the match keeps its own duration, not the first surah's
        assertEquals(listOf(ikhlas), adapter.items)
        assertEquals("Al-Ikhlas", text(list.binding.recyclerView, 0, R.id.english_name))
    }

    @Test
    fun aRowOpensTheDetailsWithTheArabicTextAndTranslation() {
        val list = openList()
        list.binding.edSearch.setText("ikhlas")
        // After the search the only row is Al-Ikhlas, so position 0 opens surah 112.
        val details = openDetails(list, 0)
        // Al-Ikhlas has four ayahs, so four rows mean the details have loaded.
        idleUntil { details.binding.playlistView.adapter!!.itemCount == 4 }
        idle()
        assertEquals("قل هو الله أحد", text(details.binding.playlistView, 0, R.id.arabic_text))
        assertEquals("Say: He is Allah, the One,", text(details.binding.playlistView, 0, R.id.translation))
        // Opening the details starts the surah's recording, named by its three-digit number.
        assertTrue(player.currentSong!!.path.endsWith("/112.mp3"))
    }

    @Test
    fun theSavedSongPlaysWhenTheListMeetsAServiceWithNoPlaylist() {
        // A URL on the test server, so the player's data source can be compared exactly.
        val saved = BuildConfig.API_BASE_URL + "audio/abdul_basit_murattal/036.mp3"
        // Stored as Gson JSON under the key the app reads its last playing song from.
        app.getSharedPreferences("com.book.android.muslim.alquaran.SHARED_PREF", 0).edit()
            .putString("Save currently playing song", Gson().toJson(Song("35", "Ya-Sin", saved, null, null, 60_000))).commit()
        openList()
        idleUntil { player.isPlaying() }
        // With no playlist in the service, the list resumes this stored song.
        assertEquals(DataSource.toDataSource(saved), shadowOf(player.mediaPlayer).dataSource)
    }

    @Test
    fun closedDetailsAreNoLongerThePlayersCallbacks() {
        tapRow(openList().binding.recyclerView, 0)
        val details = Robolectric.buildActivity(CydeVikDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        loadsOf(details.get(), SurahAudioDetailsViewModel::class.java)
        // While the details screen lives it is the player's callback object.
        assertSame(details.get(), player.playerCallback)
        details.pause().stop().destroy()
        // Destroying the screen must clear all three callbacks, so the service holds no reference
        // to a closed activity.
        assertNull(player.playerCallback)
        assertNull(player.progressCallback)
        assertNull(player.stateCallback)
    }

    @Test
    fun playPauseNextAndPreviousMoveThePlayerThroughThePlaylist() {
        val details = openDetails(openList(), 0)
        idleUntil { player.isPlaying() }
        // Row 0 is Al-Fatihah, so the first recording is 001.mp3 and next leads to 002.mp3.
        assertTrue(player.currentSong!!.path.endsWith("/001.mp3"))

        details.binding.btnNext.performClick()
        idleUntil { player.isPlaying() && player.currentIndex == 1 }
        assertTrue(player.currentSong!!.path.endsWith("/002.mp3"))

        details.binding.btnPrevious.performClick()
        idleUntil { player.isPlaying() && player.currentIndex == 0 }

        // The play button toggles: the first tap pauses, the second resumes the same recording.
        details.binding.btnPlay.performClick()
        idle()
        assertFalse(player.isPlaying())
        details.binding.btnPlay.performClick()
        idle()
        assertTrue(player.isPlaying())
        assertTrue(player.currentSong!!.path.endsWith("/001.mp3"))
    }

    @Test
    fun theNotificationsPlayPauseActionTogglesThePlayer() {
        tapRow(openList().binding.recyclerView, 0)
        idleUntil { player.isPlaying() }
        val manager = app.getSystemService(NotificationManager::class.java)

        // The foreground notification's second action is play/pause; sending its PendingIntent
        // reaches the service as a user tap would.
        shadowOf(player).lastForegroundNotification!!.actions[1].actionIntent.send()
        idle()
        assertFalse(player.isPlaying())

        // The updated notification is read back by PlayerService.NOTIFICATION_ID; its action now
        // reads txt_play.
        val paused = shadowOf(manager).getNotification(PlayerService.NOTIFICATION_ID)!!
        assertEquals(app.getString(R.string.txt_play), paused.actions[1].title)
        paused.actions[1].actionIntent.send()
        idle()
        assertTrue(player.isPlaying())
    }

    @Test
    fun theReciterChoiceChangesTheAudioUrl() {
        val details = openDetails(openList(), 0)
        idleUntil { player.isPlaying() }
        // abdulbaset_mujawwad is the reciter before any choice is saved.
        assertEquals(BuildConfig.API_BASE_URL + "audio/abdulbaset_mujawwad/001.mp3", player.currentSong!!.path)

        details.binding.btnUserSpeak.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as CydeVikBottomSheet
        // Row 1 of the reciter sheet is abdul_basit_murattal, as the URL checked below shows;
        // saving closes the sheet.
        tapRow(sheet.binding.list, 1)
        sheet.binding.saveButton.performClick()
        idle()
        assertFalse(sheet.isShowing)

        // A tap on a fresh list's row plays with the saved reciter.
        tapRow(openList().binding.recyclerView, 0)
        assertEquals(BuildConfig.API_BASE_URL + "audio/abdul_basit_murattal/001.mp3", player.currentSong!!.path)
    }

    @Test
    fun aRecreatedListHoldsOneBindingAndAClosedOneNone() {
        val list = Robolectric.buildActivity(NewListenActivity::class.java).setup()
        loadsOf(list.get(), NewListenViewModel::class.java)
        // recreate builds a new activity, so the second loadsOf records the new screen's job too.
        list.recreate()
        loadsOf(list.get(), NewListenViewModel::class.java)
        // The old activity's connection is gone after recreation, leaving only the new one.
        assertEquals(1, shadowOf(app).boundServiceConnections.size)
        list.pause().stop().destroy()
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    @Test
    fun noConnectionShowsTheDialog() {
        val list = openList()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Every registered network callback hears the active network lost, as when the device goes
        // offline.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        idle()
        assertTrue(list.dialog!!.isShowing)
    }
}
