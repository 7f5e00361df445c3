/*
 * Creates the profile remote data source on top of the GraphQL client. One mapper handles the
 * current-profile query result, and another turns the UI profile query result into a list of
 * UiProfileEntity. The client is resolved by type and the mappers by name.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.ProfileRemoteDataSource
import com.selrano.descarga.data.remote.datasources.ProfileApiDataSource
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.entities.uipage.UiProfileEntity
import com.selrano.descarga.data.queries.CurrentProfileQuery
import com.selrano.descarga.data.queries.UiProfileQuery
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileRemoteDataSourceDefinition : (Scope, ParametersHolder) -> ProfileRemoteDataSource {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRemoteDataSource {
        val graphQLService = scope.get<GraphQLClient>()
        val profileResponseToProfileMapper: Mapper<CurrentProfileQuery.Data, ProfileDto> =
            scope.get(named("ProfileResponseMapper"))
        // Unlike the first mapper, this one yields data-layer entities rather than a DTO.
        val uiProfileToProfileResponseMapper: Mapper<UiProfileQuery.Data, List<UiProfileEntity>> =
            scope.get(named("UiProfileResponseMapper"))
        return ProfileApiDataSource(
            graphQLService,
            profileResponseToProfileMapper,
            uiProfileToProfileResponseMapper
        )
    }

}
