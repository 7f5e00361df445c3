package com.selrano.descarga.tv.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.VideoView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.extensions.getDataStore
import com.selrano.descarga.stubs.server.BackendServer
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.details.DetailsScreenFragment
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
import java.time.Duration

/** A link the app is opened with reaches its screen through the deep-link view model and router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class DeepLinkTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        runBlocking { RuntimeEnvironment.getApplication().getDataStore().edit { it.clear() } }
        server = BackendServer.start(0)
        System.setProperty(HttpClientUtils.BACKEND_PROPERTY, server.baseUrl)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
    }

    private fun MainActivity.onTop(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT_MILLIS
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
            Thread.sleep(STEP_MILLIS)
        }
    }

    @Test
    fun `a detail link the app is opened with shows the title's details`() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vixapp://detail/sr-1"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        waitUntil("the details screen") {
            // Robolectric plays no video: the splash's intro is ended as a device would.
            (activity.onTop() as? SplashScreenFragment)?.view?.findViewById<VideoView>(R.id.video_app_intro_tv)?.let {
                shadowOf(it).onCompletionListener?.onCompletion(null)
            }
            activity.onTop() is DetailsScreenFragment
        }
        assertEquals("sr-1", activity.onTop()?.arguments?.getString("selected_video_id"))
    }

    private companion object {
        const val TIMEOUT_MILLIS = 90_000L
        const val STEP_MILLIS = 20L
    }
}
