/*
 * Wraps string key-value pairs; as a list, it can repeat a key.
 */
package com.selrano.descarga.domain.dtos.video

data class AnalyticsMetadataDto(
    val keyValues: List<Pair<String, String>>,
)
