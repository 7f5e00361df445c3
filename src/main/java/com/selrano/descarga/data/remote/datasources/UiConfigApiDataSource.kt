/*
 * Fetches the registration wall for a page path over GraphQL. It returns a cold Flow of one
 * ApiResponse holding a UiRegistrationWallEntity, which is an entity rather than a Dto, produced
 * by the injected mapper.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.UiConfigRemoteDataSource
import com.selrano.descarga.data.entities.uipage.UiRegistrationWallEntity
import com.selrano.descarga.data.queries.UIRegistrationWallQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UiConfigApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val uiRegistrationWallMapper: Mapper<UIRegistrationWallQuery.Data, UiRegistrationWallEntity>,
) : UiConfigRemoteDataSource {
    override fun getUiRegistrationWall(urlPath: String): Flow<ApiResponse<UiRegistrationWallEntity>> = flow {
        val response: ApiResponse<UiRegistrationWallEntity> = try {
            val result = graphQLClient.query(UIRegistrationWallQuery(urlPath = urlPath))
            val data = result.data
            // Data is mapped only when the response has no GraphQL errors. A response with errors,
            // even one that also carries data, becomes an Error with the first error's message.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get registration wall success")
                ApiResponse.Success(uiRegistrationWallMapper.map(data))
            } else {
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get registration wall failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get registration wall exception")
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }
}
