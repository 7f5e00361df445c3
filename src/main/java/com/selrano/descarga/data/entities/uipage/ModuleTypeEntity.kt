/*
 * Lists the kinds of page module and turns raw strings into them through fromValue.
 */
package com.selrano.descarga.data.entities.uipage

/**
 * Each constant's name equals the string that fromValue maps to it, so a new constant needs its
 * own branch there too.
 */
enum class ModuleTypeEntity {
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

    PLAYBACK_PAYWALL;

    companion object {
        // Unknown or missing values fall back to VIDEO_CAROUSEL
        fun fromValue(value: String?): ModuleTypeEntity {
            // Matching is exact and case-sensitive, so "copy" or "COPY " gives VIDEO_CAROUSEL
            // rather than COPY, and unlike valueOf this never throws.
            return when (value) {
                "VIDEO_CAROUSEL" -> VIDEO_CAROUSEL
                "PAGE_CAROUSEL" -> PAGE_CAROUSEL
                "HERO_CAROUSEL" -> HERO_CAROUSEL
                "CONTINUE_WATCHING_CAROUSEL" -> CONTINUE_WATCHING_CAROUSEL
                "LIVE_VIDEO_CAROUSEL" -> LIVE_VIDEO_CAROUSEL
                "SPORTS_EVENT_CAROUSEL" -> SPORTS_EVENT_CAROUSEL
                "COPY" -> COPY
                "TRENDING_NOW_CAROUSEL" -> TRENDING_NOW_CAROUSEL
                "RECOMMENDED_FOR_YOU_CAROUSEL" -> RECOMMENDED_FOR_YOU_CAROUSEL
                "INLINE_PROMO" -> INLINE_PROMO
                "INLINE_PAGE" -> INLINE_PAGE
                "UI_PROFILE" -> UI_PROFILE
                "ACCOUNT_SUCCESS" -> ACCOUNT_SUCCESS
                "PLAYBACK_PAYWALL" -> PLAYBACK_PAYWALL
                else -> VIDEO_CAROUSEL
            }
        }
    }
}
