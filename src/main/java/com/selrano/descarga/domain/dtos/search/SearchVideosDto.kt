package com.selrano.descarga.domain.dtos.search

import com.selrano.descarga.domain.dtos.uipage.PageInfoDto

/**
 * One page of search results, one search item per result in the API's order.
 */
data class SearchVideosDto(
    val totalCount: Int = 0,
    val videos: List<SearchItemDto> = emptyList(),
    val pageInfo: PageInfoDto = PageInfoDto(),
)
