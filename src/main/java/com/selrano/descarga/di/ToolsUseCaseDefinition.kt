/*
 * Builds a ToolsUseCase for Koin by resolving both constructor dependencies from the scope; passed
 * parameters are unused.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.ToolsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ToolsUseCaseDefinition: Function2<Scope, ParametersHolder, ToolsUseCase> = {
        scope: Scope, _: ParametersHolder ->
    ToolsUseCase(scope.get(), scope.get())
}
