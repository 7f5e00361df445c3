/*
 * Wraps two one-shot remote calls in cold flows that emit one Resource per collection. The
 * Resource is Success with the call's result, or Error with the caught exception.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.ToolsRemoteDataSource
import com.selrano.descarga.domain.dtos.BrazeApiEntity
import com.selrano.descarga.domain.dtos.BrazeApiRequest
import com.selrano.descarga.domain.repositories.ToolsRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ToolsDataRepository(
    private val remoteDataSource: ToolsRemoteDataSource,
) : ToolsRepository {
    override fun truoptikRequest(adId: String, isFireTV: Boolean): Flow<Resource<String>> = flow {
        val result: Resource<String> = try {
            // No caller supplies whether the user allows ad tracking, so it is not assumed.
            Resource.Success(remoteDataSource.truoptikRequest(adId, isTrackable = false, isFireTV = isFireTV))
        } catch (e: Exception) {
            Resource.Error(e)
        }
        // emit sits outside the try, so only the remote call's failures become Error; exceptions
        // thrown by the collector propagate instead of being caught here.
        emit(result)
    }

    override fun requestBrazeUser(requestBody: BrazeApiRequest, apiKey: String): Flow<Resource<BrazeApiEntity?>> = flow {
        val result: Resource<BrazeApiEntity?> = try {
            // A null entity returned by the call still counts as Success.
            Resource.Success(remoteDataSource.requestBrazeUser(requestBody, apiKey))
        } catch (e: Exception) {
            Resource.Error(e)
        }
        emit(result)
    }
}
