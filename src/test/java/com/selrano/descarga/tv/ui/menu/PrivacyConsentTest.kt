package com.selrano.descarga.tv.ui.menu

import android.content.Intent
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
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.splash.SplashScreenFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The consent receipt the home screen sends, and OneTrust's C0004 broadcast that MenuFragment hears. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class PrivacyConsentTest {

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
        PermutiveSingleton.setPermutiveActive(false)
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
    fun `the consent receipt is accepted and the C0004 broadcast sets Permutive and Segment consent`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the consent receipt", activity) { server.consents.isNotEmpty() }
        assertEquals(null, ((server.consents.values.single()["purposes"] as List<*>).single() as Map<*, *>)["transactionId"])

        val app = RuntimeEnvironment.getApplication()
        val segment = GlobalContext.get().get<SegmentHelper>().segmentHelperInner
        app.sendBroadcast(Intent("C0004").putExtra("OTT_EVENT_STATUS", 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PermutiveSingleton.isPermutiveActive)
        assertTrue(segment.isAdvertisingConsentEnabled())

        app.sendBroadcast(Intent("C0004").putExtra("OTT_EVENT_STATUS", 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PermutiveSingleton.isPermutiveActive)
        assertFalse(segment.isAdvertisingConsentEnabled())
    }
}
