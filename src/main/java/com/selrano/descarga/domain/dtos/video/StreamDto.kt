/*
 * A stream's HLS manifest link and mcpId, both nullable and defaulting to null.
 */
package com.selrano.descarga.domain.dtos.video

data class StreamDto(
    val hlsManifestLink: String? = null,
    val mcpId: String? = null
)
