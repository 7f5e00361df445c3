/*
 * Builds a BrazeUseCase for Koin by pulling both constructor arguments from the scope; parameters
 * passed at injection time are never read.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.BrazeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val BrazeUseCaseDefinition: Function2<Scope, ParametersHolder, BrazeUseCase> = {
        scope: Scope, _: ParametersHolder ->
    BrazeUseCase(scope.get(), scope.get())
}
