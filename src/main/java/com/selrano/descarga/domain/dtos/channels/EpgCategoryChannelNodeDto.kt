/*
 * Ties one channel to a category by id; the channel is mutable and may be null.
 */
package com.selrano.descarga.domain.dtos.channels

data class EpgCategoryChannelNodeDto(
    val id: String,
    val categoryId: String,
    var channel: EpgChannelDto? = null
)
