/*
 * Drives MainActivity under Robolectric against a BackendServer that each test starts itself,
 * because the rule is built with startBackend = false. This lets the error test point the app at a
 * closed port first and start the server on that port later. Each test launches the activity, then
 * polls with waitUntil from LaunchedApp.kt until the expected fragment, route or dialog appears;
 * mainScreen and endIntroVideo end the splash's video along the way. Koin is started by the
 * application Robolectric creates, so getKoin works in a test before any activity is launched.
 */
package com.selrano.descarga.tv.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.errors.GenericErrorFragment
import com.selrano.descarga.tv.ui.menu.MenuFragment
import com.selrano.descarga.tv.ui.splash.SplashScreenFragment
import com.selrano.descarga.tv.ui.ui_page.UiPageScreenFragment
import com.selrano.descarga.tv.ui.update.AppUpdateDialog
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ServerSocket

/**
 * The start of the app through MainActivity against the stand-in backend: splash, main screen
 * and its menu, navigation from a tab screen, the forced update and the error screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class StartScreensTest {

    /**
     * With startBackend = false, before() only clears the preferences store and leaves touch mode,
     * so each test decides when the server runs and on which port. after() still stops Koin, stops
     * any started server and clears the backend property.
     */
    @get:Rule
    val backend = BackendForApp(startBackend = false)

    /**
     * Port 0 lets the server pick a free port. start also sets the backend system property to the
     * server's base URL.
     */
    private fun startBackend(port: Int = 0) = backend.start(port)

    /**
     * setup() takes the activity through create, start, resume and visible, so the nav host
     * already exists when polling begins.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Parsed as `a || (b && c)`: a dialog counts wherever it sits in the tree, but the search only
     * descends into child managers of fragments that are added.
     */
    private fun FragmentManager.hasUpdateDialog(): Boolean =
        fragments.any { it is AppUpdateDialog || it.isAdded && it.childFragmentManager.hasUpdateDialog() }

    @Test
    fun `the splash opens the main screen with the backend's menu and its first tab`() {
        // Started before launch, so the property names this server before the app makes its first
        // requests.
        startBackend()
        val activity = launch()
        waitUntil("the splash") { activity.onTop() is SplashScreenFragment }

        // mainScreen ends the intro video on each poll until menu entry 0 has a non-empty name.
        val main = activity.mainScreen()
        val menu = main.menuFragment!!
        // The settings entry and the app's own search entry, then the backend's sticky items.
        assertEquals(
            listOf("Perfil", "Buscar", "Inicio", "Deportes", "Canales", "Entrar"),
            (0 until 6).map { menu.getMenuNameByIndex(it) }
        )
        // The tab opens after the menu fills, so the route "/" is polled rather than read once.
        waitUntil("the first sticky item's tab") { main.tabNavController.currentDestination?.route == "/" }
        // With the backend's default settings no update dialog may appear, unlike the test that
        // raises minAppVersion.
        assertFalse(activity.supportFragmentManager.hasUpdateDialog())
    }

    @Test
    fun `a returning user goes straight on with the token's installation id`() {
        startBackend()
        getKoin().get<UserPreferences>()
        // last() waits for the flow's final emission. The cast on the next line fails the test
        // unless that emission is Success.
        val session = runBlocking { getKoin().get<AuthenticationRepository>().createAnonymousUser("install-1").last() }
        val token = (session as Resource.Success).data.accessToken
        // Because a token is already stored before launch, the app starts as it would for a
        // returning user.
        launch().mainScreen()
        // The installation id must match the one the session was created with, not a newly made
        // one.
        assertEquals("install-1", getKoin().get<EnvironmentConfiguration>().installId)
        assertEquals(token, getKoin().get<UserPreferences>().credential.accessToken)
    }

    @Test
    fun `D-pad keys move in the menu and open another tab`() {
        startBackend()
        val activity = launch()
        val main = activity.mainScreen()
        val menu = main.menuFragment!!
        waitUntil("the first tab") { main.tabNavController.currentDestination?.route == "/" }

        // LEFT from the tab content opens the menu. press idles the main looper for 1 s after each
        // key.
        activity.press(KeyEvent.KEYCODE_DPAD_LEFT)
        waitUntil("the open menu") { menu.menuState == MenuFragment.MenuState.OPEN }
        // One DOWN and CENTER choose index 3, which is Deportes in the list asserted in the first
        // test (Perfil 0, Buscar 1, Inicio 2, Deportes 3).
        activity.press(KeyEvent.KEYCODE_DPAD_DOWN)
        activity.press(KeyEvent.KEYCODE_DPAD_CENTER)

        waitUntil("the sports tab") { main.tabNavController.currentDestination?.route == "/deportes" }
        assertEquals(3, main.previousSelectedMenuIndex)
        // Choosing an entry also closes the menu.
        waitUntil("the closed menu") { menu.menuState == MenuFragment.MenuState.CLOSED }
    }

    @Test
    fun `a tab screen's paywall and registration wall reach their graphs`() {
        startBackend()
        val activity = launch()
        val main = activity.mainScreen()
        val tabs = main.tabNavController
        waitUntil("the first tab") { tabs.currentDestination?.route == "/" }
        // The tab host may hold other fragments, so the page is found by type. first() throws if
        // no page is there.
        val page = (main.childFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.first { it is UiPageScreenFragment } as UiPageScreenFragment

        page.showPaywallDialog()
        // idle() runs the queued navigation before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.paywallFullscreenFragment, tabs.currentDestination?.id)
        // The paywall screen sits inside the nested tv_nav_paywall graph, not at the tab graph's
        // top level.
        assertEquals(R.id.tv_nav_paywall, tabs.currentDestination?.parent?.id)
        // The registration wall's graph, where the page sends the user, starts at its screen.
        assertEquals("com.selrano.descarga.tv.ui.auth.RegistrationWallFragment",
            ((tabs.graph.findNode(R.id.tv_nav_registration_wall) as NavGraph).findStartDestination() as FragmentNavigator.Destination).className)
    }

    @Test
    fun `a client config that requires an upgrade shows the update dialog`() {
        // Set after start but before launch, so the first client config the app fetches already
        // carries the raised version.
        startBackend().setSetting("minAppVersion", "99.0.0")
        val activity = launch()
        waitUntil("the update dialog") {
            // The splash may not be on top yet at the first check, so the video is ended on every
            // poll. endIntroVideo does nothing while another fragment is on top.
            activity.endIntroVideo()
            activity.supportFragmentManager.hasUpdateDialog()
        }
    }

    @Test
    fun `the error screen shows while the backend does not answer and its retry starts again`() {
        // Binding port 0 and closing the socket at once gives a port that nothing listens on. The
        // app's requests fail, and the same port is reused for the server later.
        val port = ServerSocket(0).use { it.localPort }
        // Set directly because start(), which would set it, is not called yet.
        System.setProperty(HttpClientUtils.BACKEND_PROPERTY, "https://127.0.0.1:$port")
        val activity = launch()
        waitUntil("the error screen") { activity.onTop() is GenericErrorFragment }

        // Starting on the same port makes the URL already in the property reachable.
        startBackend(port)
        activity.onTop()!!.requireView().findViewById<View>(R.id.go_main_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The retry starts a new MainActivity rather than navigating in place. Robolectric records
        // that intent instead of launching it, so the test builds the activity from it.
        val restarted = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restarted.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, restarted).setup().get().mainScreen()
    }
}
