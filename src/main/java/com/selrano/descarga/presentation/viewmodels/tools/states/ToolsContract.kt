/*
 * Declares the tools screen's contract: one event carrying the device id, export fields and API
 * key for the id lookup, and a BrazeIdState family running from Idle through Loading to Success
 * with the id found. It also declares two error effects; ToolsError comes from the advertising-id
 * request.
 */
package com.selrano.descarga.presentation.viewmodels.tools.states

import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class ToolsContract {

    sealed class Event : UiEvent {
        /** Asks the Braze REST API for the Braze id of this Braze device id. */
        data class GetBrazeId(
            val deviceId: String,
            val fieldsToExport: List<String>,
            val apiKey: String
        ) : Event()
    }

    sealed class BrazeIdState : UiState {
        object Idle : BrazeIdState()
        object Loading : BrazeIdState()
        data class Success(val brazeId: String) : BrazeIdState()
    }

    sealed class Effect : UiEffect {
        data class BrazeError(val message: String?) : Effect()
        data class ToolsError(val message: String?) : Effect()
    }
}
