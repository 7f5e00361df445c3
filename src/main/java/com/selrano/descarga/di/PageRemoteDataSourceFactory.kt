/*
 * Builds the PageRemoteDataSource binding as a PageApiDataSource that queries through a
 * GraphQLClient and converts responses with four mappers, each fetched from the Koin scope by its
 * string qualifier.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.PageRemoteDataSource
import com.selrano.descarga.data.remote.datasources.PageApiDataSource
import com.selrano.descarga.data.remote.services.GraphQLClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PageRemoteDataSourceFactory {
    /**
     * Each qualifier string must equal the name given where its mapper is registered; a mismatch
     * surfaces as a failed lookup when this runs, not at compile time.
     */
    operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): PageRemoteDataSource {
        // The mapper types are inferred from the PageApiDataSource constructor; each is looked up by name.
        return PageApiDataSource(
            scope.get<GraphQLClient>(),
            scope.get(named("UIPageResponseMapper")),
            scope.get(named("UILiveCarouselResponseMapper")),
            scope.get(named("VideoContentsCarouselMapper")),
            scope.get(named("SportsContentsCarouselMapper"))
        )
    }
}
