/*
 * Holds three independent states side by side (live control, take-over and playback), each
 * starting Idle, and loads the first two from use cases when asked. Each load launches in
 * viewModelScope, maps Success to a state and Error to a LivePlusError effect, and ignores other
 * values. getLiveControlDto reads the live-control state back out of the base class's stateFlows.
 * The selected sports event is a plain field set by an event and read through its getter.
 */
package com.selrano.descarga.presentation.viewmodels.liveplus

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.live.LiveControlDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.GetLiveControlUseCase
import com.selrano.descarga.domain.usecases.GetLiveTakeOverUseCase
import com.selrano.descarga.domain.utils.IInstrumentationService
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.liveplus.states.LivePlusContract
import com.selrano.descarga.presentation.viewmodels.liveplus.states.LivePlusContract.LiveControlState
import com.selrano.descarga.presentation.viewmodels.liveplus.states.LivePlusContract.LivePlusPlaybackState
import com.selrano.descarga.presentation.viewmodels.liveplus.states.LivePlusContract.TakeOverState
import kotlinx.coroutines.launch

/**
 * Live+: the email capture shown before a live sports event (its copy comes from the live-control
 * document), the live take-over, and whether playback was let start.
 */
class LivePlusViewModel(
    private val liveControlUseCase: GetLiveControlUseCase,
    private val liveTakeOverUseCase: GetLiveTakeOverUseCase,
    private val instrumentationService: IInstrumentationService,
) : BaseViewModelNew<LivePlusContract.Event, UiState, LivePlusContract.Effect>() {

    /**
     * Not a UI state: it lives only in memory and stays null until SelectLiveSportsEvent arrives,
     * which may also set it back to null.
     */
    private var selectedLiveSportsEvent: SportsEventDto? = null

    /**
     * There is one initial state per state family. getLiveControlDto finds the live-control entry
     * by the type of its current value, not by its place in this list.
     */
    override fun getInitialStates(): List<UiState> =
        listOf(LiveControlState.Idle, TakeOverState.Idle, LivePlusPlaybackState.Idle)

    override fun handleEvent(event: LivePlusContract.Event) {
        // Each load event launches a new collection, so sending the same load twice runs two
        // collections at once.
        when (event) {
            is LivePlusContract.Event.LoadLiveControl -> loadLiveControl()
            is LivePlusContract.Event.LoadTakeOver -> loadTakeOver()
            is LivePlusContract.Event.SelectLiveSportsEvent -> selectedLiveSportsEvent = event.event
        }
    }

    /** The live-control document once loaded, and only while it is enabled. */
    fun getLiveControlDto(): LiveControlDto? =
        (stateFlows.firstOrNull { it.value is LiveControlState }?.value as? LiveControlState.Success)
            ?.data?.takeIf { it.enabled }

    fun getSelectedLiveSportsEvent(): SportsEventDto? = selectedLiveSportsEvent

    private fun loadLiveControl() {
        viewModelScope.launch {
            // Loading and Empty fall to else and change nothing, so the state stays Idle or keeps
            // an earlier Success. An Error also leaves the state as it was and only sends the
            // effect.
            liveControlUseCase.execute(Unit).collect {
                when (it) {
                    is Resource.Success -> setState(LiveControlState.Success(it.data))
                    is Resource.Error -> setEffect { LivePlusContract.Effect.LivePlusError(it.exception.message) }
                    else -> Unit
                }
            }
        }
    }

    private fun loadTakeOver() {
        viewModelScope.launch {
            // Same mapping as loadLiveControl, applied to the take-over document.
            liveTakeOverUseCase.execute(Unit).collect {
                when (it) {
                    is Resource.Success -> setState(TakeOverState.Success(it.data))
                    is Resource.Error -> setEffect { LivePlusContract.Effect.LivePlusError(it.exception.message) }
                    else -> Unit
                }
            }
        }
    }
}
