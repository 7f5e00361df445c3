/*
 * Creates a LoadLiveVideoCarouselUseCase from the HomeRepository and CoroutineDispatcher found in
 * the Koin scope.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadLiveVideoCarouselUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LoadLiveVideoCarouselUseCase {
        // If either type has no definition reachable from the scope, Koin's get throws and this
        // use case is not created.
        return LoadLiveVideoCarouselUseCase(
            scope.get<HomeRepository>(),
            scope.get<CoroutineDispatcher>()
        )
    }
}
