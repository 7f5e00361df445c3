/*
 * Gives Koin a UiConfigViewModel whose only dependency, the registration-wall use case, is
 * resolved from the calling scope on every invocation.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetUiRegistrationWallUseCase
import com.selrano.descarga.presentation.viewmodels.ui_config.UiConfigViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UiConfigViewModelDefinition : (Scope, ParametersHolder) -> UiConfigViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        UiConfigViewModel(scope.get<GetUiRegistrationWallUseCase>()
        )
}
