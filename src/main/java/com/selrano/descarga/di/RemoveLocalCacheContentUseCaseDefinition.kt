/*
 * Creates a RemoveLocalCacheContentUseCase from the HomeRepository and CoroutineDispatcher in the
 * Koin scope, depending on the same repository type as the Load use cases in this package.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.usecases.RemoveLocalCacheContentUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoveLocalCacheContentUseCaseDefinition {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): RemoveLocalCacheContentUseCase {
        return RemoveLocalCacheContentUseCase(
            scope.get<HomeRepository>(),
            scope.get<CoroutineDispatcher>()
        )
    }
}
