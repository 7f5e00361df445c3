/*
 * Lists the events, states and single effect of the Live+ view model. The three state families are
 * separate sealed types, so the view model can hold one of each at the same time. The only error
 * channel is LivePlusError, whose message is null when the exception has none.
 */
package com.selrano.descarga.presentation.viewmodels.liveplus.states

import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.live.LiveControlDto
import com.selrano.descarga.domain.dtos.live.TakeOverDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class LivePlusContract {

    sealed class Event : UiEvent {
        /**
         * Carries no parameters, because the live-control use case is run with Unit.
         */
        object LoadLiveControl : Event()
        object LoadTakeOver : Event()
        /** The live sports event the email capture is shown for. */
        data class SelectLiveSportsEvent(val event: SportsEventDto?) : Event()
    }

    sealed class LiveControlState : UiState {
        object Idle : LiveControlState()
        data class Success(val data: LiveControlDto) : LiveControlState()
    }

    sealed class TakeOverState : UiState {
        object Idle : TakeOverState()
        data class Success(val data: TakeOverDto) : TakeOverState()
    }

    /** Started once the viewer gave an email and the live event may play. */
    sealed class LivePlusPlaybackState : UiState {
        object Idle : LivePlusPlaybackState()
        object Started : LivePlusPlaybackState()
    }

    sealed class Effect : UiEffect {
        data class LivePlusError(val message: String?) : Effect()
    }
}
