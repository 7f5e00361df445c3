/*
 * Watches hero state, and on success with a non-null hero item stores it as the fragment's current
 * hero edge before setting up navigation from its hero node.
 */
package com.selrano.descarga.tv.ui.ui_page

import com.selrano.descarga.presentation.viewmodels.hero.states.HeroContract

import kotlinx.coroutines.flow.FlowCollector

class HeroStateCollector(
    private val fragment: UiPageScreenFragment
) : FlowCollector<HeroContract.HeroState> {

    override suspend fun emit(value: HeroContract.HeroState) {
        if (value is HeroContract.HeroState.Success) {
            value.heroItem?.let { edge ->
                fragment.currentHeroEdge = edge
                fragment.setupHeroOrBannerNavigation(fragment.currentHeroEdge?.heroNode)
            }
        }
    }
}
