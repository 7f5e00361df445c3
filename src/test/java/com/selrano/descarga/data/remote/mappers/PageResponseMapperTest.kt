/*
 * Checks PageResponseMapper against JSON responses for the page query. The page helper fills a
 * response with a given availability object and module edges. map parses that response with the
 * query and a DateTime adapter, then hands the data to the mapper. The tests cover the page's URL,
 * availability and block reason, analytics key values, module paging and a copy module, the reason
 * used when none is sent, and how VideoAssetMapper maps badge names it does not know.
 */
package com.selrano.descarga.data.remote.mappers

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.parseJsonResponse
import com.selrano.descarga.data.entities.uipage.ModuleTypeEntity
import com.selrano.descarga.data.queries.UiPageQuery
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.data.type.TrackingNavigationSectionInput
import com.selrano.descarga.data.type.adapter.ContentBadge_ResponseAdapter
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.data.remote.utils.DateTimeCustomTypeAdapter
import com.selrano.descarga.domain.dtos.uipage.PageBlockReasonDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import okio.Buffer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageResponseMapperTest {
    /**
     * Only the query's parser is used here, because map parses a fixed JSON string. These
     * arguments are never sent.
     */
    private val query = UiPageQuery(
        pageId = "/home", epgSchedulesCount = 1, epgSchedulesHours = 1,
        trackingSectionNavigation = TrackingNavigationSectionInput(navigationSection = "/home"),
        trackingSectionNavigationCarousel = TrackingNavigationSectionInput(navigationSection = "/home"),
    )
    /**
     * Registers the DateTime scalar adapter so that parsing can handle the query's DateTime
     * fields.
     */
    private val adapters = CustomScalarAdapters.Builder().add(DateTime.type, DateTimeCustomTypeAdapter()).build()

    /**
     * availability is inserted as raw JSON, so callers pass a whole object or null. modules
     * defaults to an empty edge list.
     */
    private fun page(availability: String, modules: String = "[]") = """
        {"data": {"uiPage": {
          "urlPath": "/home", "pageName": "Inicio",
          "pageAnalyticsMetadata": {"__typename": "AnalyticsTrackingMetadata", "keyValues": [{"key": "screen", "value": "home"}]},
          "pageContentAvailability": $availability,
          "uiModules": {"totalCount": 12,
            "pageInfo": {"__typename": "PageInfo", "hasPreviousPage": false, "hasNextPage": true, "startCursor": "m1", "endCursor": "m6"},
            "edges": $modules}}}}
    """.trimIndent()

    /**
     * dataAssertNoErrors throws if the parsed response has errors, and the !! fails the test if
     * the mapper returns null.
     */
    private fun map(json: String) = PageResponseMapper().map(query.parseJsonResponse(json, adapters).dataAssertNoErrors)!!

    @Test
    fun pageWithItsCursorsBlockReasonTrackingAndCopyModule() {
        val copy = """[{"cursor": "m1", "node": {"__typename": "UiCopy", "id": "copy-1", "text": "Hola", "trackingMetadataJson": {"module": "copy"}}}]"""

        val page = map(page("""{"isBlocked": true, "reason": "REQUIRES_SUBSCRIPTION"}""", copy))

        assertEquals("/home", page.pageUrl)
        assertTrue(page.pageAvailability!!.isBlocked)
        assertEquals(PageBlockReasonDto.REQUIRES_SUBSCRIPTION, page.pageAvailability!!.reason)
        // Each key/value object becomes a pair, in the same order.
        assertEquals(listOf("screen" to "home"), page.pageAnalyticsMetadata!!.keyValues)
        val modules = page.modules!!
        // 12 comes from totalCount in the response, not from the single edge that was sent.
        assertEquals(12, modules.totalCount)
        assertEquals(true, modules.pageInfo!!.hasNextPage)
        assertEquals("m6", modules.pageInfo!!.endCursor)
        val node = modules.edges!!.single().node!!
        assertEquals("copy-1", node.id)
        assertEquals(ModuleTypeEntity.COPY, node.moduleType)
        // trackingMetadataJson keeps the raw JSON object, so its fields are read with Gson
        // accessors.
        assertEquals("copy", node.trackingMetadataJson!!.get("module").asString)
    }

    @Test
    fun openPageWithoutAReasonReadsAsNotFound() {
        val page = map(page("""{"isBlocked": false, "reason": null}"""))

        assertFalse(page.pageAvailability!!.isBlocked)
        // With isBlocked false and a null reason, the mapper still sets the reason to NOT_FOUND.
        assertEquals(PageBlockReasonDto.NOT_FOUND, page.pageAvailability!!.reason)
        assertTrue(page.modules!!.edges!!.isEmpty())
    }

    @Test
    fun badgesTheAppDoesNotKnowReadAsUnknown() {
        // Reads a bare JSON array of badge names, as the list adapter expects. The last name is
        // missing from the enum.
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8("""["VIX_PLUS", "FREE_EPISODE", "SOMETHING_NEW"]"""))

        val badges = VideoAssetMapper().mapBadges(ContentBadge_ResponseAdapter.list().fromJson(reader, adapters))

        // Known names map one to one and the unknown name becomes UNKNOWN, so the list keeps its
        // length and order.
        assertEquals(listOf(BadgeType.VIX_PLUS, BadgeType.FREE_EPISODE, BadgeType.UNKNOWN), badges)
    }
}
