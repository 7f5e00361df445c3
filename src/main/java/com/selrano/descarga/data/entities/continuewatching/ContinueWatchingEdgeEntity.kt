/*
 * A continue-watching edge: its node is required and its cursor optional.
 */
package com.selrano.descarga.data.entities.continuewatching

data class ContinueWatchingEdgeEntity(
    val cursor: String? = null,
    val node: ContinueWatchingNodeEntity
)
