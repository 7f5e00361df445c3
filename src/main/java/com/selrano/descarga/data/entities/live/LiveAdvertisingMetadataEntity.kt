package com.selrano.descarga.data.entities.live

/**
 * Same fields as AdvertisingMetadataEntity, all optional so an empty instance can be built.
 */
data class LiveAdvertisingMetadataEntity(
    var adUnit: String? = null,
    var keyValues: List<Pair<String, String>>? = emptyList(),
    var adConfiguration: String? = null
)
