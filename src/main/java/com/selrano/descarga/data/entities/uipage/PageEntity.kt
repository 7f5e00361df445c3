/*
 * Describes one UI page by URL, name, optional modules, analytics metadata and availability. The
 * ttl defaults to Long.MIN_VALUE when not given, and ttl, analytics and availability stay mutable
 * after construction.
 */
package com.selrano.descarga.data.entities.uipage

import com.selrano.descarga.data.entities.video.AnalyticsMetadataEntity

data class PageEntity constructor(
    val pageUrl: kotlin.String,
    val pageName: String,
    val modules: ModulesEntity?,
    var ttl: Long? = Long.MIN_VALUE,
    var pageAnalyticsMetadata: AnalyticsMetadataEntity?,
    var pageAvailability: PageAvailabilityEntity?
)
