/*
 * Lists the kinds of page module that a ModuleNodeDto can be.
 */
package com.selrano.descarga.domain.dtos.uipage

/**
 * ModuleTypeEntity's values.
 */
enum class ModuleTypeDto {
    /**
     * The moduleType a ModuleNodeDto gets when none is given.
     */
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
    PLAYBACK_PAYWALL
}
