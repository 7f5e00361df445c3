package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.SportsRemoteDataSource
import com.selrano.descarga.data.queries.SportsEventByIdQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SportsApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val sportsEventMapper: Mapper<SportsEventByIdQuery.Data, SportsEventDto>,
) : SportsRemoteDataSource {
    override fun getSportsEventById(id: String): Flow<ApiResponse<SportsEventDto>> = flow {
        try {
            val result = graphQLClient.query(SportsEventByIdQuery(id = id))
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get sports event by id success")
                emit(ApiResponse.Success(sportsEventMapper.map(data)))
            } else {
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get sports event by id failed %s", errorMsg)
                emit(ApiResponse.Error(errorMsg))
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get sports event by id exception")
            emit(ApiResponse.Error(ex.message ?: "Unknown error"))
        }
    }
}
