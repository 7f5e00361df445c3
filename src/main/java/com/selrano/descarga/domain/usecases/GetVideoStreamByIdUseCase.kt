/*
 * Fetches the stream data for a video id from VideosRepository. The params is the bare id String,
 * and the dispatcher comes from the caller.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.video.StreamDto
import com.selrano.descarga.domain.repositories.VideosRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetVideoStreamByIdUseCase(
    private val repository: VideosRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<String, StreamDto>(dispatcher) {

    /**
     * Only null triggers getDefaultParamError(); an empty id is passed on.
     */
    override fun buildRequest(params: String?): Flow<Resource<StreamDto>> {
        return params?.let { repository.getVideoStreamById(it) } ?: getDefaultParamError()
    }
}
