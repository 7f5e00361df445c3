package com.selrano.descarga.domain.dtos.live

/**
 * Same fields as AdvertisingMetadataDto, all optional so an empty instance can be built.
 */
data class LiveAdvertisingMetadataDto(
    var adUnit: String? = null,
    var keyValues: List<Pair<String, String>>? = listOf(),
    var adConfiguration: String? = null
)
