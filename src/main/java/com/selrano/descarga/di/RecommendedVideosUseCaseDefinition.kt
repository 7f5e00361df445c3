/*
 * Creates a RecommendedVideosUseCase over the SearchRepository, with the CoroutineDispatcher taken
 * from the same Koin scope.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.SearchRepository
import com.selrano.descarga.domain.usecases.RecommendedVideosUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecommendedVideosUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RecommendedVideosUseCase {
        // Arguments are matched by position, so the repository must stay first and the dispatcher
        // second to fit the constructor.
        return RecommendedVideosUseCase(
            scope.get<SearchRepository>(),
            scope.get<CoroutineDispatcher>()
        )
    }
}
