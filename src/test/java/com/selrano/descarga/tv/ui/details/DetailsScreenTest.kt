/*
 * Opens titles and sports events from the home page with the D-pad. openFromHome walks down the
 * page's rows to a carousel and right to a card, then presses CENTER. Each test then polls the
 * focused view's text, the texts shown in the window, or the top-level nav controller's
 * destination and arguments. Focus is identified by view ids: menu entries and episodes by their
 * text views, and cards by their HorizontalGridView parent together with the page's selected row.
 * The rule starts the backend before every test on a cleared preferences store; the last test logs
 * in before opening its card.
 */
package com.selrano.descarga.tv.ui.details

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.presentation.models.video.PlayerState
import com.selrano.descarga.stubs.player.PlayerEngine
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.models.ContentCarouselRow
import com.selrano.descarga.tv.ui.BackendForApp
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.MainScreenFragment
import com.selrano.descarga.tv.ui.mainScreen
import com.selrano.descarga.tv.ui.navHost
import com.selrano.descarga.tv.ui.onTop
import com.selrano.descarga.tv.ui.press
import com.selrano.descarga.tv.ui.tabScreen
import com.selrano.descarga.tv.ui.waitUntil
import com.selrano.descarga.tv.ui.player.PlayerFragment
import com.selrano.descarga.tv.ui.ui_page.UiPageScreenFragment
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * A title's details and a sports event's match details as the D-pad drives them, opened from the
 * cards of the home page `/`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class, qualifiers = "w960dp-h540dp-xlarge-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailsScreenTest {

    /**
     * The default rule also starts the backend, unlike the start and error tests.
     */
    @get:Rule
    val backend = BackendForApp()

    /**
     * This is the activity's top-level controller, which holds the details, player and paywall
     * destinations, as opposed to the main screen's tab controller.
     */
    private fun MainActivity.navController() = navHost().navController

    /**
     * Returns null unless the main screen is on top and its tab shows a UiPageScreenFragment,
     * which makes focusedCard null on every other screen.
     */
    private fun MainActivity.page(): UiPageScreenFragment? = (onTop() as? MainScreenFragment)?.tabScreen() as? UiPageScreenFragment

    /**
     * Returns null when nothing in the activity's window holds focus.
     */
    private fun MainActivity.focused(): View? = window.decorView.findFocus()

    /** The engine of the details' player while it plays. */
    private fun MainActivity.playing(): PlayerEngine? =
        (onTop() as? DetailsScreenFragment)
            ?.childFragmentManager?.findFragmentById(R.id.details_screen_player_fragment)?.let { it as? PlayerFragment }
            ?.engine?.takeIf { it.state == PlayerState.PLAYING }

    /** The carousel id of the focused card's row and the card's position; null off the cards. */
    private fun MainActivity.focusedCard(): Pair<String?, Int>? {
        val card = focused() ?: return null
        // A view counts as a card only when its direct parent is a HorizontalGridView; focus on a
        // view nested inside a card gives null.
        val cards = card.parent as? HorizontalGridView ?: return null
        val page = page() ?: return null
        // The row is taken from the page's selected position, and the carousel id is read from it.
        // A row that is not a ContentCarouselRow gives null.
        val row = page.adapter?.get(page.selectedPosition) as? ContentCarouselRow ?: return null
        // getChildAdapterPosition gives the card's index in the adapter rather than among the
        // visible children, so position 2 stays 2 after the row scrolls.
        return row.carouselItem?.carouselId to cards.getChildAdapterPosition(card)
    }

    /** The home page with its card [position] of [carouselId] chosen. */
    private fun openFromHome(carouselId: String, position: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.mainScreen()
        // The page's first card takes focus once the page has loaded. Waiting for it makes the key
        // moves below start from a card.
        waitUntil("the page's first card focused") { activity.focusedCard() != null }
        // Presses DOWN at most MAX_MOVES (10) times and skips the press once the focused card is
        // in carouselId's row. For example, a target in the third row takes two presses and eight
        // skipped checks. If the row is never reached, the wait below times out.
        repeat(MAX_MOVES) { if (activity.focusedCard()?.first != carouselId) activity.press(KeyEvent.KEYCODE_DPAD_DOWN) }
        // Counts from the card that DOWN landed on; position 2 takes two RIGHT presses, and the
        // wait below checks the result.
        repeat(position) { activity.press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        waitUntil("card $position of $carouselId focused") { activity.focusedCard() == carouselId to position }
        // CENTER is pressed without waiting; each test waits for the screen it expects.
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        return activity
    }

    /**
     * Menu entries and episodes keep their labels under different ids. The menu text is tried
     * first, then the episode title, and focus on any other view gives null.
     */
    private fun MainActivity.focusedText(): String? =
        (focused()?.findViewById<TextView>(R.id.menu_item_text) ?: focused()?.findViewById(R.id.episode_title))?.text?.toString()

    /**
     * Walks ViewGroup children recursively in order and keeps each non-empty text whose TextView
     * is shown. A view hidden through any ancestor is left out, and views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOfNotNull(text?.toString()?.takeIf { isShown && it.isNotEmpty() })
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } }.orEmpty()

    @Test
    fun `in a series' details the menu, its seasons and episodes, and a similar title's own details are reached by the keys`() {
        val activity = openFromHome("vc-series", 0)
        waitUntil("the series' details with its menu") {
            // Focus on Reproducir shows the details have taken focus. The Episodios text shows the
            // series menu has been drawn.
            activity.focusedText() == "Reproducir" && activity.window.decorView.texts().contains("Episodios")
        }
        waitUntil("the series' title and menu entries") {
            activity.window.decorView.texts().containsAll(listOf("Casa de los vientos", "Episodios", "Extras", "Similares", "Detalles"))
        }

        // DOWN from Reproducir reaches Episodios, the next menu entry.
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("Episodios focused") { activity.focusedText() == "Episodios" }
        // The focused entry is drawn as focused; the others are not.
        assertNotNull(activity.focused()!!.background)

        // CENTER on Episodios moves focus into the episode list, onto its first episode.
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the first episode focused") { activity.focusedText() == "La llegada" }
        // Both seasons and the second episode's title are shown next to the focused episode.
        assertTrue(activity.window.decorView.texts().containsAll(listOf("Temporada 1", "Temporada 2", "El sótano")))
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("the second episode focused") { activity.focusedText() == "El sótano" }
        // Left from an episode returns to the selected season, not to the nearest one.
        activity.press(KeyEvent.KEYCODE_DPAD_LEFT)
        waitUntil("the selected season focused") { activity.focusedText() == "Temporada 1" }
        // Right from the seasons goes back into the episodes, to the one left.
        activity.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        waitUntil("the episode again") { activity.focusedText() == "El sótano" }
        activity.press(KeyEvent.KEYCODE_DPAD_LEFT)
        waitUntil("the selected season again") { activity.focusedText() == "Temporada 1" }

        // BACK from the episodes returns focus to the menu entry that opened them instead of
        // leaving the details.
        activity.press(KeyEvent.KEYCODE_BACK)
        waitUntil("the menu again") { activity.focusedText() == "Episodios" }
        // Two DOWNs go from Episodios through Extras to Similares, the order of the entries
        // checked above.
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("Similares focused") { activity.focusedText() == "Similares" }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Any focused view other than a menu item counts as a similar title; the titles' own ids
        // are not checked.
        waitUntil("a similar title focused") { activity.focused()?.id != R.id.menu_item && activity.focused() != null }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // A new details entry is recognised by its selected_video_id argument being set and
        // differing from sr-1.
        waitUntil("the similar title's details") {
            activity.navController().currentBackStackEntry?.arguments?.getString("selected_video_id").let { it != null && it != "sr-1" }
        }
        // The similar title opens on the same detailsScreenFragment destination, pushed again with
        // new arguments.
        assertEquals(R.id.detailsScreenFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun `choosing an episode in a series' details plays it in the details' player`() {
        val activity = openFromHome("vc-series", 0)
        waitUntil("the series' details with its menu") {
            activity.focusedText() == "Reproducir" && activity.window.decorView.texts().contains("Episodios")
        }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("Episodios focused") { activity.focusedText() == "Episodios" }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the first episode focused") { activity.focusedText() == "La llegada" }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // playing() stays null until the details' own player engine reports PLAYING. The wait then
        // also requires the engine's canonical id to be sn-1-1-e1.
        waitUntil("the episode playing") { activity.playing()?.videoItem?.canonicalId == "sn-1-1-e1" }
    }

    @Test
    fun `a movie left part-way offers to continue watching when its details open again`() {
        val activity = openFromHome("vc-movies", 0)
        waitUntil("the movie's details") { activity.focusedText() == "Reproducir" }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Waiting for a position above 0 makes sure there is progress to resume from.
        waitUntil("the movie playing") { activity.playing()?.let { it.position > 0 } == true }
        // After two BACKs the wait below expects the home page with the movie's card focused
        // again.
        activity.press(KeyEvent.KEYCODE_BACK)
        activity.press(KeyEvent.KEYCODE_BACK)
        waitUntil("the movie's card again") { activity.focusedCard() == "vc-movies" to 0 }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // When progress exists, the reopened details focus Seguir viendo instead of Reproducir and
        // also offer Ver desde el inicio.
        waitUntil("continue watching offered") { activity.focusedText() == "Seguir viendo" }
        assertTrue(activity.window.decorView.texts().contains("Ver desde el inicio"))
    }

    @Test
    fun `play on a title for subscribers offers the paywall, and BACK from it stays on the details`() {
        // Card 2 of vc-movies is the title with id mv-3, as the assertion below checks.
        val activity = openFromHome("vc-movies", 2)
        waitUntil("the movie's details") { activity.focusedText() == "Reproducir" }
        assertEquals("mv-3", activity.navController().currentBackStackEntry?.arguments?.getString("selected_video_id"))
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The paywall opens on the top-level controller inside the tv_nav_paywall graph, so the
        // test checks the destination's parent graph.
        waitUntil("the paywall") { activity.navController().currentDestination?.parent?.id == R.id.tv_nav_paywall }
        activity.press(KeyEvent.KEYCODE_BACK)
        waitUntil("the details again") { activity.focusedText() == "Reproducir" }
        // For this movie, DOWN from Reproducir reaches Extras. Reaching it shows that the menu
        // still takes keys after returning from the paywall.
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("still the details' menu") { activity.focusedText() == "Extras" }
        assertEquals(R.id.detailsScreenFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun `choosing an episode for subscribers offers the paywall`() {
        val activity = openFromHome("vc-series", 0)
        waitUntil("the series' details with its menu") {
            activity.focusedText() == "Reproducir" && activity.window.decorView.texts().contains("Episodios")
        }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("Episodios focused") { activity.focusedText() == "Episodios" }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the first episode focused") { activity.focusedText() == "La llegada" }
        // LEFT goes to the selected season (Temporada 1), DOWN to Temporada 2, and RIGHT into its
        // episodes, the first of which is El regreso.
        activity.press(KeyEvent.KEYCODE_DPAD_LEFT)
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        activity.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        waitUntil("the second season's first episode focused") { activity.focusedText() == "El regreso" }
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the paywall") { activity.navController().currentDestination?.parent?.id == R.id.tv_nav_paywall }
    }

    @Test
    fun `a trending card opens its title's details`() {
        val activity = openFromHome("trend-home", 0)
        waitUntil("the trending title's details") { activity.focusedText() == "Reproducir" }
        waitUntil("the trending title shown") { activity.window.decorView.texts().contains("Sombras del puerto") }
    }

    @Test
    fun `a sports card opens its match details, whose play opens the player on the event`() {
        val activity = openFromHome("sports-home", 0)
        // The match details put focus on their play button rather than on a menu entry.
        waitUntil("the match details with play focused") { activity.focused()?.id == R.id.match_details_play_button }
        assertTrue(activity.window.decorView.texts().contains("Águilas vs Toros"))
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the player") { activity.navController().currentDestination?.id == R.id.playerScreenFragment }
        val args = activity.navController().currentBackStackEntry?.arguments
        // The player is opened with the event's id and the is_live flag set.
        assertEquals("se-1", args?.getString("video_id"))
        assertEquals(true, args?.getBoolean("is_live"))
    }

    @Test
    fun `a finished match's details say it has ended`() {
        // The finished match is for registered users: the viewer signs in and the app starts again.
        Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { mainScreen() }.finish()
        // Login runs after a first launch has reached the main screen and finished. The second
        // launch in openFromHome then starts with the logged-in session.
        runBlocking { assertTrue(getKoin().get<AuthenticationRepository>().login("tester@example.com", "Prueba1234").last() is Resource.Success) }
        // Card 2 of sports-home is the finished match.
        val activity = openFromHome("sports-home", 2)
        // findViewById with a nullable type lets the wait poll until the match details are shown
        // and their state text is filled.
        waitUntil("the match details") { activity.findViewById<TextView?>(R.id.match_details_state)?.text?.isNotEmpty() == true }
        assertEquals("Toros vs Halcones", activity.findViewById<TextView>(R.id.match_details_title).text.toString())
        // The state text must equal the app's match_details_past string.
        assertEquals(activity.getString(R.string.match_details_past), activity.findViewById<TextView>(R.id.match_details_state).text.toString())
    }

    private companion object {
        /**
         * Caps the DOWN presses in openFromHome, so a carousel that is never found ends in a
         * timed-out wait rather than endless key presses.
         */
        const val MAX_MOVES = 10
    }
}
