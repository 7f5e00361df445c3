package com.selrano.descarga.tv.ui.player

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.presentation.models.video.ContentType
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
            fragment.playerViewModel.stateFlows.first { it.value is VideoPlayerContract.VideoPlayerState }.value
                .takeIf { it == VideoPlayerContract.VideoPlayerState.Start }
        }
        assertEquals(VideoPlayerContract.VideoPlayerState.Start, state)
        assertEquals("mv-1", fragment.currentVideoItem?.canonicalId)

        // The session the backend opened is held for the progress and next-episode updates.
        val sessionId = await {
            ContinueWatchingViewModel::class.java.getDeclaredField("playSessionId")
                .apply { isAccessible = true }.get(fragment.cwViewModel) as String?
        }
        assertTrue(sessionId.isNotEmpty())
    }
}
