package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.data.local.datasources.PageDatabaseDataSource
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.DatabaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PageLocalDataSourceDefinition : (Scope, ParametersHolder) -> PageLocalDataSource {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PageLocalDataSource {
        // Three repository and mapper pairs are resolved. All the repositories share
        // DatabaseRepository and all the mappers share Mapper, so each lookup depends entirely on
        // its qualifier name.
        val dataRepository: DatabaseRepository = scope.get(named("PageDatabaseRepository"))
        val pageDatabaseMapper: Mapper = scope.get(named("PageDatabaseMapper"))

        val liveCarouselRepository: DatabaseRepository = scope.get(named("LiveCarouselRepository"))
        val liveCarouselMapper: Mapper = scope.get(named("LiveCarouselDatabaseMapper"))

        val videoContentCarouselRepository: DatabaseRepository = scope.get(named("VideoContentCarouselRepository"))
        val contentsDatabaseCarouselMapper: Mapper = scope.get(named("ContentsDatabaseCarouselMapper"))
        // The arguments go in as repository and mapper pairs. Swapping any two still compiles,
        // because the types match.
        return PageDatabaseDataSource(
            dataRepository,
            pageDatabaseMapper,
            liveCarouselRepository,
            liveCarouselMapper,
            videoContentCarouselRepository,
            contentsDatabaseCarouselMapper
        )
    }
}
