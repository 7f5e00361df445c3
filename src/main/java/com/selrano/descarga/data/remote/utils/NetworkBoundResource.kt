package com.selrano.descarga.data.remote.utils

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * Emits Loading, then the stored value while it may still be used, then the network result: saved
 * and read back from the store when caching is on, mapped straight otherwise.
 */
abstract class NetworkBoundResource<ResultType, RequestType> {

    abstract fun tryLoadFromDB(): Flow<ResultType?>

    abstract fun loadFromDB(requestType: RequestType?): Flow<ResultType>

    abstract fun shouldFetch(data: ResultType?): Boolean

    abstract suspend fun createCall(): Flow<ApiResponse<RequestType?>>

    abstract suspend fun saveCallResult(data: RequestType)

    abstract fun isDataCacheEnabled(): Boolean

    /** Whether the stored value may be shown; true by default. */
    open fun loadExistingCacheData(dbSource: ResultType?): Boolean = true

    open fun getDataMapped(data: RequestType, dbSource: ResultType?): Flow<ResultType> =
        loadFromDB(data)

    open fun isPaginated(): Boolean = false

    fun asFlow(): Flow<Resource<ResultType>> = flow {
        emit(Resource.Loading())
        val cacheEnabled = isDataCacheEnabled()
        val dbSource = if (cacheEnabled) tryLoadFromDB().firstOrNull() else null
        val cacheUsable = cacheEnabled && dbSource != null && loadExistingCacheData(dbSource)
        if (cacheUsable) {
            emit(Resource.Success(dbSource as ResultType))
        }
        if (!cacheUsable || shouldFetch(dbSource)) {
            createCall().collect { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val data = response.data
                        if (data == null) {
                            emit(Resource.Empty)
                        } else if (cacheEnabled && !isPaginated()) {
                            saveCallResult(data)
                            emit(Resource.Success(loadFromDB(data).first()))
                        } else {
                            emit(Resource.Success(getDataMapped(data, dbSource).first()))
                        }
                    }
                    is ApiResponse.Error -> emit(Resource.Error(Exception(response.errorMessage)))
                    is ApiResponse.Empty -> emit(Resource.Empty)
                }
            }
        }
    }
}
