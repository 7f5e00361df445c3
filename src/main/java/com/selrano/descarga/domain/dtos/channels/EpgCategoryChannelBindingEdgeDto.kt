/*
 * One edge of a paged category-channel list, with an optional cursor and node.
 */
package com.selrano.descarga.domain.dtos.channels

data class EpgCategoryChannelBindingEdgeDto(
    val cursor: String? = null,
    val node: EpgCategoryChannelNodeDto? = null
)
