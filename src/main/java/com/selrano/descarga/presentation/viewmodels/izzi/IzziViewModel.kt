package com.selrano.descarga.presentation.viewmodels.izzi

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.GetIzziAccountInfoUseCase
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.viewmodels.izzi.states.IzziContract
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The izzi carrier flow on its set-top boxes: the account of the box, looked up by the subscriber
 * id the box registered, and the end of the carrier subscription flow.
 */
class IzziViewModel(
    private val getIzziAccountInfoUseCase: GetIzziAccountInfoUseCase,
    private val userPreferencesRepository: UserPreferencesRepository
) : BaseViewModelNew<IzziContract.Event, IzziContract.IzziState, IzziContract.Effect>() {

    override fun getInitialStates(): List<IzziContract.IzziState> =
        listOf(IzziContract.IzziState.Idle)

    override fun handleEvent(event: IzziContract.Event) {
        when (event) {
            is IzziContract.Event.LoadAccountInfo -> loadAccountInfo()
            is IzziContract.Event.Complete -> setState(IzziContract.IzziState.Complete)
        }
    }

    /**
     * Without a subscriber id from the box there is no account to look up, and the state stays
     * Idle.
     */
    private fun loadAccountInfo() {
        viewModelScope.launch {
            val accountId = userPreferencesRepository.izziSubscriberId.first()
            if (accountId.isNullOrEmpty()) {
                Timber.d("LoadAccountInfo without an izzi subscriber id")
                return@launch
            }
            getIzziAccountInfoUseCase.execute(GetIzziAccountInfoUseCase.Params(accountId))
                .onStart { setState(IzziContract.IzziState.Loading) }
                .collect {
                    when (it) {
                        is Resource.Success -> setState(IzziContract.IzziState.Success(it.data))
                        is Resource.Error -> {
                            setState(IzziContract.IzziState.Idle)
                            setEffect { IzziContract.Effect.LoadAccountInfoError(it.exception.message) }
                        }
                        is Resource.Empty -> setState(IzziContract.IzziState.Idle)
                        is Resource.Loading -> setState(IzziContract.IzziState.Loading)
                    }
                }
        }
    }
}
