/*
 * Wraps one network call as a Resource stream with no local store. It emits Loading first, then
 * one Success, Error or Empty for each ApiResponse the call emits, with Success data passed
 * through loadFromDB.
 */
package com.selrano.descarga.data.remote.utils

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** Emits Loading, then the network result mapped through loadFromDB, with no local store. */
abstract class NetworkBoundResourceNoRealmCaching<ResultType, RequestType> {

    /**
     * Receives the possibly null Success payload; only the first value of the returned flow is
     * used, and any later values are ignored.
     */
    abstract fun loadFromDB(requestType: RequestType?): Flow<ResultType>

    abstract suspend fun createCall(): Flow<ApiResponse<RequestType?>>

    fun asFlow(): Flow<Resource<ResultType>> = flow {
        emit(Resource.Loading())
        createCall().collect { response ->
            when (response) {
                is ApiResponse.Success -> emit(Resource.Success(loadFromDB(response.data).first()))
                is ApiResponse.Error -> emit(Resource.Error(Exception(response.errorMessage)))
                is ApiResponse.Empty -> emit(Resource.Empty)
            }
        }
    }
}
