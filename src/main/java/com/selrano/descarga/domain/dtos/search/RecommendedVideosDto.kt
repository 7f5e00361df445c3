package com.selrano.descarga.domain.dtos.search

/**
 * Recommended or suggested videos, one search item each, in the API's order.
 */
data class RecommendedVideosDto(
    val videos: List<SearchItemDto> = emptyList()
)
