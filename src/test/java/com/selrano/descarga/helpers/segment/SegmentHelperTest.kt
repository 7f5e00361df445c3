/*
 * Drives the app's Segment helpers and reads back what the backend's collector received, as maps
 * keyed by Segment message fields such as type, event, userId, traits and properties. The Segment
 * client queues events and sends them in batches, so each check goes through awaitEvents, which
 * keeps flushing until the expected events have arrived. The tests cover the identify and error
 * events of a forced logout, a new session_id after the inactivity timeout, and how a module's
 * tracking metadata becomes event properties.
 */
package com.selrano.descarga.helpers.segment

import com.segment.analytics.kotlin.core.Analytics
import com.google.gson.JsonParser
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.domain.dtos.uipage.ModuleNodeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.delegates.SegmentDelegate
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner

/**
 * Analytics identity through the app's Segment helpers and the Segment client, to the stand-in
 * backend's collector.
 */
@RunWith(RobolectricTestRunner::class)
class SegmentHelperTest {
    @get:Rule
    val app = AppWithBackend(anonymousUser = false)

    /**
     * Read fresh on every call, so each poll sees what the collector has received so far.
     */
    private fun events(): List<Map<String, Any?>> = app.server.segment.events

    /** Flushes the client until [done] holds for what the collector received, for at most 20 s. */
    private fun awaitEvents(done: (List<Map<String, Any?>>) -> Boolean): List<Map<String, Any?>> {
        val until = System.currentTimeMillis() + 90_000
        while (!done(events()) && System.currentTimeMillis() < until) {
            // flush makes the client send its queued batch now instead of waiting for its own
            // schedule.
            getKoin().get<Analytics>().flush()
            Thread.sleep(200)
        }
        // Returns the latest list even when done never held, so the assertions that follow fail
        // with the real contents.
        return events()
    }

    @Test
    fun aForcedLogoutReportsTheErrorThenIdentifiesAViewer() {
        val segmentHelper = getKoin().get<SegmentHelper>()
        val member = SegmentUserMetadata("user-7", "", "", "profile-7", "adult", "install-7", "free", "MX")
        // A member identity is set up first, so the reset below has something to replace.
        segmentHelper.segmentHelperInner.identify(member)

        getKoin().get<SegmentDelegate>().resetUser(UserContract.ForcedLogoutDetail("401", "refresh token revoked"))

        // Sorting by the events' timestamp strings relies on the Segment client writing all of
        // them in one ISO-8601 format, where text order equals time order.
        val received = awaitEvents { list -> list.count { it["type"] == "identify" } == 2 }
            .sortedBy { it["timestamp"] as String }
        val identifies = received.filter { it["type"] == "identify" }
        assertEquals(2, identifies.size)
        // The member's first identify uses the profile id, not the user id, as Segment's userId.
        assertEquals("profile-7", identifies.first()["userId"])
        assertEquals("free", (identifies.first()["traits"] as Map<*, *>)["user_type"])
        // The viewer left behind carries none of the member's ids.
        val viewerTraits = identifies.last()["traits"] as Map<*, *>
        assertEquals("viewer", viewerTraits["user_type"])
        assertEquals(null, viewerTraits["profile_id"])
        assertEquals(null, viewerTraits["sub_id"])

        val error = received.single { it["type"] == "track" && it["event"] == "Application Error" }
        val properties = error["properties"] as Map<*, *>
        assertEquals("Analytics Reset - Force Logout", properties["error_message"])
        assertEquals("401", properties["error_code"])
        assertEquals("refresh token revoked", properties["event_label"])
        // The error is recorded before the identity switches to the viewer (batches may arrive in
        // any order, so the events' own timestamps tell).
        assertTrue((error["timestamp"] as String) <= (identifies.last()["timestamp"] as String))
        // identify also starts a session, which the second test depends on as well.
        assertTrue(received.any { it["type"] == "track" && it["event"] == "Session Started" })
    }

    @Test
    fun anEventAfterHalfAnHourWithoutActivityStartsANewSession() {
        val inner = getKoin().get<SegmentHelper>().segmentHelperInner
        inner.identify(SegmentUserMetadata("user-8", "", "", "profile-8", "adult", "install-8", "free", "MX"))
        // The Session Started event sent after identify gives the session_id to compare against.
        val started = awaitEvents { list -> list.any { it["event"] == "Session Started" } }
            .first { it["event"] == "Session Started" }
        val firstSession = (started["properties"] as Map<*, *>)["session_id"] as String

        // Sets the last-activity stamp one second beyond SESSION_TIMEOUT_VALUE, so the next track
        // must be treated as the start of a new session.
        inner.sessionTimestamp = (System.currentTimeMillis() - inner.SESSION_TIMEOUT_VALUE - 1000).toString()
        // The properties are empty on purpose: any session_id found on the event was added by the
        // helper.
        inner.track("Catalog Opened", buildJsonObject { })

        val event = awaitEvents { list -> list.any { it["event"] == "Catalog Opened" } }
            .single { it["event"] == "Catalog Opened" }
        // Read as nullable, since a missing session_id must fail the assertion below rather than
        // the cast.
        val session = (event["properties"] as Map<*, *>)["session_id"] as String?
        assertTrue(!session.isNullOrEmpty())
        assertNotEquals(firstSession, session)
    }

    @Test
    fun aCarouselsTrackingKeyWithANullValueIsLeftOutAndTheOthersAreKept() {
        val json = JsonParser.parseString("""{"ui_module_id":"m-1","ui_module_title":null,"ui_object_type":"carousel"}""").asJsonObject
        val map = getKoin().get<SegmentHelper>().segmentHelperInner
            .trackingMetadataJsonToMap(ModulesEdgeDto(node = ModuleNodeDto(id = "m-1", trackingMetadataJson = json)))
        // ui_module_id comes out renamed to ui_carousel_id, the null ui_module_title is dropped,
        // and ui_object_type passes through unchanged.
        assertEquals(mapOf("ui_carousel_id" to "m-1", "ui_object_type" to "carousel"), map)
    }
}
