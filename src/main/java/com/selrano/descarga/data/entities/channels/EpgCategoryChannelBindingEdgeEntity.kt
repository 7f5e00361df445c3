package com.selrano.descarga.data.entities.channels

/**
 * An edge keeps its cursor even when its node is missing.
 */
data class EpgCategoryChannelBindingEdgeEntity(
    val cursor: String? = null,
    val node: EpgCategoryChannelNodeEntity? = null
)
