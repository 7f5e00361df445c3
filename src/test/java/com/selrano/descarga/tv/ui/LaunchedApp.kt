package com.selrano.descarga.tv.ui

import android.app.Activity
import android.os.Looper
import android.widget.VideoView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.extensions.getDataStore
import com.selrano.descarga.pressKey
import com.selrano.descarga.stubs.server.BackendServer
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.splash.SplashScreenFragment
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Host's part for the screen tests, which launch MainActivity as Android does (the app's
 * Application starts Koin): a new install (the preferences store outlives each test's
 * application, so it is emptied), no touch mode, and the stand-in backend, started unless
 * [startBackend] is false (then the test calls [start]).
 */
class BackendForApp(private val startBackend: Boolean = true) : ExternalResource() {
    var server: BackendServer? = null

    fun start(port: Int = 0): BackendServer = BackendServer.start(port).also {
        server = it
        System.setProperty(HttpClientUtils.BACKEND_PROPERTY, it.baseUrl)
    }

    override fun before() {
        runBlocking { RuntimeEnvironment.getApplication().getDataStore().edit { it.clear() } }
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        if (startBackend) start()
    }

    override fun after() {
        stopKoin()
        server?.stop()
        System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
    }
}

/** Runs the main looper until [condition] holds; a loaded machine starts the app slowly. */
fun waitUntil(what: String, stepMillis: Long = 50, timeoutMillis: Long = 90_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
        Thread.sleep(stepMillis)
    }
}

/**
 * The first value [read] gives after the main looper has run a step (what was just asked for
 * goes first), then as [waitUntil] runs it, for up to 30 s.
 */
fun <T> await(read: () -> T?): T {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    var value: T? = null
    waitUntil("the state", timeoutMillis = 30_000) { read()?.also { value = it } != null }
    return value!!
}

/** A key pressed as the device delivers it, then the app's time to answer. */
fun Activity.press(code: Int, settleMillis: Long = 1_000) {
    pressKey(code)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(settleMillis))
}

fun FragmentActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

fun FragmentActivity.onTop(): Fragment? = navHost().childFragmentManager.fragments.firstOrNull()

/** The splash plays the intro video; Robolectric plays none, so it is ended here as a device would. */
fun FragmentActivity.endIntroVideo() {
    (onTop() as? SplashScreenFragment)?.view?.findViewById<VideoView>(R.id.video_app_intro_tv)?.let {
        shadowOf(it).onCompletionListener?.onCompletion(null)
    }
}

/** The main screen once its menu shows, after the splash's intro. */
fun FragmentActivity.mainScreen(): MainScreenFragment {
    waitUntil("the main screen with its menu") {
        endIntroVideo()
        (onTop() as? MainScreenFragment)?.menuFragment?.getMenuNameByIndex(0)?.isNotEmpty() == true
    }
    return onTop() as MainScreenFragment
}

/** The screen shown in the main screen's tab container. */
fun MainScreenFragment.tabScreen(): Fragment? =
    (childFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as? NavHostFragment)?.childFragmentManager?.fragments?.firstOrNull()
