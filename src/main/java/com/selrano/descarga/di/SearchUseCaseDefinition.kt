/*
 * Creates a SearchUseCase from the SearchRepository and CoroutineDispatcher resolved in the Koin
 * scope.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.SearchRepository
import com.selrano.descarga.domain.usecases.SearchUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SearchUseCase {
        // Neither lookup uses a qualifier, unlike the named mapper lookups in
        // PageRemoteDataSourceFactory.
        return SearchUseCase(
            scope.get<SearchRepository>(),
            scope.get<CoroutineDispatcher>()
        )
    }
}
