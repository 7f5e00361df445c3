package com.selrano.descarga.tv.ui.channels

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.BackendForApp
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.MainScreenFragment
import com.selrano.descarga.tv.ui.mainScreen
import com.selrano.descarga.tv.ui.navHost
import com.selrano.descarga.tv.ui.press
import com.selrano.descarga.tv.ui.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The channel guide `/canales` of the stand-in's catalog as the D-pad drives it: its rows with
 * the programme on now and the next one, and what choosing a channel leads to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class, qualifiers = "w960dp-h540dp-xlarge-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChannelsScreenTest {

    @get:Rule
    val backend = BackendForApp()

    /** The row of the focused programme tile, or null when the focus is off the guide's tiles. */
    private fun MainActivity.focusedRow(): View? {
        var view = window.decorView.findFocus()?.takeIf { it.findViewById<View>(R.id.epg_program_title) != null } ?: return null
        while (view.findViewById<View>(R.id.epg_logo_container) == null) view = view.parent as? View ?: return null
        return view
    }

    private fun View.text(tile: Int, text: Int): String =
        findViewById<View>(tile).findViewById<TextView>(text).text.toString()

    /** The channel of the focused row, as its logo tile names it. */
    private fun MainActivity.focusedChannel(): String? = focusedRow()?.text(R.id.epg_logo_container, R.id.epg_channel_title)

    /** The app opened on `/canales` from the menu, the focus on the guide's first programme. */
    private fun launchGuide(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.mainScreen()
        listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
            .forEach { activity.press(it) }
        waitUntil("the guide") { main.tabNavController.currentDestination?.route == "/canales" }
        waitUntil("the first channel's programmes") {
            main.requireView().findViewById<View>(R.id.channels_epg_list)
                ?.findViewById<View>(R.id.epg_current_schedule_container)
                ?.findViewById<TextView>(R.id.epg_program_title)?.text?.isNotEmpty() == true
        }
        // The closing menu hands the focus to the guide once its rows are there; else DOWN does.
        if (activity.focusedChannel() == null) activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("the first channel's programme on now") { activity.focusedChannel() == "Canal Uno" }
        return activity
    }

    @Test
    fun `the guide's rows show the programmes on now and next, DOWN moves to the next channel, CENTER plays it or offers the paywall`() {
        var activity = launchGuide()
        // The stand-in's channel airs its programmes in a cycle from midnight: which one is on
        // depends on the hour, but there is always one on now and one after it.
        val firstRow = activity.focusedRow()!!
        val now = firstRow.text(R.id.epg_current_schedule_container, R.id.epg_program_title)
        val next = firstRow.text(R.id.epg_next_schedule_container, R.id.epg_program_title)
        assertTrue(now.isNotEmpty() && next.isNotEmpty() && now != next)
        assertTrue(firstRow.text(R.id.epg_current_schedule_container, R.id.epg_program_time).matches(Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d")))

        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("the subscribers' channel") { activity.focusedChannel() == "Estreno Plus" }
        activity.press(KeyEvent.KEYCODE_DPAD_UP)
        waitUntil("the first channel again") { activity.focusedChannel() == "Canal Uno" }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the player") { activity.navHost().navController.currentDestination?.id == R.id.playerScreenFragment }
        val videoData = activity.navHost().navController.currentBackStackEntry?.arguments?.getParcelable<PlayerConfig>("video_data")
        assertEquals("ch-1", videoData?.playlist?.first()?.videoId)

        // The anonymous user may not watch the subscribers' channel: its row shows the plan's
        // label, and choosing it offers the paywall and keeps the channel for afterwards.
        activity = launchGuide()
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("the subscribers' channel") { activity.focusedChannel() == "Estreno Plus" }
        assertEquals(View.VISIBLE, activity.focusedRow()!!.findViewById<View>(R.id.vix_plus_label).visibility)
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        val main = activity.navHost().childFragmentManager.fragments.first() as MainScreenFragment
        waitUntil("the paywall") { main.tabNavController.currentDestination?.id == R.id.paywallFullscreenFragment }
        val kept = getKoin().get<PreferencesRepository>().postAuthenticationDeepLinkPath
        waitUntil("the blocked channel kept") { runBlocking { kept.first() } == "vixapp://canales/ch-3" }
    }

    @Test
    fun `BACK from a channel's player gives the focus back to the channel's row, DOWN moves to the next`() {
        val activity = launchGuide()
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the player") { activity.navHost().navController.currentDestination?.id == R.id.playerScreenFragment }
        activity.press(KeyEvent.KEYCODE_BACK)
        waitUntil("the played channel's row") { activity.focusedChannel() == "Canal Uno" }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("the next channel") { activity.focusedChannel() == "Estreno Plus" }
    }
}
