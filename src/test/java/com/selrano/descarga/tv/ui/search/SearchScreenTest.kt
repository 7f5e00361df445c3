package com.selrano.descarga.tv.ui.search

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.extensions.getDataStore
import com.selrano.descarga.pressKey
import com.selrano.descarga.stubs.server.BackendServer
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.MainScreenFragment
import com.selrano.descarga.tv.ui.menu.MenuFragment
import com.selrano.descarga.tv.ui.player.PlayerFragment
import com.selrano.descarga.tv.ui.splash.SplashScreenFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The `/search` tab over the stand-in's catalog as the D-pad drives it: suggestions and
 * recommendations before a query, results, the empty state, the inline live player, the menu and
 * a result's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class, qualifiers = "w960dp-h540dp-xlarge-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchScreenTest {

    private var server: BackendServer? = null

    @Before
    fun start() {
        runBlocking { RuntimeEnvironment.getApplication().getDataStore().edit { it.clear() } }
        server = BackendServer.start(0).also { System.setProperty(HttpClientUtils.BACKEND_PROPERTY, it.baseUrl) }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
    }

    @After
    fun tearDown() {
        stopKoin()
        server?.stop()
        System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT_MILLIS
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
            Thread.sleep(STEP_MILLIS)
        }
    }

    private fun MainActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun MainActivity.press(code: Int) {
        pressKey(code)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(KEY_MILLIS))
    }

    private fun View.titles(): List<String> {
        val cards = findViewById<RecyclerView>(R.id.search_results)
        return (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    /** The text typed in, the cursor after it as a remote's keyboard leaves it. */
    private fun EditText.type(text: String) {
        setText(text)
        setSelection(text.length)
    }

    @Test
    fun `search shows suggestions, results or the empty state, a live result plays inline, a result opens its details and LEFT opens the menu`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the main screen") {
            (activity.navHost().childFragmentManager.fragments.firstOrNull() as? SplashScreenFragment)
                ?.view?.findViewById<VideoView>(R.id.video_app_intro_tv)
                ?.let { shadowOf(it).onCompletionListener?.onCompletion(null) }
            (activity.navHost().childFragmentManager.fragments.firstOrNull() as? MainScreenFragment)?.menuFragment != null
        }
        val main = activity.navHost().childFragmentManager.fragments.first() as MainScreenFragment
        listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER).forEach { activity.press(it) }
        waitUntil("the search tab") { main.tabNavController.currentDestination?.route == "/search" }
        val search = main.childFragmentManager.findFragmentById(R.id.tab_nav_host_fragment)!!
            .childFragmentManager.fragments.first() as SearchScreenFragment
        val screen = search.requireView()
        val input = screen.findViewById<EditText>(R.id.search_input)
        waitUntil("the query field focused") { input.hasFocus() }

        // No query: the suggested titles above the recommended ones.
        val suggestions = screen.findViewById<android.view.ViewGroup>(R.id.search_suggestions)
        waitUntil("suggestions and recommendations") { suggestions.childCount > 0 && screen.titles().isNotEmpty() }
        assertEquals("Sombras del puerto", (suggestions.getChildAt(0) as TextView).text.toString())

        input.type("zzzz")
        val empty = screen.findViewById<TextView>(R.id.search_empty_state)
        waitUntil("the empty state") { empty.visibility == View.VISIBLE && screen.titles().isEmpty() }
        assertEquals(View.GONE, suggestions.visibility)

        // A live result plays in the screen; the focus leaving it takes the player away.
        input.type("canal")
        waitUntil("the channel") { screen.titles().firstOrNull() == "Canal Uno" }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("the channel's card focused") {
            activity.window.decorView.findFocus()?.findViewById<TextView>(R.id.title)?.text?.toString() == "Canal Uno"
        }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the inline player") { search.childFragmentManager.findFragmentById(R.id.search_screen_player) is PlayerFragment }
        activity.press(KeyEvent.KEYCODE_DPAD_UP)
        waitUntil("the player gone") { search.childFragmentManager.findFragmentById(R.id.search_screen_player) == null }

        input.type("tren")
        waitUntil("the film and its trailer") { screen.titles() == listOf("El último tren", "El último tren: tráiler") }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        activity.press(KeyEvent.KEYCODE_DPAD_LEFT)
        waitUntil("the open menu") { main.menuFragment?.menuState == MenuFragment.MenuState.OPEN }
        activity.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        waitUntil("the query field again") { input.hasFocus() }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the film's details") { activity.navHost().navController.currentDestination?.id == R.id.detailsScreenFragment }
        assertEquals("mv-1", activity.navHost().navController.currentBackStackEntry?.arguments?.getString("selected_video_id"))
    }

    private companion object {
        const val TIMEOUT_MILLIS = 90_000L
        const val STEP_MILLIS = 50L
        const val KEY_MILLIS = 1_000L
    }
}
