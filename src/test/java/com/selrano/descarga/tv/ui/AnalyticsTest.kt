package com.selrano.descarga.tv.ui

import com.segment.analytics.kotlin.core.Analytics
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.presentation.viewmodels.tracking.PermutiveSingleton
import com.selrano.descarga.presentation.viewmodels.tracking.PermutiveViewModel
import com.selrano.descarga.tv.DescargaTvApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Analytics as the running app sends it: Segment to the stand-in collector, Braze, Permutive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class AnalyticsTest {

    @get:Rule
    val backend = BackendForApp()

    private val server get() = backend.server!!

    @Test
    fun `the app's Segment events reach the collector with the user's traits, Braze on and Permutive joined`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val analytics = GlobalContext.get().get<Analytics>()
        waitUntil("an event with the user's traits") {
            activity.endIntroVideo()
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
