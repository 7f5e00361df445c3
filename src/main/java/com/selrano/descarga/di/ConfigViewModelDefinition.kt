/*
 * Lets Koin build ConfigViewModel from the graph. Its invoke resolves eight dependencies from the
 * given scope and passes them positionally to the constructor.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.usecases.GetClientConfigUseCase
import com.selrano.descarga.domain.usecases.GetCurrentProfileUseCase
import com.selrano.descarga.domain.usecases.GetNavigationMenuUseCase
import com.selrano.descarga.domain.usecases.GetUiProfileUseCase
import com.selrano.descarga.domain.usecases.GetUserSubscriptionUseCase
import com.selrano.descarga.domain.utils.feature_gate.ExperimentsHelperDelegate
import com.selrano.descarga.presentation.viewmodels.config.ConfigViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ConfigViewModel; arguments follow the constructor order.
 */
internal object ConfigViewModelDefinition : (Scope, ParametersHolder) -> ConfigViewModel {
    /**
     * Each scope.get runs at invoke time. A missing binding for any of the eight types therefore
     * fails with Koin's resolution exception when the view model is first requested, not when the
     * module loads.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        ConfigViewModel(
            scope.get<GetNavigationMenuUseCase>(),
            scope.get<GetClientConfigUseCase>(),
            scope.get<GetCurrentProfileUseCase>(),
            scope.get<GetUiProfileUseCase>(),
            scope.get<GetUserSubscriptionUseCase>(),
            scope.get<EnvironmentConfiguration>(),
            scope.get<PreferencesRepository>(),
            scope.get<ExperimentsHelperDelegate>()
        )
}
