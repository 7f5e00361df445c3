/*
 * One continue-watching edge, with an optional cursor and a required node.
 */
package com.selrano.descarga.domain.dtos.continue_watching

data class ContinueWatchingEdgeDto(
    val cursor: String? = null,
    val node: ContinueWatchingNodeDto
)
