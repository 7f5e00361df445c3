/*
 * Holds an optional ad unit and ad configuration plus string key-value pairs.
 */
package com.selrano.descarga.domain.dtos.video

data class AdvertisingMetadataDto(
    val adUnit: String?,
    val keyValues: List<Pair<String, String>>,
    val adConfiguration: String?,
)
