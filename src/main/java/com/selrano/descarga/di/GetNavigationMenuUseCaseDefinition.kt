/*
 * Supplies Koin with a GetNavigationMenuUseCase whose two dependencies come from scope.get(), each
 * resolved by the inferred constructor parameter type.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetNavigationMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val GetNavigationMenuUseCaseDefinition: Function2<Scope, ParametersHolder, GetNavigationMenuUseCase> = {
        scope: Scope, _: ParametersHolder ->
    GetNavigationMenuUseCase(scope.get(), scope.get())
}
