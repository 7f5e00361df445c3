/*
 * Fetches the registration-wall page config for a URL path through
 * NetworkBoundResourceNoRealmCaching. createCall runs the remote request, and loadFromDB maps the
 * returned entity to a DTO in a one-item flow.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.UiConfigRemoteDataSource
import com.selrano.descarga.data.entities.uipage.UiRegistrationWallEntity
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.uipage.UiRegistrationWallDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.UiConfigRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class UiConfigDataRepository(
    private val remoteDataSource: UiConfigRemoteDataSource,
    private val uiRegistrationWallEntityMapper: Mapper<UiRegistrationWallEntity, UiRegistrationWallDto>,
) : UiConfigRepository {
    override fun getUiRegistrationWall(urlPath: String): Flow<Resource<UiRegistrationWallDto>> =
        object : NetworkBoundResourceNoRealmCaching<UiRegistrationWallDto, UiRegistrationWallEntity>() {
            // requestType must not be null here; the !! throws NullPointerException if a null
            // entity is passed in.
            override fun loadFromDB(requestType: UiRegistrationWallEntity?): Flow<UiRegistrationWallDto> =
                flowOf(uiRegistrationWallEntityMapper.map(requestType!!))
            // urlPath is captured by the anonymous object and forwarded unchanged on each
            // createCall.
            override suspend fun createCall() = remoteDataSource.getUiRegistrationWall(urlPath)
        }.asFlow()
}
