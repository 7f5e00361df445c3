/*
 * Builds DeepLinkViewModel for Koin, giving it the PreferencesRepository resolved from the scope
 * at creation time.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.presentation.viewmodels.deeplink.DeepLinkViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for DeepLinkViewModel.
 */
internal object DeepLinkViewModelDefinition : (Scope, ParametersHolder) -> DeepLinkViewModel {
    /**
     * Fails with Koin's resolution exception if no PreferencesRepository is bound.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        DeepLinkViewModel(scope.get<PreferencesRepository>())
}
