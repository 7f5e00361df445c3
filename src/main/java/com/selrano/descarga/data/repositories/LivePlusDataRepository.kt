/*
 * Provides live control and take-over data as Resource flows. Each response goes through two
 * mappers, response to entity and then entity to DTO. Both default to concrete mapper classes and
 * can be replaced through the constructor. resourceOf turns the ApiResponse into a single Resource
 * state.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.LivePlusDatasource
import com.selrano.descarga.data.entities.live.LiveControlEntity
import com.selrano.descarga.data.entities.live.TakeOverEntity
import com.selrano.descarga.data.mappers.live.LiveControlEntityMapper
import com.selrano.descarga.data.mappers.live.TakeOverEntityMapper
import com.selrano.descarga.data.remote.mappers.live.LiveControlResponseMapper
import com.selrano.descarga.data.remote.mappers.live.TakeOverResponseMapper
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.responses.live.LiveControlResponse
import com.selrano.descarga.data.remote.responses.live.TakeOverResponse
import com.selrano.descarga.domain.dtos.live.LiveControlDto
import com.selrano.descarga.domain.dtos.live.TakeOverDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.LivePlusRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LivePlusDataRepository(
    private val datasource: LivePlusDatasource,
    private val liveControlResponseMapper: Mapper<LiveControlResponse, LiveControlEntity> = LiveControlResponseMapper(),
    private val liveControlEntityMapper: Mapper<LiveControlEntity, LiveControlDto> = LiveControlEntityMapper(),
    private val takeOverResponseMapper: Mapper<TakeOverResponse, TakeOverEntity> = TakeOverResponseMapper(),
    private val takeOverEntityMapper: Mapper<TakeOverEntity, TakeOverDto> = TakeOverEntityMapper(),
) : LivePlusRepository {

    /**
     * Calls the data source when the flow is collected and emits one state with no Loading before
     * it; mapping runs only for Success.
     */
    override fun getLiveControl(): Flow<Resource<LiveControlDto>> = flow {
        emit(resourceOf(datasource.getLiveControl()) { liveControlEntityMapper.map(liveControlResponseMapper.map(it)) })
    }

    override fun getTakeOver(): Flow<Resource<TakeOverDto>> = flow {
        emit(resourceOf(datasource.getTakeOver()) { takeOverEntityMapper.map(takeOverResponseMapper.map(it)) })
    }

    /**
     * Shared conversion: Success is mapped with map, Error keeps the error message both in the
     * exception and as the message argument, and Empty passes through. The when has no else
     * branch, so these branches must cover every ApiResponse subtype.
     */
    private fun <T, R> resourceOf(response: ApiResponse<T>, map: (T) -> R): Resource<R> = when (response) {
        is ApiResponse.Success -> Resource.Success(map(response.data))
        is ApiResponse.Error -> Resource.Error(Exception(response.errorMessage), response.errorMessage)
        is ApiResponse.Empty -> Resource.Empty
    }
}
