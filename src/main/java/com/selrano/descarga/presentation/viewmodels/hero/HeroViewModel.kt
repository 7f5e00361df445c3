package com.selrano.descarga.presentation.viewmodels.hero

import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.ModuleTypeDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.viewmodels.hero.states.HeroContract

/**
 * Picks the hero item of a page: the one the user last had in view while the page still holds
 * it, otherwise the first item of the page's hero carousel.
 */
class HeroViewModel : BaseViewModelNew<HeroContract.Event, HeroContract.HeroState, UiEffect>() {

    private var seenHeroItem: ContentsEdgeDto? = null

    override fun getInitialStates(): List<HeroContract.HeroState> = listOf(HeroContract.HeroState.Idle)

    override fun handleEvent(event: HeroContract.Event) {
        when (event) {
            is HeroContract.Event.PageCollectionChange -> onPageCollectionChange(event.page)
            is HeroContract.Event.HeroWidgetSeen -> seenHeroItem = event.heroItem
        }
    }

    private fun onPageCollectionChange(page: PageDto) {
        val heroItems = page.carousels
            ?.firstOrNull { it.type == ModuleTypeDto.HERO_CAROUSEL }
            ?.node?.contents?.edges
            ?.filter { it.isHeroEdge() }
        if (heroItems.isNullOrEmpty()) {
            setState(HeroContract.HeroState.Idle)
        } else {
            setState(HeroContract.HeroState.Success(heroItems.firstOrNull { it == seenHeroItem } ?: heroItems.first()))
        }
    }
}
