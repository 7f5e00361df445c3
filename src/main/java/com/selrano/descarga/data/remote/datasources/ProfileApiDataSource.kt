/*
 * Runs profile GraphQL queries and maps their data through injected mappers. The two methods treat
 * errors differently: the current profile is rejected on any error, while the UI profile still
 * accepts a small number of errors.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.ProfileRemoteDataSource
import com.selrano.descarga.data.entities.uipage.UiProfileEntity
import com.selrano.descarga.data.queries.CurrentProfileQuery
import com.selrano.descarga.data.queries.UiProfileQuery
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.ProfilePaths

class ProfileApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val currentProfileMapper: Mapper<CurrentProfileQuery.Data, ProfileDto>,
    private val uiProfileMapper: Mapper<UiProfileQuery.Data, List<UiProfileEntity>>,
) : ProfileRemoteDataSource {

    override suspend fun getCurrentProfile(): ProfileDto? {
        val result = graphQLClient.query(
            CurrentProfileQuery()
        )

        // Any error yields null even when data came back; data that is null with no errors also
        // yields null.
        return if (!result.hasErrors()) {
            result.data?.let {
                currentProfileMapper.map(it)
            }
        } else {
            null
        }
    }

    override suspend fun getUiProfile(profilePaths: ProfilePaths): List<UiProfileEntity> {

        val result = graphQLClient.query(
            UiProfileQuery(
                profilePath = profilePaths.profile.urlPath,
                accountPath = profilePaths.account.urlPath,
                subscriptionPath = profilePaths.subscription.urlPath,
                infoPath = profilePaths.info.urlPath
            )
        )

        // Errors being null counts as zero, and up to two errors are tolerated; for example, 2
        // errors with data present still map the data, while 3 or more give an empty list.
        return if ((result.errors?.size ?: 0) < 3) {
            // The trailing elvis turns null data into an empty list, so this method never returns
            // null.
            result.data?.let {
                uiProfileMapper.map(it)
            }
        } else {
            emptyList()
        } ?: emptyList()
    }
}
