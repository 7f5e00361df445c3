/*
 * Creates a GetVideoByIdUseCase for Koin from two unqualified scope lookups; the lambda never
 * reads its ParametersHolder argument.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetVideoByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GetVideoByIdUseCaseDefinition: Function2<Scope, ParametersHolder, GetVideoByIdUseCase> = {
        scope: Scope, _: ParametersHolder ->
    GetVideoByIdUseCase(scope.get(), scope.get())
}
