/*
 * Carries live analytics metadata as a nullable, mutable list of string key-value pairs that
 * starts out empty.
 */
package com.selrano.descarga.domain.dtos.live

data class LiveAnalyticsMetadataDto(
    var keyValues: List<Pair<String, String>>? = listOf()
)
