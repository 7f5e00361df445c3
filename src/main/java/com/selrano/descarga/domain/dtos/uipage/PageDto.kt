package com.selrano.descarga.domain.dtos.uipage

import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto

/**
 * PageDto() is an empty page: no url, no modules. [carousels] are the module edges in page order.
 */
data class PageDto(
    val pageUrl: String? = null,
    val pageTitle: String? = null,
    val modules: ModulesDto? = null,
    var ttl: Long? = Long.MIN_VALUE,
    var pageAnalyticsMetadata: AnalyticsMetadataDto? = null,
    var pageAvailability: PageAvailabilityDto? = null
) {
    val carousels: List<ModulesEdgeDto>?
        get() = modules?.edges
}

/**
 * The page's module list has a next page.
 */
fun PageDto.hasMorePages(): Boolean = modules?.pageInfo?.hasNextPage == true

/**
 * Fewer modules are loaded than the page has in total.
 */
fun PageDto.canShowMorePages(): Boolean = (modules?.edges?.size ?: 0) < (modules?.totalCount ?: 0)
