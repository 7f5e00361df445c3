/*
 * Builds a GetVideoStreamByIdUseCase from two scope lookups, where the generic type of each get()
 * is inferred from the matching constructor parameter.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetVideoStreamByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GetVideoStreamByIdUseCaseDefinition: Function2<Scope, ParametersHolder, GetVideoStreamByIdUseCase> = {
        scope: Scope, _: ParametersHolder ->
    GetVideoStreamByIdUseCase(scope.get(), scope.get())
}
