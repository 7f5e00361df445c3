/*
 * Supplies a database-backed HeroTrackerLocalDataSource. It fetches the Realm-entity repository
 * and the mapper from HeroTrackerRealmEntity to HeroTrackerDto by name, then wraps them in
 * HeroTrackerDatabaseDataSource.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.HeroTrackerLocalDataSource
import com.selrano.descarga.data.local.datasources.HeroTrackerDatabaseDataSource
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.DatabaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import com.selrano.descarga.domain.dtos.uipage.HeroTrackerDto
import com.selrano.descarga.data.local.entities.HeroTrackerRealmEntity

internal object HeroTrackerLocalDataSourceDefinition :
    (Scope, ParametersHolder) -> HeroTrackerLocalDataSource {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HeroTrackerLocalDataSource {
        // Both lookups use a qualifier because DatabaseRepository and Mapper are generic. Their
        // type arguments are erased at runtime, so the name is what tells the bindings apart.
        val localRepository: DatabaseRepository<HeroTrackerRealmEntity> = scope.get(named("HeroTrackerDatabaseRepository"))
        val heroTrackerDatabaseMapper: Mapper<HeroTrackerRealmEntity, HeroTrackerDto> = scope.get(named("HeroTrackerDatabaseMapper"))
        return HeroTrackerDatabaseDataSource(
            localRepository,
            heroTrackerDatabaseMapper
        )
    }

}
