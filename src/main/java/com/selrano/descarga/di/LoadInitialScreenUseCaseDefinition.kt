/*
 * Creates a LoadInitialScreenUseCase over the HomeRepository, handing it the unqualified
 * CoroutineDispatcher found in the Koin scope.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.usecases.LoadInitialScreenUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadInitialScreenUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LoadInitialScreenUseCase {
        // Both dependencies are resolved on each invoke, so whether callers share one use case
        // depends on how this factory is registered.
        return LoadInitialScreenUseCase(
            scope.get<HomeRepository>(),
            scope.get<CoroutineDispatcher>()
        )
    }
}
