package com.selrano.descarga.presentation.viewmodels.izzi.states

import com.selrano.descarga.domain.dtos.izzi.AccountInfoDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class IzziContract {

    sealed class Event : UiEvent {
        /** Looks up the carrier account of this set-top box. */
        object LoadAccountInfo : Event()
        /** The carrier subscription flow is over, whichever way it ended. */
        object Complete : Event()
    }

    sealed class IzziState : UiState {
        object Idle : IzziState()
        object Loading : IzziState()
        data class Success(val data: AccountInfoDto) : IzziState()
        object Complete : IzziState()
    }

    sealed class Effect : UiEffect {
        data class LoadAccountInfoError(val message: String?) : Effect()
    }
}
