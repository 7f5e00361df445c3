/*
 * Builds a RecommendedVideosDto from a suggested search result. Each recommended video is reduced
 * to a VideoDto and wrapped in a SearchItemDto as its vodItem. Order and count follow
 * recommendedVideos, so an empty list gives an empty videos list.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.queries.SuggestedSearchQuery
import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.dtos.search.SearchItemDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.mapper.Mapper

class SuggestedVideoResponseMapper : Mapper<SuggestedSearchQuery.Data, RecommendedVideosDto> {
  override fun map(value: SuggestedSearchQuery.Data): RecommendedVideosDto = with(value) {
    val listOfVideos = recommendedVideos.map { video ->
      mapSuggestedResult(video)
    }
    // This is a second pass over the mapped videos. For example, two recommended videos give two
    // items with vodItem set, and every other SearchItemDto field is left at its default.
    val listOfItems = listOfVideos.map { SearchItemDto(vodItem = it) }
    RecommendedVideosDto(videos = listOfItems)
  }

  /**
   * Only id and title are carried over.
   */
  private fun mapSuggestedResult(videoData: SuggestedSearchQuery.RecommendedVideo): VideoDto = VideoDto(
    id = videoData.id, title = videoData.title
  )

}
