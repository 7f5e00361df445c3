/*
 * One page of the continue-watching row; ContinueWatchingDto() is an empty page with zero count.
 */
package com.selrano.descarga.domain.dtos.continue_watching

import com.selrano.descarga.domain.dtos.uipage.PageInfoDto

data class ContinueWatchingDto(
    val totalCount: Int = 0,
    val edges: List<ContinueWatchingEdgeDto> = emptyList(),
    val pageInfo: PageInfoDto = PageInfoDto()
)
