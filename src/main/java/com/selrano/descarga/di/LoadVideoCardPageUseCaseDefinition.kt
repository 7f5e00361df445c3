/*
 * Creates a LoadVideoCardPageUseCase from the HomeRepository and CoroutineDispatcher looked up in
 * the given Koin scope.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.usecases.LoadVideoCardPageUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadVideoCardPageUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LoadVideoCardPageUseCase {
        // Order matters here: the repository fills the first constructor parameter and the
        // dispatcher fills the second.
        return LoadVideoCardPageUseCase(
            scope.get<HomeRepository>(),
            scope.get<CoroutineDispatcher>()
        )
    }
}
