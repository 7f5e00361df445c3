/*
 * Drives the channel guide: loads its categories and its channel bindings into states, and follows
 * the selected channel. The channel selection comes from a flow of the EPG sync use case,
 * collected from construction. Each value of that flow sets SelectedChannelState and emits
 * LoadEpgChannel with the current bindings data. Selection, paging and per-channel loads are
 * handed to the sync use case. A single channel reload comes back as an effect, not a state. The
 * sync use case's timer is stopped when the view model is cleared.
 */
package com.selrano.descarga.presentation.viewmodels.epg

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.dtos.EpgParams
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.EpgSyncUseCase
import com.selrano.descarga.domain.usecases.GetChannelByIdUseCase
import com.selrano.descarga.domain.usecases.GetEpgCategoriesUseCase
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.epg.states.EpgScreenContract
import com.selrano.descarga.presentation.viewmodels.epg.states.EpgScreenContract.EpgCategoriesState
import com.selrano.descarga.presentation.viewmodels.epg.states.EpgScreenContract.EpgCategoryChannelBindingsState
import com.selrano.descarga.presentation.viewmodels.epg.states.EpgScreenContract.SelectedChannelState
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The channel guide: its categories, the channels of the guide's playlist and the selected
 * channel, whose schedule the EPG sync keeps loaded.
 */
class EpgViewModel(
    private val epgSyncUseCase: EpgSyncUseCase,
    private val epgCategoriesUseCase: GetEpgCategoriesUseCase,
    private val channelByIdUseCase: GetChannelByIdUseCase,
) : BaseViewModelNew<EpgScreenContract.Event, UiState, EpgScreenContract.Effect>() {

    /**
     * Holds the section of the last bindings load. reloadChannelBinding builds its tracking from
     * it, and it is the default TrackingSectionInput until bindings are loaded.
     */
    private var trackingSectionInput = TrackingSectionInput()

    init {
        viewModelScope.launch {
            // The collection starts with the view model and lasts as long as viewModelScope, so
            // selection changes made through the sync use case reach the screen without any event.
            epgSyncUseCase.getChannelScheduleSelection().collect { channel ->
                setState(SelectedChannelState.State(channel))
                // The selected channel's schedule was put into the bindings, so its row is drawn
                // again.
                setEffect {
                    // Both values may be null: the channel id when the selection is cleared, and
                    // the data when the bindings state is not one that carries data.
                    EpgScreenContract.Effect.LoadEpgChannel(channel?.id, bindingsState()?._data)
                }
            }
        }
    }

    /**
     * The selected channel starts as State(null) rather than Idle, so the screen always gets a
     * channel value, possibly null.
     */
    override fun getInitialStates(): List<UiState> =
        listOf(
            EpgCategoriesState.Idle,
            EpgCategoryChannelBindingsState.Idle,
            SelectedChannelState.State(null),
        )

    /**
     * The last five events only call the sync use case and handle no result here; only a selection
     * change comes back, through the flow collected in init.
     */
    override fun handleEvent(event: EpgScreenContract.Event) {
        when (event) {
            is EpgScreenContract.Event.LoadEpgCategories -> loadEpgCategories()
            is EpgScreenContract.Event.LoadEpgChannelsBindings -> loadEpgChannelsBindings(event.params)
            is EpgScreenContract.Event.ReloadChannelBinding -> reloadChannelBinding(event)
            is EpgScreenContract.Event.LoadChannelBinding ->
                epgSyncUseCase.reloadChannel(event.channelId, event.categoryId)
            is EpgScreenContract.Event.CancelLoadChannelBinding ->
                epgSyncUseCase.cancelLoadChannel(event.selectedChannel)
            is EpgScreenContract.Event.SelectEpgChannel ->
                epgSyncUseCase.selectChannel(event.categoryChannelNodeId)
            is EpgScreenContract.Event.NextEpgChannel -> epgSyncUseCase.nextChannel()
            is EpgScreenContract.Event.PrevEpgChannel -> epgSyncUseCase.prevChannel()
        }
    }

    /**
     * True while either load is in progress. After an error both states fall back to Idle, which
     * counts as not loading.
     */
    fun isEpgLoading(): Boolean =
        bindingsState() is EpgCategoryChannelBindingsState.Loading ||
            stateFlows.firstOrNull { it.value is EpgCategoriesState }?.value is EpgCategoriesState.Loading

    /**
     * Yields null when no state of this type is current.
     */
    private fun bindingsState(): EpgCategoryChannelBindingsState? =
        stateFlows.firstOrNull { it.value is EpgCategoryChannelBindingsState }?.value
            as? EpgCategoryChannelBindingsState

    private fun loadEpgCategories() {
        viewModelScope.launch {
            // onStart emits Loading() with no data, so the categories show Loading before the use
            // case answers.
            epgCategoriesUseCase.execute(GetEpgCategoriesUseCase.Params())
                .onStart { emit(Resource.Loading()) }
                .collect {
                    when (it) {
                        is Resource.Loading -> setState(EpgCategoriesState.Loading(it.data))
                        is Resource.Success -> setState(EpgCategoriesState.Success(it.data))
                        is Resource.Error -> {
                            Timber.d("LoadEpgCategories Error")
                            // An error resets the state to Idle before the effect, so isEpgLoading
                            // turns false. An Empty result also goes to Idle, but without an
                            // effect.
                            setState(EpgCategoriesState.Idle)
                            setEffect { EpgScreenContract.Effect.LoadEpgCategoriesError(it.exception.message) }
                        }
                        is Resource.Empty -> setState(EpgCategoriesState.Idle)
                    }
                }
        }
    }

    private fun loadEpgChannelsBindings(params: EpgParams) {
        // Stored before the request starts, so later channel reloads use this section even if this
        // load fails.
        trackingSectionInput = params.section
        viewModelScope.launch {
            // The playlist id and section come from the screen's params.
            epgSyncUseCase.execute(EpgSyncUseCase.Params(params.playListId, true, params.section))
                .onStart { emit(Resource.Loading()) }
                .collect {
                    when (it) {
                        is Resource.Loading -> setState(EpgCategoryChannelBindingsState.Loading(it.data))
                        is Resource.Success -> setState(EpgCategoryChannelBindingsState.Success(it.data))
                        is Resource.Error -> {
                            Timber.d("LoadEpgChannelsBindings Error")
                            // Same handling as the categories: Idle first, then the error effect;
                            // Empty goes to Idle without an effect.
                            setState(EpgCategoryChannelBindingsState.Idle)
                            setEffect { EpgScreenContract.Effect.LoadEpgChannelsBindingError(it.exception.message) }
                        }
                        is Resource.Empty -> setState(EpgCategoryChannelBindingsState.Idle)
                    }
                }
        }
    }

    /**
     * Loads one channel with the given number of schedules, from the store while it is fresh.
     */
    private fun reloadChannelBinding(event: EpgScreenContract.Event.ReloadChannelBinding) {
        // The tracking is rebuilt from the stored section, with pageItemId as the carousel id and
        // the event's category. bustLocalCache is false, so a stored copy can answer.
        val params = GetChannelByIdUseCase.Params(
            id = event.channelId,
            minCount = event.numberOfSchedulesToDisplay,
            hours = SCHEDULE_HOURS,
            trackingSectionInput = TrackingSectionInput(
                urlPath = trackingSectionInput.urlPath,
                carouselId = trackingSectionInput.pageItemId,
                epgCategoryId = event.categoryId
            ),
            bustLocalCache = false
        )
        viewModelScope.launch {
            // Results go out as effects and no state changes, so the screen must apply the channel
            // data itself.
            channelByIdUseCase.execute(params).collect {
                when (it) {
                    is Resource.Success ->
                        setEffect { EpgScreenContract.Effect.ReloadChannelFromSavedData(it.data) }
                    is Resource.Error ->
                        setEffect { EpgScreenContract.Effect.LoadChannelByIdError(it.exception.message) }
                    else -> Unit
                }
            }
        }
    }

    override fun onCleared() {
        // The timer is stopped before super.onCleared, when the view model is discarded.
        epgSyncUseCase.stopTimer()
        super.onCleared()
    }

    private companion object {
        /**
         * The time window, in hours, of schedules asked for when one channel is reloaded.
         */
        const val SCHEDULE_HOURS = 24
    }
}
