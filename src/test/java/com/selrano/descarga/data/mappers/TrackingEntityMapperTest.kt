/*
 * Checks mapTrackingMetadata of TrackingEntityMapper in both directions. A null entity still
 * yields a DTO whose analytics and advertising parts are present with empty key-value lists and no
 * ad unit. An entity mapped to a DTO and back keeps its key-value pairs and its ad unit.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.video.AdvertisingMetadataEntity
import com.selrano.descarga.data.entities.video.AnalyticsMetadataEntity
import com.selrano.descarga.data.entities.video.TrackingMetadataEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingEntityMapperTest {
    private val mapper = TrackingEntityMapper()

    @Test
    fun missingMetadataStillGivesAFullDtoWithEmptyKeyValues() {
        // The cast selects the overload that takes an entity, because mapTrackingMetadata is also
        // called with a DTO below.
        val dto = mapper.mapTrackingMetadata(null as TrackingMetadataEntity?)

        assertTrue(dto.analyticsMetadata!!.keyValues.isEmpty())
        assertTrue(dto.advertisingMetadata!!.keyValues.isEmpty())
        assertNull(dto.advertisingMetadata!!.adUnit)
    }

    @Test
    fun keyValuesAndAdUnitCarryOverBothWays() {
        val entity = TrackingMetadataEntity(
            analyticsMetadata = AnalyticsMetadataEntity(listOf("page" to "home")),
            advertisingMetadata = AdvertisingMetadataEntity(
                adUnit = "/home", keyValues = listOf("section" to "hero"), adConfiguration = "cfg"
            )
        )

        // The inner call maps the entity to a DTO and the outer call maps it back. adConfiguration
        // is not checked after this round trip.
        val back = mapper.mapTrackingMetadata(mapper.mapTrackingMetadata(entity))

        assertEquals(listOf("page" to "home"), back.analyticsMetadata?.keyValues)
        assertEquals("/home", back.advertisingMetadata?.adUnit)
        assertEquals(listOf("section" to "hero"), back.advertisingMetadata?.keyValues)
    }
}
