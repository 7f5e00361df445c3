package com.selrano.descarga.domain.dtos

/**
 * Where a request comes from, sent with page and carousel queries for tracking: the page's url
 * path, the carousel or section item within it and, in the guide, the EPG category. Screens name
 * the page as [urlPath], [parentScreen], [section] or [location], and the item as [carouselId] or
 * [sectionId].
 */
class TrackingSectionInput(
    urlPath: String? = null,
    carouselId: String? = null,
    val epgCategoryId: String? = null,
    section: String? = null,
    sectionId: String? = null,
    parentScreen: String? = null,
    location: String? = null,
) {
    val urlPath: String = urlPath ?: parentScreen ?: section ?: location ?: ""
    val pageItemId: String? = carouselId ?: sectionId

    override fun equals(other: Any?): Boolean = other is TrackingSectionInput &&
        other.urlPath == urlPath && other.pageItemId == pageItemId && other.epgCategoryId == epgCategoryId

    override fun hashCode(): Int = listOf(urlPath, pageItemId, epgCategoryId).hashCode()

    override fun toString(): String =
        "TrackingSectionInput(urlPath=$urlPath, pageItemId=$pageItemId, epgCategoryId=$epgCategoryId)"
}
