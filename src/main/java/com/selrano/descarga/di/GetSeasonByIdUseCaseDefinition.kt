/*
 * Builds a GetSeasonByIdUseCase from two dependencies looked up by type in the Koin scope, with
 * any passed parameters ignored.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetSeasonByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GetSeasonByIdUseCaseDefinition: Function2<Scope, ParametersHolder, GetSeasonByIdUseCase> = {
        scope: Scope, _: ParametersHolder ->
    GetSeasonByIdUseCase(scope.get(), scope.get())
}
