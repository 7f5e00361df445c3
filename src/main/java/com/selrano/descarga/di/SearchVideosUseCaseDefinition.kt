/*
 * Creates a SearchVideosUseCase, resolving the SearchRepository and CoroutineDispatcher from the
 * scope each time invoke runs.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.SearchRepository
import com.selrano.descarga.domain.usecases.SearchVideosUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchVideosUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SearchVideosUseCase {
        // A missing definition for either type makes Koin's get throw before the constructor runs,
        // so the use case is never built with only one dependency.
        return SearchVideosUseCase(
            scope.get<SearchRepository>(),
            scope.get<CoroutineDispatcher>()
        )
    }
}
