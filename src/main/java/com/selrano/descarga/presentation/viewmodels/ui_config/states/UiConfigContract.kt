/*
 * Declares the registration wall contract: one event carrying the URL path to load, a state family
 * from Idle through Loading to Success holding the UiRegistrationWallDto, and one error effect
 * whose message may be null.
 */
package com.selrano.descarga.presentation.viewmodels.ui_config.states

import com.selrano.descarga.domain.dtos.uipage.UiRegistrationWallDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class UiConfigContract {

    sealed class Event : UiEvent {
        data class GetUiRegistrationWall(val urlPath: String) : Event()
    }

    sealed class UiRegistrationWallState : UiState {
        object Idle : UiRegistrationWallState()
        object Loading : UiRegistrationWallState()
        data class Success(val data: UiRegistrationWallDto) : UiRegistrationWallState()
    }

    sealed class Effect : UiEffect {
        data class GetUiRegistrationWallError(val message: String?) : Effect()
    }
}
