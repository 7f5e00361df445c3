/*
 * Ties a node id and a category id to a channel that may be set or replaced later.
 */
package com.selrano.descarga.data.entities.channels

data class EpgCategoryChannelNodeEntity(
    val id: String,
    val categoryId: String,
    var channel: EpgChannelEntity? = null
)
