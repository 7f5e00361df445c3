/*
 * Defines the events, states and effect that SportsEventViewModel uses. The event state and the
 * related-cards state are separate sealed types, so they are set and observed apart from each
 * other. Failures of either request come out through the single effect.
 */
package com.selrano.descarga.presentation.viewmodels.detailspage.states

import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.ContentSportsEventNodeDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class SportsEventContract {

    sealed class Event : UiEvent {
        /**
         * trackingInput travels with the event, but the view model passes only eventId to the use
         * case.
         */
        data class GetSportsEventByID(
            val eventId: String,
            val trackingInput: TrackingSectionInput
        ) : Event()

        /** The cards of the events related to [eventId], shown on the match details. */
        data class GetRelatedSportsEventCards(val eventId: String, val first: Int) : Event()
    }

    sealed class SportsEventScreenState : UiState {
        object Idle : SportsEventScreenState()
        /**
         * Carries no data, so a reload shows nothing of the event until Success.
         */
        object Loading : SportsEventScreenState()
        data class Success(val data: SportsEventDto) : SportsEventScreenState()
    }

    sealed class RelatedSportsEventCardsState : UiState {
        /**
         * There is no Loading state for the cards; they stay Idle until the first result.
         */
        object Idle : RelatedSportsEventCardsState()
        data class Success(val data: List<ContentSportsEventNodeDto>) : RelatedSportsEventCardsState()
    }

    sealed class Effect : UiEffect {
        /**
         * Both fields are nullable; errorCode comes straight from the failed Resource.
         */
        data class SportsEventError(val message: String?, val errorCode: String?) : Effect()
    }
}
