/*
 * Drives the home page tab of MainActivity with D-pad presses in a television configuration and
 * checks where the focus goes and where cards lead. launchHome starts a fresh activity and waits
 * until a card holds the focus. focusedCard maps the focused view to its row's carousel and its
 * position; moveTo and the assertions compare these against carousel ids. page reaches the
 * UiPageScreenFragment through the top fragment's tab screen, so it returns null once another
 * screen is on top. The tests cover row and card movement, the side menu, paging of the long
 * carousel, card routing including the paywall and its stored deep link, and the continue-watching
 * row after a sign-in.
 */
package com.selrano.descarga.tv.ui.ui_page

import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.HorizontalGridView
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.models.ContentCarouselItem
import com.selrano.descarga.tv.models.ContentCarouselRow
import com.selrano.descarga.tv.ui.BackendForApp
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.MainScreenFragment
import com.selrano.descarga.tv.ui.endIntroVideo
import com.selrano.descarga.tv.ui.menu.MenuFragment
import com.selrano.descarga.tv.ui.navHost
import com.selrano.descarga.tv.ui.onTop
import com.selrano.descarga.tv.ui.press
import com.selrano.descarga.tv.ui.tabScreen
import com.selrano.descarga.tv.ui.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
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
 * The home page `/` of the stand-in's catalog as the D-pad drives it: focus through the hero,
 * the rows and their cards, the side menu, and where a card leads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class, qualifiers = "w960dp-h540dp-xlarge-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiPageScreenTest {

    @get:Rule
    val backend = BackendForApp()

    /** The main screen on `/` once the page has rows and the focus sits on one of its cards. */
    private fun launchHome(): Pair<MainActivity, MainScreenFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the page's first card focused") {
            // The intro is ended on every poll; the wait ends once the focus sits on a card in one
            // of the page's horizontal rows.
            activity.endIntroVideo()
            activity.focusedCard() != null
        }
        // The nav host's first child fragment is taken as the main screen; the cast fails the test
        // if it is anything else.
        return activity to activity.navHost().childFragmentManager.fragments.first() as MainScreenFragment
    }

    /**
     * Null when the fragment on top is not the main screen or its tab is not a
     * UiPageScreenFragment, as happens after navigating to details.
     */
    private fun MainActivity.page(): UiPageScreenFragment? = (onTop() as? MainScreenFragment)?.tabScreen() as? UiPageScreenFragment

    /** The focused card as its row's carousel and its position in the row; null off the cards. */
    private fun MainActivity.focusedCard(): Pair<ContentCarouselItem?, Int>? {
        val card = window.decorView.findFocus() ?: return null
        // Only a view whose direct parent is a row's HorizontalGridView counts as a card; the hero
        // counts too, since it is found the same way.
        val cards = card.parent as? HorizontalGridView ?: return null
        val page = page() ?: return null
        // The row is taken as the page's item at its selected position, which is the row holding
        // the focused card.
        val row = page.adapter?.get(page.selectedPosition) as? ContentCarouselRow ?: return null
        // getChildAdapterPosition gives the adapter position, so cards scrolled off the left edge
        // still count: the tenth card is 9.
        return row.carouselItem to cards.getChildAdapterPosition(card)
    }

    /** D-pad down to the row of [carouselId], then right to its card at [position]. */
    private fun MainActivity.moveTo(carouselId: String, position: Int) {
        // Presses DOWN at most MAX_MOVES times and skips the rest once the focus is in the target
        // row; an unreached row fails the wait below.
        repeat(MAX_MOVES) { if (focusedCard()?.first?.carouselId != carouselId) press(KeyEvent.KEYCODE_DPAD_DOWN) }
        // RIGHT counts from wherever DOWN left the focus, so it reaches [position] only when that
        // was the row's first card.
        repeat(position) { press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        // Compares the carousel id and the position together, so a right row at a wrong card still
        // waits.
        waitUntil("card $position of $carouselId focused") { focusedCard()?.let { it.first?.carouselId to it.second } == carouselId to position }
    }

    private fun MenuFragment.labelsShown(): Boolean =
        requireView().findViewById<ViewGroup>(R.id.menu_recycler_view).let { items ->
            (0 until items.childCount).any { items.getChildAt(it).findViewById<TextView>(R.id.menu_item_text).isShown }
        }

    @Test
    fun `the D-pad moves from the hero through the rows and along a row's cards, and LEFT at its first card opens the menu`() {
        val (activity, main) = launchHome()
        val menu = main.menuFragment!!
        // The first card to take the focus belongs to the scrolling hero.
        assertEquals(ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO, activity.focusedCard()?.first?.type)
        // Closed, the menu shows its icons only.
        assertTrue(!menu.labelsShown())

        // A new user's continue-watching row, between the hero and the movies, is cleared: one
        // DOWN passes over it to the first movie card.
        waitUntil("the empty continue-watching row") { activity.page()?.uiPageAdapter?.getPageInfoOfCarouselId("cw-home")?.itemList?.isEmpty() == true }
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        // Checked right after the press, without a wait, so one DOWN must reach the movies' first
        // card.
        assertEquals("vc-movies" to 0, activity.focusedCard()?.let { it.first?.carouselId to it.second })
        activity.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals("vc-movies" to 1, activity.focusedCard()?.let { it.first?.carouselId to it.second })
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        waitUntil("the next row") { activity.focusedCard()?.first?.carouselId == "vc-series" }
        activity.press(KeyEvent.KEYCODE_DPAD_UP)
        waitUntil("the movies row again") { activity.focusedCard()?.first?.carouselId == "vc-movies" }
        // LEFT from card 1 goes to card 0; a second LEFT at card 0 opens the menu.
        activity.press(KeyEvent.KEYCODE_DPAD_LEFT)
        waitUntil("the first card") { activity.focusedCard()?.second == 0 }

        activity.press(KeyEvent.KEYCODE_DPAD_LEFT)
        waitUntil("the open menu") { menu.menuState == MenuFragment.MenuState.OPEN && menu.labelsShown() }
        // CENTER picks the menu's focused item, which closes the menu and leaves the route at "/".
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the closed menu") { menu.menuState == MenuFragment.MenuState.CLOSED && !menu.labelsShown() }
        assertEquals("/", main.tabNavController.currentDestination?.route)
    }

    @Test
    fun `moving along the long carousel past its loaded cards loads its next page`() {
        val (activity, _) = launchHome()
        activity.moveTo("vc-movies", 9)
        // Ids of the loaded cards only, skipping loading placeholders; 14 of them means the second
        // page has arrived.
        val movies = { activity.page()!!.uiPageAdapter!!.getPageInfoOfCarouselId("vc-movies")!!.itemList.filter { !it.isLoading }.map { it.node?.video?.id } }
        waitUntil("the second page") { movies().size == 14 }
        // The ids must run mv-1 to mv-14 in order, so the second page is appended after the first
        // and not reordered.
        assertEquals((1..14).map { "mv-$it" }, movies())
        activity.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        // Card 10 exists only once the second page has loaded, so RIGHT from card 9 now reaches
        // it.
        waitUntil("card 10 focused") { activity.focusedCard()?.second == 10 }
    }

    @Test
    fun `a series card opens its details, a live channel the player, a channel for subscribers the paywall, a sports event its match details, on the sports page too`() {
        // A var, because each case starts a fresh activity through launchHome and replaces the one
        // before it.
        var (activity, _) = launchHome()
        activity.moveTo("vc-series", 0)
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the series' details") { activity.navHost().navController.currentDestination?.id == R.id.detailsScreenFragment }
        assertEquals("sr-1", activity.navHost().navController.currentBackStackEntry?.arguments?.getString("selected_video_id"))

        activity = launchHome().first
        activity.moveTo("live-home", 0)
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the player") { activity.navHost().navController.currentDestination?.id == R.id.playerScreenFragment }

        // The anonymous user may not watch the subscribers' channel: the paywall, no player; the
        // channel is kept to come back to once subscribed.
        activity = launchHome().first
        activity.moveTo("live-home", 2)
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // The path stored for after authentication, read as a flow on each poll below.
        val kept = getKoin().get<PreferencesRepository>().postAuthenticationDeepLinkPath
        waitUntil("the blocked channel kept") { runBlocking { kept.first() } == "vixapp://canales/ch-3" }
        // The activity stays on the main screen; the paywall is shown inside the main screen's own
        // tab navigation, checked next.
        assertEquals(R.id.mainScreenFragment, activity.navHost().navController.currentDestination?.id)
        val main = activity.navHost().childFragmentManager.fragments.first() as MainScreenFragment
        waitUntil("the paywall") { main.tabNavController.currentDestination?.parent?.id == R.id.tv_nav_paywall }
        // Kept, the channel would open at the next start: this one starts from the home page.
        runBlocking { getKoin().get<PreferencesRepository>().savePostAuthenticationDeepLinkPath("") }

        // A free sports event opens its match details.
        activity = launchHome().first
        activity.moveTo("sports-home", 0)
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the match details") { activity.navHost().navController.currentDestination?.id == R.id.matchDetailsScreenFragment }
        assertEquals("se-1", activity.navHost().navController.currentBackStackEntry?.arguments?.getString("event_id"))

        // The sports page routes its cards by its own rules: a match opens its match details.
        val (sports, home) = launchHome()
        // LEFT opens the menu, DOWN moves to its next item and CENTER chooses it; the wait
        // confirms the /deportes route.
        sports.press(KeyEvent.KEYCODE_DPAD_LEFT)
        waitUntil("the open menu") { home.menuFragment!!.menuState == MenuFragment.MenuState.OPEN }
        sports.press(KeyEvent.KEYCODE_DPAD_DOWN)
        sports.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the sports tab") { home.tabNavController.currentDestination?.route == "/deportes" }
        // On the sports page, moveTo works the same way through focusedCard, because page() reads
        // whichever tab is current.
        sports.moveTo("sports-live", 0)
        sports.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the match details") { sports.navHost().navController.currentDestination?.id == R.id.matchDetailsScreenFragment }
        assertEquals("se-1", sports.navHost().navController.currentBackStackEntry?.arguments?.getString("event_id"))
    }

    @Test
    fun `a continue-watching episode opens its series' details`() {
        // Signed in once the app has started; the next start shows the user's row.
        launchHome()
        runBlocking {
            assertTrue(getKoin().get<AuthenticationRepository>().login("tester@example.com", "Prueba1234").last() is Resource.Success)
        }
        val (activity, _) = launchHome()
        activity.moveTo("cw-home", 0)
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitUntil("the series' details") { activity.navHost().navController.currentDestination?.id == R.id.detailsScreenFragment }
        assertEquals("sr-1", activity.navHost().navController.currentBackStackEntry?.arguments?.getString("selected_video_id"))
    }

    private companion object {
        /**
         * Caps the DOWN presses moveTo spends looking for a row.
         */
        const val MAX_MOVES = 10
    }
}
