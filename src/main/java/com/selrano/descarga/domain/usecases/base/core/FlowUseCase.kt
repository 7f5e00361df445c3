/*
 * Base for use cases that return a Flow of Resource: subclasses build the flow in buildRequest,
 * and execute runs that flow's upstream work on the injected dispatcher, turning an exception
 * thrown while building it into a one-item error flow.
 */
package com.selrano.descarga.domain.usecases.base.core

import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase <in Params, out Model>
constructor(private val dispatcher: CoroutineDispatcher) {

    /**
     * Emits a single error about missing params each time the returned flow is collected.
     */
    fun getDefaultParamError(): Flow<Resource.Error<Nothing>> = flow {
        emit(Resource.Error(Exception("Params must not be null")))
    }

    abstract fun buildRequest(params: Params?): Flow<Resource<Model>>

    suspend fun execute(
        params: Params?
    ): Flow<Resource<Model>> {
        return try {
            // The catch only covers exceptions thrown while buildRequest builds the flow; failures
            // during later collection are not caught here.
            buildRequest(params).flowOn(dispatcher)
        } catch (exception: Exception) {
            // A failure while building the request is reported as an error flow
            flow {
                emit(Resource.Error(exception))
            }
        }
    }
}
