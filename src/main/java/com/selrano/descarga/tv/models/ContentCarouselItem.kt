package com.selrano.descarga.tv.models

import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.uipage.TreatmentType

/**
 * One row of a UI page: its kind, title and treatment, the edges it shows, the featured image of a
 * feature carousel or inline page, and the page info it was loaded with.
 */
data class ContentCarouselItem(
    val type: CarouselType,
    var title: String,
    val treatment: TreatmentType?,
    var itemList: List<ContentsEdgeDto>,
    val featuredImageLink: String?,
    val carouselId: String,
    val originalPageInfo: PageInfoDto? = null,
    val showVideoTitle: Boolean? = false
) {
    enum class CarouselType {
        TYPE_VIDEO,
        TYPE_SERIES,
        TYPE_HERO,
        TYPE_SCROLLING_HERO,
        TYPE_INLINE_PAGE,
        TYPE_FEATURE_CAROUSEL,
        TYPE_CONTINUE_WATCHING,
        TYPE_LIVE_VIDEO,
        TYPE_NEWS_PROGRAMS,
        TYPE_NEWS_VIDEO,
        TYPE_NEWS_VIDEO_SHOWS,
        TYPE_SPORTNEWS,
        TYPE_SPORTS_LIVE,
        TYPE_SPORTS_VIDEO,
        TYPE_SPORTS_VOD
    }
}
