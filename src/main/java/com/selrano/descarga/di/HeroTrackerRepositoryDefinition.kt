/*
 * Supplies the HeroTrackerRepository binding, so callers asking for the domain interface receive a
 * HeroTrackerDataRepository backed by a HeroTrackerLocalDataSource.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.HeroTrackerLocalDataSource
import com.selrano.descarga.data.repositories.HeroTrackerDataRepository
import com.selrano.descarga.domain.repositories.HeroTrackerRepository
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HeroTrackerRepositoryDefinition {
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): HeroTrackerRepository {
        // The dispatcher is resolved without a qualifier, so the unqualified CoroutineDispatcher
        // definition in the modules is the one used here.
        return HeroTrackerDataRepository(
            scope.get<HeroTrackerLocalDataSource>(),
            scope.get<CoroutineDispatcher>()
        )
    }
}
