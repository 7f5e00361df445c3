package com.selrano.descarga.presentation.viewmodels.hero.states

import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class HeroContract {

    /** The hero item the page shows. */
    sealed class HeroState : UiState {
        object Idle : HeroState()
        data class Success(val heroItem: ContentsEdgeDto?) : HeroState()
    }

    sealed class Event : UiEvent {
        /** The page's modules were (re)built. */
        data class PageCollectionChange(val page: PageDto, val firstLoadSuccess: Boolean) : Event()

        /** The user has the hero item in view. */
        data class HeroWidgetSeen(val heroItem: ContentsEdgeDto?) : Event()
    }
}
