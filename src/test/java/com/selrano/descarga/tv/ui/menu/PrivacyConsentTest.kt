/*
 * Starts MainActivity against the BackendForApp rule's server, waits until that server has
 * recorded a consent receipt, then sends the C0004 broadcast with status 1 and then 0. After each
 * broadcast it checks that Permutive and Segment advertising consent follow it. The Permutive flag
 * sits in a process-wide singleton that outlives the test, so tearDown switches it off.
 */
package com.selrano.descarga.tv.ui.menu

import android.content.Intent
import android.os.Looper
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.presentation.viewmodels.tracking.PermutiveSingleton
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.ui.BackendForApp
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.endIntroVideo
import com.selrano.descarga.tv.ui.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The consent receipt the home screen sends, and OneTrust's C0004 broadcast that MenuFragment hears. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class PrivacyConsentTest {

    @get:Rule
    val backend = BackendForApp()

    /**
     * The rule's server field is nullable; the !! fails the test at the first read if the rule has
     * no server.
     */
    private val server get() = backend.server!!

    @After
    fun tearDown() {
        // PermutiveSingleton is shared by every test in the process, so a consent left on here
        // would otherwise carry into later tests.
        PermutiveSingleton.setPermutiveActive(false)
    }

    @Test
    fun `the consent receipt is accepted and the C0004 broadcast sets Permutive and Segment consent`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The intro is ended again on each poll rather than once before it; the wait ends as soon
        // as the server holds any consent.
        waitUntil("the consent receipt") {
            activity.endIntroVideo()
            server.consents.isNotEmpty()
        }
        // Both single() calls fail unless exactly one receipt with exactly one purpose arrived,
        // and that purpose must carry no transactionId.
        assertEquals(null, ((server.consents.values.single()["purposes"] as List<*>).single() as Map<*, *>)["transactionId"])

        val app = RuntimeEnvironment.getApplication()
        val segment = GlobalContext.get().get<SegmentHelper>().segmentHelperInner
        app.sendBroadcast(Intent("C0004").putExtra("OTT_EVENT_STATUS", 1))
        // The broadcast is only delivered when the main looper runs, so it is idled before the
        // consent flags are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PermutiveSingleton.isPermutiveActive)
        assertTrue(segment.isAdvertisingConsentEnabled())

        // Status 0 must switch both flags off again, so the receiver follows the value and does
        // not only turn consent on.
        app.sendBroadcast(Intent("C0004").putExtra("OTT_EVENT_STATUS", 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(PermutiveSingleton.isPermutiveActive)
        assertFalse(segment.isAdvertisingConsentEnabled())
    }
}
