/*
 * Fetches a navigation menu by id over GraphQL and returns it as a cold Flow that emits exactly
 * one ApiResponse and then completes. Each new collection sends the query again. The injected
 * mapper sees the query result only when it is clean, so every failure path ends as an Error with
 * a text message rather than a thrown exception.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.NavigationRemoteDataSource
import com.selrano.descarga.data.queries.NavigationQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NavigationApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val navigationResponseMapper: Mapper<NavigationQuery.Data, UINavigationDto>,
) : NavigationRemoteDataSource {
    override fun getNavigationMenu(id: String): Flow<ApiResponse<UINavigationDto>> = flow {
        val response: ApiResponse<UINavigationDto> = try {
            val result = graphQLClient.query(NavigationQuery(id = id))
            val data = result.data
            // Success needs both no GraphQL errors and non-null data; any data that arrives
            // together with errors is discarded.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get navigation menu success")
                ApiResponse.Success(navigationResponseMapper.map(data))
            } else {
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get navigation menu failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get navigation menu exception")
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }
}
