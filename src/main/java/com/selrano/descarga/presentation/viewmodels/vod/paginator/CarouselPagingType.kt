package com.selrano.descarga.presentation.viewmodels.vod.paginator

/** What a "load more" request pages: the page's carousels (UI_PAGE) or one carousel's cards. */
enum class CarouselPagingType {
    UI_PAGE,
    VIDEO_CARD,
    SPORTS_CARD,
    LIVE_VIDEO_CARD
}
