/*
 * Loads one sports event and, separately, the cards of events related to it, each into its own
 * state. Each event from the screen starts a use case flow in viewModelScope and maps its Resource
 * results. A Success result becomes the matching state. An Error result becomes a SportsEventError
 * effect and leaves the state as it was. Loading and Empty results from the flows are ignored.
 */
package com.selrano.descarga.presentation.viewmodels.detailspage

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.GetRelatedSportsEventCardsUseCase
import com.selrano.descarga.domain.usecases.GetSportsEventByIdUseCase
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SportsEventContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SportsEventContract.RelatedSportsEventCardsState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SportsEventContract.SportsEventScreenState
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/** A live sports event, played or shown on its match details, and the events related to it. */
class SportsEventViewModel(
    private val sportsEventByIdUseCase: GetSportsEventByIdUseCase,
    private val relatedSportsEventCardsUseCase: GetRelatedSportsEventCardsUseCase,
) : BaseViewModelNew<SportsEventContract.Event, UiState, SportsEventContract.Effect>() {

    /**
     * Both slots start Idle and are set apart from each other, so the cards can succeed while the
     * event is still loading or has failed.
     */
    override fun getInitialStates(): List<UiState> =
        listOf(SportsEventScreenState.Idle, RelatedSportsEventCardsState.Idle)

    override fun handleEvent(event: SportsEventContract.Event) {
        when (event) {
            is SportsEventContract.Event.GetSportsEventByID -> getSportsEventById(event.eventId)
            is SportsEventContract.Event.GetRelatedSportsEventCards ->
                getRelatedSportsEventCards(event.eventId, event.first)
        }
    }

    /**
     * Each call starts its own collection; nothing here cancels one started earlier.
     */
    private fun getSportsEventById(eventId: String) {
        viewModelScope.launch {
            sportsEventByIdUseCase.execute(eventId)
                .onStart { setState(SportsEventScreenState.Loading) }
                .collect {
                    when (it) {
                        is Resource.Success -> setState(SportsEventScreenState.Success(it.data))
                        // The state is not set back to Idle: the player asks again for an Idle event.
                        is Resource.Error ->
                            setEffect { SportsEventContract.Effect.SportsEventError(it.exception.message, it.errorCode) }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * first is passed on as the number of cards to request. No Loading state is set, so until a
     * result arrives the cards stay Idle or keep the previous Success.
     */
    private fun getRelatedSportsEventCards(eventId: String, first: Int) {
        viewModelScope.launch {
            relatedSportsEventCardsUseCase.execute(GetRelatedSportsEventCardsUseCase.Params(eventId, first))
                .collect {
                    // A failure here emits the same SportsEventError effect as a failed event
                    // load, so the collector cannot tell which of the two requests failed.
                    when (it) {
                        is Resource.Success -> setState(RelatedSportsEventCardsState.Success(it.data))
                        is Resource.Error ->
                            setEffect { SportsEventContract.Effect.SportsEventError(it.exception.message, it.errorCode) }
                        else -> Unit
                    }
                }
        }
    }
}
