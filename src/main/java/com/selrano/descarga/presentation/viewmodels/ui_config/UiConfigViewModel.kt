/*
 * Loads the registration wall configuration for a URL path and exposes it as one
 * UiRegistrationWallState. Each GetUiRegistrationWall event launches a collection that shows
 * Loading through onStart, then maps each Resource case to a state. Success carries the DTO, while
 * Error and Empty return to Idle, and only Error also sends an effect.
 */
package com.selrano.descarga.presentation.viewmodels.ui_config

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.GetUiRegistrationWallUseCase
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.viewmodels.ui_config.states.UiConfigContract
import com.selrano.descarga.presentation.viewmodels.ui_config.states.UiConfigContract.UiRegistrationWallState
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/** UI configured by the backend: the registration wall shown to anonymous users. */
class UiConfigViewModel(
    private val uiRegistrationWallUseCase: GetUiRegistrationWallUseCase
) : BaseViewModelNew<UiConfigContract.Event, UiRegistrationWallState, UiConfigContract.Effect>() {

    override fun getInitialStates(): List<UiRegistrationWallState> =
        listOf(UiRegistrationWallState.Idle)

    override fun handleEvent(event: UiConfigContract.Event) {
        when (event) {
            is UiConfigContract.Event.GetUiRegistrationWall -> getUiRegistrationWall(event.urlPath)
        }
    }

    private fun getUiRegistrationWall(urlPath: String) {
        viewModelScope.launch {
            // onStart sets Loading before the use case emits anything, so the screen shows loading
            // even if the flow never emits Resource.Loading.
            uiRegistrationWallUseCase.execute(GetUiRegistrationWallUseCase.Params(urlPath))
                .onStart { setState(UiRegistrationWallState.Loading) }
                .collect {
                    // Empty is handled like a failure without a message: the state goes back to
                    // Idle and no effect is sent.
                    when (it) {
                        is Resource.Success -> setState(UiRegistrationWallState.Success(it.data))
                        is Resource.Error -> {
                            setState(UiRegistrationWallState.Idle)
                            setEffect { UiConfigContract.Effect.GetUiRegistrationWallError(it.exception.message) }
                        }
                        is Resource.Empty -> setState(UiRegistrationWallState.Idle)
                        is Resource.Loading -> setState(UiRegistrationWallState.Loading)
                    }
                }
        }
    }
}
