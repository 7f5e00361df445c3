/*
 * Creates a LoadNextPageForScreenUseCase, wiring it to the HomeRepository and CoroutineDispatcher
 * resolved from the Koin scope.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.usecases.LoadNextPageForScreenUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadNextPageForScreenUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LoadNextPageForScreenUseCase {
        // This resolves the same HomeRepository definition as the other Load use cases in this
        // package; whether they share an instance depends on that definition.
        return LoadNextPageForScreenUseCase(
            scope.get<HomeRepository>(),
            scope.get<CoroutineDispatcher>()
        )
    }
}
