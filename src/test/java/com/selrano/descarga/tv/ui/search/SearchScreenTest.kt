/*
 * Launches MainActivity in a television configuration with native graphics and reaches the search
 * tab with D-pad presses. It then types queries into the search field and polls the result cards
 * with waitUntil. The first test walks through the no-query, empty, live-inline, menu and details
 * states in a single activity, so each step starts from the focus the one before it left. The
 * second test checks that BACK from a result's details returns the focus to that same result.
 */
package com.selrano.descarga.tv.ui.search

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.BackendForApp
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.mainScreen
import com.selrano.descarga.tv.ui.menu.MenuFragment
import com.selrano.descarga.tv.ui.navHost
import com.selrano.descarga.tv.ui.player.PlayerFragment
import com.selrano.descarga.tv.ui.press
import com.selrano.descarga.tv.ui.tabScreen
import com.selrano.descarga.tv.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The `/search` tab over the stand-in's catalog as the D-pad drives it: suggestions and
 * recommendations before a query, results, the empty state, the inline live player, the menu and
 * a result's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class, qualifiers = "w960dp-h540dp-xlarge-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchScreenTest {

    @get:Rule
    val backend = BackendForApp()

    /**
     * Reads only the RecyclerView's attached children, the cards laid out on screen, not every
     * adapter item; an empty list means no card is shown.
     */
    private fun View.titles(): List<String> {
        val cards = findViewById<RecyclerView>(R.id.search_results)
        return (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    }

    /** The text typed in, the cursor after it as a remote's keyboard leaves it. */
    private fun EditText.type(text: String) {
        setText(text)
        // Puts the cursor after the last character, at 4 for "zzzz".
        setSelection(text.length)
    }

    @Test
    fun `search shows suggestions, results or the empty state, a live result plays inline, a result opens its details and LEFT opens the menu`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.mainScreen()
        // LEFT, UP and CENTER from the home page's first focus lead to the search tab; the wait
        // confirms it by its route.
        listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER).forEach { activity.press(it) }
        waitUntil("the search tab") { main.tabNavController.currentDestination?.route == "/search" }
        val search = main.tabScreen() as SearchScreenFragment
        val screen = search.requireView()
        val input = screen.findViewById<EditText>(R.id.search_input)
        // The query field must hold the focus, since the later DOWN presses start from it.
        waitUntil("the query field focused") { input.hasFocus() }

        // No query: the suggested titles above the recommended ones.
        val suggestions = screen.findViewById<android.view.ViewGroup>(R.id.search_suggestions)
        // Waits until both the suggestion list and the cards have children before the first
        // suggestion is read.
        waitUntil("suggestions and recommendations") { suggestions.childCount > 0 && screen.titles().isNotEmpty() }
        assertEquals("Sombras del puerto", (suggestions.getChildAt(0) as TextView).text.toString())

        // A query that matches nothing shows the empty state with no cards and hides the
        // suggestions.
        input.type("zzzz")
        val empty = screen.findViewById<TextView>(R.id.search_empty_state)
        waitUntil("the empty state") { empty.visibility == View.VISIBLE && screen.titles().isEmpty() }
        assertEquals(View.GONE, suggestions.visibility)

        // A live result plays in the screen; the focus leaving it takes the player away.
        input.type("canal")
        waitUntil("the channel") { screen.titles().firstOrNull() == "Canal Uno" }
        // DOWN from the field moves to the first card; the wait checks the focused view's title,
        // not only that a card has focus.
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("the channel's card focused") {
            activity.window.decorView.findFocus()?.findViewById<TextView>(R.id.title)?.text?.toString() == "Canal Uno"
        }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the inline player") { search.childFragmentManager.findFragmentById(R.id.search_screen_player) is PlayerFragment }
        // UP takes the focus off the channel's card, and that alone must remove the inline player.
        activity.press(KeyEvent.KEYCODE_DPAD_UP)
        waitUntil("the player gone") { search.childFragmentManager.findFragmentById(R.id.search_screen_player) == null }

        input.type("tren")
        // The comparison is on the whole ordered list: the film first, then its trailer.
        waitUntil("the film and its trailer") { screen.titles() == listOf("El último tren", "El último tren: tráiler") }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        // LEFT from the first card opens the menu, and RIGHT from the menu returns the focus to
        // the query field.
        activity.press(KeyEvent.KEYCODE_DPAD_LEFT)
        waitUntil("the open menu") { main.menuFragment?.menuState == MenuFragment.MenuState.OPEN }
        activity.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        waitUntil("the query field again") { input.hasFocus() }
        // DOWN then lands on the film's card again and CENTER opens its details.
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the film's details") { activity.navHost().navController.currentDestination?.id == R.id.detailsScreenFragment }
        // The details screen receives the result's id through its selected_video_id argument.
        assertEquals("mv-1", activity.navHost().navController.currentBackStackEntry?.arguments?.getString("selected_video_id"))
    }

    @Test
    fun `BACK from a result's details gives the focus back to that result`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.mainScreen()
        listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER).forEach { activity.press(it) }
        waitUntil("the search tab") { main.tabNavController.currentDestination?.route == "/search" }
        val screen = (main.tabScreen() as SearchScreenFragment).requireView()
        screen.findViewById<EditText>(R.id.search_input).type("tren")
        waitUntil("the film and its trailer") { screen.titles() == listOf("El último tren", "El último tren: tráiler") }
        // DOWN to the film, RIGHT to the trailer, CENTER to open the trailer's details.
        listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER).forEach { activity.press(it) }
        waitUntil("the trailer's details") { activity.navHost().navController.currentDestination?.id == R.id.detailsScreenFragment }
        activity.press(KeyEvent.KEYCODE_BACK)
        // After BACK the focus must be on the trailer's card, not on the first card or the query
        // field.
        waitUntil("the trailer focused again") {
            activity.window.decorView.findFocus()?.findViewById<TextView>(R.id.title)?.text?.toString() == "El último tren: tráiler"
        }
    }
}
