/*
 * Declares the union HeroTarget with its five members: VideoContent, EpgChannel, SportsEvent,
 * UiHeroPromo and UiHeroPage.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.UnionType

class HeroTarget {
    companion object {
        val type: UnionType = UnionType("HeroTarget", VideoContent.type, EpgChannel.type, SportsEvent.type, UiHeroPromo.type, UiHeroPage.type)
    }
}
