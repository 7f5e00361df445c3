/*
 * Creates a SuggestedSearchUseCase from the SearchRepository and CoroutineDispatcher held by the
 * Koin scope.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.SearchRepository
import com.selrano.descarga.domain.usecases.SuggestedSearchUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SuggestedSearchUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SuggestedSearchUseCase {
        // This shares the SearchRepository type with the other search use cases here; whether they
        // get one instance depends on how that repository is defined.
        return SuggestedSearchUseCase(
            scope.get<SearchRepository>(),
            scope.get<CoroutineDispatcher>()
        )
    }
}
