package com.selrano.descarga.domain.dtos.uipage

/**
 * ModuleTypeEntity's values, plus the LIVE_CAROUSEL and SPORTS_CAROUSEL kinds the screens use for
 * rows they build themselves.
 */
enum class ModuleTypeDto {
    VIDEO_CAROUSEL,
    PAGE_CAROUSEL,
    HERO_CAROUSEL,
    CONTINUE_WATCHING_CAROUSEL,
    LIVE_VIDEO_CAROUSEL,
    SPORTS_EVENT_CAROUSEL,
    COPY,
    TRENDING_NOW_CAROUSEL,
    RECOMMENDED_FOR_YOU_CAROUSEL,
    INLINE_PROMO,
    INLINE_PAGE,
    UI_PROFILE,
    ACCOUNT_SUCCESS,
    PLAYBACK_PAYWALL,
    LIVE_CAROUSEL,
    SPORTS_CAROUSEL
}
