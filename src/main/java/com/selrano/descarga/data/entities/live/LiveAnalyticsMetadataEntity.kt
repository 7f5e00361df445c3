/*
 * Holds analytics metadata as string key-value pairs, empty by default but nullable.
 */
package com.selrano.descarga.data.entities.live

data class LiveAnalyticsMetadataEntity(
    var keyValues: List<Pair<String, String>>? = emptyList()
)
