package com.selrano.descarga.domain.dtos.channels

import com.selrano.descarga.domain.dtos.uipage.PageInfoDto

/**
 * The channels of one guide category, in order.
 */
data class EpgCategoryChannelBindingDto(
    var edges: List<EpgCategoryChannelBindingEdgeDto> = listOf(),
    val pageInfo: PageInfoDto? = null,
    var ttl: Long? = Long.MIN_VALUE
)
