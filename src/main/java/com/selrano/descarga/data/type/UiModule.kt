/*
 * Declares the UiModule GraphQL union, whose fifteen possible members are the carousel, copy,
 * promo, page, profile, paywall, account success and registration wall object types, each taken
 * from that type's own descriptor.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.UnionType

class UiModule {
    companion object {
        val type: UnionType = UnionType("UiModule", UiVideoCarousel.type, UiPageCarousel.type, UiHeroCarousel.type, UiSportsEventCarousel.type, UiCopy.type, UiLiveVideoCarousel.type, UiAccountSuccess.type, UiPlaybackPaywall.type, UiContinueWatchingCarousel.type, UiRecommendedForYouCarousel.type, UiTrendingNowCarousel.type, UiInlinePromo.type, UiInlinePage.type, UiProfile.type, UiRegistrationWall.type)
    }
}
