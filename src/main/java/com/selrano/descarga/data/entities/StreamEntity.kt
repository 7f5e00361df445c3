package com.selrano.descarga.data.entities

/**
 * Some queries ask only for the mcpId, so the manifest link is often null.
 */
data class StreamEntity(
    val hlsManifestLink: String? = null,
    val mcpId: String? = null
)
