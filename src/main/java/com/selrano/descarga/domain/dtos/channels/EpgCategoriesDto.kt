package com.selrano.descarga.domain.dtos.channels

import com.selrano.descarga.domain.dtos.uipage.PageInfoDto

/**
 * The guide's categories (tabs), in order.
 */
data class EpgCategoriesDto(
    var edges: List<EpgCategoryDto> = listOf(),
    val pageInfo: PageInfoDto? = null,
    var ttl: Long? = Long.MIN_VALUE
)
