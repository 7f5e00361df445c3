/*
 * Produces a new NavigationUseCase on every call. It needs nothing from the scope and ignores the
 * parameters.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.NavigationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationUseCaseDefinition : (Scope, ParametersHolder) -> NavigationUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NavigationUseCase {
        return NavigationUseCase()
    }

}
