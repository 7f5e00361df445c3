/*
 * Declares the preload screen's contract. Page states are held in a mutable map keyed by string,
 * and they cover page loading, EPG loading and an active-time record. There is also a single error
 * effect with an optional message and one event that requests page screens for a list of tracking
 * sections.
 */
package com.selrano.descarga.presentation.viewmodels.preload.states

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class PreloadContract {

    sealed class InitialScreenState {
        object Idle : InitialScreenState()
        data class Loading(val data: PageDto? = null) : InitialScreenState()
        data class Success(val data: PageDto) : InitialScreenState()

        data class LoadingEpg(val data: EpgCategoryChannelBindingDto? = null) : InitialScreenState()
        data class SuccessEpg(val data: EpgCategoryChannelBindingDto) : InitialScreenState()

        /**
         * The fields are mutable var properties, and the flags are nullable Booleans defaulting to
         * false, so null and false are distinct values.
         */
        data class ActiveTime(var time: Long, var visited: Boolean? = false, var ttlRefresh: Boolean? = false) : InitialScreenState()
    }

    /**
     * Because of identity equality, mutating this map in place never makes two States compare
     * unequal; only a new State instance does.
     */
    data class State(val pageScreen: MutableMap<String, InitialScreenState>) : UiState {
        // Compared by identity only
        override fun equals(other: Any?) = this === other
    }

    sealed class Effect : UiEffect {
        data class LoadInitialScreenError(val message: String?) : Effect()
    }

    sealed class Event : UiEvent {
        data class LoadPageScreen(val trackingSection: List<TrackingSectionInput>) : Event()
    }
}
