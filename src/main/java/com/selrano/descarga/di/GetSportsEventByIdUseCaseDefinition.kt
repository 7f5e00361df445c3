/*
 * Returns a new GetSportsEventByIdUseCase each time the lambda runs, filling both constructor
 * arguments through unqualified scope lookups.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetSportsEventByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GetSportsEventByIdUseCaseDefinition: Function2<Scope, ParametersHolder, GetSportsEventByIdUseCase> = {
        scope: Scope, _: ParametersHolder ->
    GetSportsEventByIdUseCase(scope.get(), scope.get())
}
