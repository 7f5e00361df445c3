package com.selrano.descarga.domain.dtos.asyncarousels

import com.selrano.descarga.domain.dtos.uipage.PageInfoDto

/**
 * One page of an asynchronously loaded carousel (trending now, recommended for you). totalCount is
 * the API's count, not edges.size.
 */
data class AsyncCarouselDto(
    val totalCount: Int,
    val edgesId: String,
    val edges: List<AsyncCarouselEdgeDto>,
    val pageInfo: PageInfoDto
)
