/*
 * Hosts PlayerFragment in a bare FragmentActivity and makes playback move by advancing the main
 * looper's clock. The tests open the fragment with either a PlayerConfig or a video_id bundle.
 * They poll with await until the engine plays, then call play to cross intro marks, credits, the
 * item's end or progress reports. They check the engine, the fragment's views, the
 * continue-watching repository and ContinueWatchingViewModel's private playSessionId, which they
 * read by reflection. The live tests check that a channel plays without end, and that a LIVE_EVENT
 * channel stays paused behind an email dialog until a valid address is given.
 */
package com.selrano.descarga.tv.ui.player

import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.presentation.models.video.ContentType
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.PlayerState
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.models.video.VideoType
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.liveplus.EnterEmailLivePlusDialog
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent.getKoin
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerFragmentTest {
    @get:Rule
    val app = AppWithBackend()

    /**
     * Makes up to 200 tries. Each try idles the main looper so posted work runs, then returns the
     * first non-null read. Otherwise it sleeps 25 ms so work on other threads can progress. After
     * about 5 s (200 × 25 ms) it fails with an AssertionError.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("not reached")
    }

    @Test
    fun catalogMovieStartsPlayingAndOpensAPlaySession() {
        val config = PlayerConfig().apply {
            playlist = listOf(VideoItem(title = "El último tren", videoId = "mv-1"))
            contentType = ContentType.MOVIE
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PlayerFragment().apply {
            arguments = Bundle().apply { putParcelable(PlayerFragment.VIDEO_DATA_ARG_KEY, config) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val state = await {
            // Picks the first state flow whose current value is a VideoPlayerState, and returns it
            // only once it is Start, so await keeps polling through the other player states.
            fragment.playerViewModel.stateFlows.first { it.value is VideoPlayerContract.VideoPlayerState }.value
                .takeIf { it == VideoPlayerContract.VideoPlayerState.Start }
        }
        assertEquals(VideoPlayerContract.VideoPlayerState.Start, state)
        assertEquals("mv-1", fragment.currentVideoItem?.canonicalId)

        // The session the backend opened is held for the progress and next-episode updates.
        val sessionId = await {
            // playSessionId is private, so it is read by reflection; it stays null until the
            // backend has opened a session, which keeps await polling.
            ContinueWatchingViewModel::class.java.getDeclaredField("playSessionId")
                .apply { isAccessible = true }.get(fragment.cwViewModel) as String?
        }
        // sessionId is non-null here because await only returns non-null reads.
        assertTrue(sessionId.isNotEmpty())
    }

    /**
     * replace, not add, so a second open on the same activity (as the resume test does) swaps out
     * the first fragment; without an activity argument a new one is built.
     */
    private fun open(arguments: Bundle, activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()): PlayerFragment {
        val fragment = PlayerFragment().apply { this.arguments = arguments }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Plays on for [seconds] of the main looper's clock. */
    private fun play(seconds: Long) {
        // idleFor moves the paused looper's clock and runs everything scheduled within it, so from
        // position 0, play(20) leaves the engine at 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    @Test
    fun episodeOpenedByIdSkipsItsIntroAndUpNextPlaysTheNextEpisode() {
        val fragment = open(bundleOf("video_id" to "sn-1-1-e1"))
        // Waits first for the engine to exist at all and then for it to reach PLAYING.
        val engine = await { fragment.engine?.takeIf { it.state == PlayerState.PLAYING } }
        assertEquals("sn-1-1-e1", engine.videoItem?.canonicalId)
        val skip = fragment.requireView().findViewById<TextView>(R.id.skip_container)
        assertFalse(skip.isShown)

        // Inside the intro marks (15 to 75 s) the skip control shows; CENTER jumps past the intro.
        play(20)
        // 20 s lies inside the 15 to 75 s intro, so the skip control must now show; after CENTER
        // the position is the intro's end, 75.
        assertEquals(20L, engine.position)
        assertTrue(skip.isShown)
        assertEquals("Saltar intro", skip.text)
        fragment.onRemoteControlEvent(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(75L, engine.position)
        assertFalse(skip.isShown)
        assertEquals(PlayerState.PLAYING, engine.state)

        // In the credits the up next offers the next episode, which plays when this one ends.
        await { fragment.nextEpisode }
        // Seeking to the credits' start and playing 10 s puts the position inside the credits,
        // where the up next panel must show.
        val credits = engine.videoItem!!.durationMetadata.outroStartPosition.toLong()
        engine.seekTo(credits)
        play(10)
        val upNext = fragment.requireView().findViewById<View>(R.id.next_episode_container)
        assertTrue(upNext.isShown)
        assertTrue(fragment.requireView().findViewById<TextView>(R.id.next_episode_title).text.contains(fragment.nextEpisode!!.title!!))
        // Plays the remaining time plus one second: with a duration of 100 and position 70 that is
        // 31 s, enough to cross the end.
        play(engine.duration - engine.position + 1)
        // Polls until the engine holds an item other than the first episode, then checks that it
        // is the following one.
        val next = await { engine.videoItem?.takeIf { it.canonicalId != "sn-1-1-e1" } }
        assertEquals("sn-1-1-e2", next.canonicalId)
        await { engine.takeIf { it.state == PlayerState.PLAYING } }
        assertFalse(upNext.isShown)
    }

    @Test
    fun aBlockedNextEpisodeIsOfferedWhileTheEpisodePlaysAndMetAtItsEnd() {
        // On the details page, which sends the viewer to the paywall when it meets the block.
        val fragment = open(bundleOf("video_id" to "sn-1-1-e3", PlayerFragment.IS_FROM_DETAILS to true))
        val engine = await { fragment.engine?.takeIf { it.state == PlayerState.PLAYING } }
        // A lambda, so each call reads the state flow's current value again rather than a value
        // captured once.
        val nextEpisodeState = { fragment.playerViewModel.stateFlows.first { it.value is VideoContract.NextEpisodeState }.value }
        assertEquals("sn-1-2-e1", await { fragment.nextEpisode }.id)
        assertTrue(nextEpisodeState() is VideoContract.NextEpisodeState.Success)

        // One second before the end, then 2 s of play, so the episode ends and the next episode
        // state turns Blocked.
        engine.seekTo(engine.duration - 1)
        play(2)
        val blocked = await { nextEpisodeState() as? VideoContract.NextEpisodeState.Blocked }
        assertEquals("REQUIRES_SUBSCRIPTION", blocked.reason)
    }

    @Test
    fun progressIsSavedForContinueWatchingAndAReopenedPlayerResumesThere() {
        val fragment = open(bundleOf("video_id" to "mv-1"))
        val engine = await { fragment.engine?.takeIf { it.state == PlayerState.PLAYING } }
        assertEquals(0L, engine.position)
        play(10)
        // Polls until the repository's saved entry has position 10, the point reached by play(10);
        // a failed load or an earlier save keeps it waiting.
        val saved = await {
            runBlocking { getKoin().get<ContinueWatchingRepository>().getContinueWatching("mv-1").last() }
                .let { (it as? Resource.Success)?.data }?.takeIf { it.currentPosition == 10L }
        }
        assertEquals(5400L, saved.duration)

        // Opened again, the movie resumes where it was left.
        val reopened = open(bundleOf("video_id" to "mv-1"), fragment.requireActivity())
        val resumed = await { reopened.engine?.takeIf { it.state == PlayerState.PLAYING } }
        assertEquals(10L, resumed.position)
    }

    @Test
    fun theContinueWatchingListLoadedAgainAfterPlaybackHasWhatWasPlayed() {
        // As the home page loads its row, before and again on coming back from the player.
        val repository = getKoin().get<ContinueWatchingRepository>()
        // Loads the list again on each call and maps its edges to video ids; the cast to
        // Resource.Success fails the test if a load fails.
        val watching = {
            runBlocking { repository.getContinueWatching(30, null, TrackingSectionInput("/", "cw-home")).last() }
                .let { (it as Resource.Success).data.edges.map { edge -> edge.node.video?.id } }
        }
        assertFalse("mv-4" in watching())
        val fragment = open(bundleOf("video_id" to "mv-4"))
        await { fragment.engine?.takeIf { it.state == PlayerState.PLAYING } }
        // Each progress report (every 10 s played) updates the play session with the position.
        assertEquals("mv-4", await { play(10); watching().takeIf { "mv-4" in it } }.first())
    }

    @Test
    fun aLiveChannelPlaysOnWithoutEndOrSkipControls() {
        val config = PlayerConfig().apply {
            playlist = listOf(VideoItem(title = "Canal Uno", videoType = VideoType.EPG_LIVE, id = "ch-1"))
        }
        val fragment = open(bundleOf(PlayerFragment.VIDEO_DATA_ARG_KEY to config))
        val engine = await { fragment.engine?.takeIf { it.state == PlayerState.PLAYING } }
        // Two hours of clock time: a live item has no end, so the engine is still PLAYING and its
        // position equals the time advanced.
        play(7200)
        assertEquals(PlayerState.PLAYING, engine.state)
        assertEquals(7200L, engine.position)
        assertFalse(fragment.requireView().findViewById<View>(R.id.skip_container).isShown)
        // A live stream is not kept for continue watching and opens no play session.
        val kept = runBlocking { getKoin().get<ContinueWatchingRepository>().getContinueWatching("ch-1").last() }
        // For the channel's id the repository answers Success with null data.
        assertNull((kept as Resource.Success).data)
        assertNull(ContinueWatchingViewModel::class.java.getDeclaredField("playSessionId")
            .apply { isAccessible = true }.get(fragment.cwViewModel))
    }

    @Test
    fun theLiveControlsChannelAsksForAnEmailBeforeItPlays() {
        // A live card's channel feed, as the home's live row opens it.
        val config = PlayerConfig().apply {
            playlist = listOf(VideoItem(title = "Noticias 24", videoType = VideoType.LIVE_EVENT, id = "ch-2"))
        }
        val fragment = open(bundleOf(PlayerFragment.VIDEO_DATA_ARG_KEY to config))
        // Waits until the dialog fragment is both added under its tag and showing its dialog.
        val dialog = await {
            (fragment.childFragmentManager.findFragmentByTag(EnterEmailLivePlusDialog.TAG) as? EnterEmailLivePlusDialog)
                ?.takeIf { it.dialog?.isShowing == true }
        }
        val engine = fragment.engine!!
        // The engine exists but stays PAUSED while the dialog is up.
        assertEquals(PlayerState.PAUSED, engine.state)
        val form = dialog.dialogView!!
        assertEquals("Ver ahora", form.watchNowButton.text.toString())

        // An empty and a malformed email are refused: the dialog stays and nothing plays.
        for (refused in listOf("", "correo-sin-arroba")) {
            form.emailEdittext.setText(refused)
            form.watchNowButton.performClick()
            // Idling runs the click's work before the dialog and engine are checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(dialog.dialog?.isShowing == true)
            assertEquals(PlayerState.PAUSED, engine.state)
        }

        form.emailEdittext.setText("viewer@example.com")
        form.watchNowButton.performClick()
        // A valid address starts playback and removes the dialog fragment from the child fragment
        // manager.
        await { engine.takeIf { it.state == PlayerState.PLAYING } }
        assertNull(fragment.childFragmentManager.findFragmentByTag(EnterEmailLivePlusDialog.TAG))
    }
}
