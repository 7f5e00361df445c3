/*
 * Wraps string key-value pairs in a list, so a key may repeat.
 */
package com.selrano.descarga.data.entities.video

data class AnalyticsMetadataEntity(
    val keyValues: List<Pair<String, String>>
)
