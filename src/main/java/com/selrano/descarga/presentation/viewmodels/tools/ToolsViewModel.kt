/*
 * Handles two device-level requests. setFireTV sends the advertising id stored by setAdId together
 * with the device kind. A GetBrazeId event asks brazeUseCase for an id and publishes it as
 * BrazeIdState. setAdId must run before setFireTV, because the request reads adId when it starts
 * and otherwise sends the initial default. Errors from either request go out as one-off effects,
 * and a lookup that finds no id is also reported as an error.
 */
package com.selrano.descarga.presentation.viewmodels.tools

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.dtos.BrazeApiRequest
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.BrazeUseCase
import com.selrano.descarga.domain.usecases.ToolsUseCase
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.viewmodels.tools.states.ToolsContract
import kotlinx.coroutines.launch

/**
 * Device tools: reports the advertising id to TrueOptik and looks up the Braze id of this device.
 */
class ToolsViewModel(
    private val toolsUseCase: ToolsUseCase,
    private val brazeUseCase: BrazeUseCase
) : BaseViewModelNew<ToolsContract.Event, ToolsContract.BrazeIdState, ToolsContract.Effect>() {

    /**
     * Written only by setAdId and read only when setFireTV starts its request.
     */
    private var adId: String = ""

    override fun getInitialStates(): List<ToolsContract.BrazeIdState> =
        listOf(ToolsContract.BrazeIdState.Idle)

    override fun handleEvent(event: ToolsContract.Event) {
        when (event) {
            is ToolsContract.Event.GetBrazeId -> getBrazeId(event)
        }
    }

    fun setAdId(adId: String) {
        this.adId = adId
    }

    /**
     * The device kind is known last, so the TrueOptik request for the advertising id set before
     * goes out here.
     */
    fun setFireTV(isFireTV: Boolean) {
        // Each call sends a new request. Success is only logged and changes no state, so only
        // failures reach the screen.
        viewModelScope.launch {
            toolsUseCase.execute(ToolsUseCase.Params(adId, isFireTV)).collect {
                when (it) {
                    is Resource.Success -> Timber.d("TrueOptik request: ${it.data}")
                    is Resource.Error -> setEffect { ToolsContract.Effect.ToolsError(it.exception.message) }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The params are built from the event before the coroutine starts; Loading is then set inside
     * it.
     */
    private fun getBrazeId(event: ToolsContract.Event.GetBrazeId) {
        val params = BrazeUseCase.Params(
            BrazeApiRequest(event.deviceId, event.fieldsToExport),
            event.apiKey
        )
        viewModelScope.launch {
            setState(ToolsContract.BrazeIdState.Loading)
            brazeUseCase.execute(params).collect {
                when (it) {
                    is Resource.Success -> {
                        // Only the first user's braze_id is used. Null data, an empty users list
                        // or an empty id all fall into the failure branch.
                        val brazeId = it.data?.users?.firstOrNull()?.braze_id
                        if (brazeId.isNullOrEmpty()) {
                            setState(ToolsContract.BrazeIdState.Idle)
                            // The effect carries the response's own message, which may be null.
                            setEffect { ToolsContract.Effect.BrazeError(it.data?.message) }
                        } else {
                            setState(ToolsContract.BrazeIdState.Success(brazeId))
                        }
                    }
                    is Resource.Error -> {
                        // Like an empty result, a failed request returns to Idle, so a retry
                        // starts from a clean state.
                        setState(ToolsContract.BrazeIdState.Idle)
                        setEffect { ToolsContract.Effect.BrazeError(it.exception.message) }
                    }
                    else -> Unit
                }
            }
        }
    }
}
