/*
 * Turns a recommended-videos response into a RecommendedVideosDto. Each video's basic fragment is
 * wrapped as the vodItem of a SearchItemDto, so recommendations share the search result type.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.queries.RecommendedVideosQuery
import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.dtos.search.SearchItemDto
import com.selrano.descarga.domain.mapper.Mapper

class RecommendedVideoResponseMapper : Mapper<RecommendedVideosQuery.Data, RecommendedVideosDto> {
    /**
     * mapToVideoDto may return null. mapNotNull drops such videos, so the list can be shorter than
     * the response.
     */
    private val videoMapper = VideoAssetMapper()

    /** Each recommended video becomes one SearchItemDto in the same order. */
    override fun map(value: RecommendedVideosQuery.Data): RecommendedVideosDto = RecommendedVideosDto(
        videos = value.recommendedVideos.mapNotNull { video ->
            videoMapper.mapToVideoDto(video.fragments.videoBasicFragment)?.let { SearchItemDto(vodItem = it) }
        }
    )
}
