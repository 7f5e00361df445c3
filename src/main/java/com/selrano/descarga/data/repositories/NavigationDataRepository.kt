/*
 * Fetches the navigation menu for a given id as a Resource flow. It wraps the remote data source
 * call in NetworkBoundResourceNoRealmCaching and returns the payload unchanged.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.NavigationRemoteDataSource
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.repositories.NavigationRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class NavigationDataRepository(
    private val remoteDataSource: NavigationRemoteDataSource,
) : NavigationRepository {
    override fun getNavigationMenu(id: String): Flow<Resource<UINavigationDto>> =
        object : NetworkBoundResourceNoRealmCaching<UINavigationDto, UINavigationDto>() {
            // A Success with a null payload throws at !! while the flow is collected.
            override fun loadFromDB(requestType: UINavigationDto?): Flow<UINavigationDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getNavigationMenu(id)
        }.asFlow()
}
