/*
 * Supplies Koin with an IzziViewModel wired to the account-info use case and the user preferences
 * repository, both resolved from the scope handed to invoke.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.usecases.GetIzziAccountInfoUseCase
import com.selrano.descarga.presentation.viewmodels.izzi.IzziViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IzziViewModelDefinition : (Scope, ParametersHolder) -> IzziViewModel {
    /**
     * Arguments are positional, so their order must follow the IzziViewModel constructor.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        IzziViewModel(
            scope.get<GetIzziAccountInfoUseCase>(),
            scope.get<UserPreferencesRepository>()
        )
}
