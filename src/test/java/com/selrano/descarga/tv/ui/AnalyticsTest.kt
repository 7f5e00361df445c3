package com.selrano.descarga.tv.ui

import com.segment.analytics.kotlin.core.Analytics
import com.selrano.descarga.presentation.viewmodels.tracking.PermutiveViewModel
import android.os.Looper
import android.widget.VideoView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.extensions.getDataStore
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.presentation.viewmodels.tracking.PermutiveSingleton
import com.selrano.descarga.stubs.server.BackendServer
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.splash.SplashScreenFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Analytics as the running app sends it: Segment to the stand-in collector, Braze, Permutive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class AnalyticsTest {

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

    private fun waitUntil(what: String, activity: MainActivity, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            (activity.onTop() as? SplashScreenFragment)?.view?.findViewById<VideoView>(R.id.video_app_intro_tv)?.let {
                shadowOf(it).onCompletionListener?.onCompletion(null)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    @Test
    fun `the app's Segment events reach the collector with the user's traits, Braze on and Permutive joined`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val analytics = GlobalContext.get().get<Analytics>()
        waitUntil("an event with the user's traits", activity) {
            analytics.flush()
            server.segment.events.any { ((it["context"] as? Map<*, *>)?.get("traits") as? Map<*, *>)?.get("install_id").let { it is String && it.isNotEmpty() } }
        }
        // The anonymous user's traits carry the user type its profile names.
        val traits = server.segment.events.mapNotNull { (it["context"] as? Map<*, *>)?.get("traits") as? Map<*, *> }
            .last { (it["install_id"] as? String).orEmpty().isNotEmpty() }
        assertEquals("viewer", traits["user_type"])
        val segment = GlobalContext.get().get<SegmentHelper>().segmentHelperInner
        // The backend's data destinations turn Braze on.
        assertTrue(segment.isBrazeEnabled())

        // Permutive is started with the app, and its view model is in the graph.
        assertNotNull(PermutiveSingleton._instance)
        assertNotNull(GlobalContext.get().get<PermutiveViewModel>())
    }
}
