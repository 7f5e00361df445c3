/*
 * Rewrites the analytics key values on a content edge's live card schedule so that they carry the
 * given carousel's tracking id and title. A missing live node, schedule or tracking metadata is
 * replaced by an empty default. Existing pairs whose keys contain either carousel key name are
 * dropped, the two carousel pairs are appended, and a new edge is returned through data class
 * copies.
 */
package com.selrano.descarga.domain.utils

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.channels.ScheduleDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardDto
import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto
import com.selrano.descarga.domain.dtos.video.TrackingMetadataDto

class LiveStreamAnalyticsAugmenter (
    private val carouselIdKeyName : String,
    private val carouselTitleKeyName : String
) {

    fun augmentLiveStreamAnalytics(carouselData : ModulesEdgeDto, edgeDto : ContentsEdgeDto) : ContentsEdgeDto{
        val liveNode = edgeDto.liveNode ?: UILiveVideoCardDto(
            clickTrackingJson = JsonObject()
        )
        val edgeDtoSchedule = liveNode.schedule ?: ScheduleDto(null, null, null, null, null, null, null)

        val newKv = mutableListOf<Pair<String, String>>()

        // Keep existing key values except the carousel ones, which are replaced below
        edgeDtoSchedule.trackingMetadata?.analyticsMetadata?.keyValues?.let {
            // The match is by substring, so with carouselIdKeyName "cid", a key such as "cid_old"
            // is also dropped.
            newKv.addAll(it
                .filter { pair ->
                    pair.first.contains(carouselIdKeyName).not()
                            && pair.first.contains(carouselTitleKeyName).not()
                }
            )
            println("added $newKv")
        }

        // A null tracking id or title becomes an empty string, so both carousel pairs are always
        // present and always come last.
        newKv.add(Pair(carouselIdKeyName, carouselData.trackingId.orEmpty()))
        newKv.add(Pair(carouselTitleKeyName, carouselData.title.orEmpty()))

        println("now have $newKv")

        // Only analyticsMetadata is replaced; the other schedule and tracking metadata fields are
        // carried over by copy.
        val copiedScheduleDto = edgeDtoSchedule.copy(
            trackingMetadata = (edgeDtoSchedule.trackingMetadata ?: TrackingMetadataDto(null, null)).copy(
                analyticsMetadata = AnalyticsMetadataDto(newKv)
            )
        )
        return edgeDto.copy(liveNode = liveNode.copy(schedule = copiedScheduleDto))
    }
}
