/*
 * Carries an ad unit, ordered string key-value pairs and an optional ad configuration.
 */
package com.selrano.descarga.data.entities.video

data class AdvertisingMetadataEntity(
    val adUnit: String?,
    val keyValues: List<Pair<String, String>>,
    val adConfiguration: String?
)
