/*
 * Forwards a media id to the single-argument getContinueWatching, the local-position overload, not
 * the paged one.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** The locally stored position of a media id (the params). */
class GetContinueWatchingUseCase(
    private val repository: ContinueWatchingRepository,
) : FlowUseCase<String, VideoPlaySessionDto?>(Dispatchers.IO) {
    override fun buildRequest(params: String?): Flow<Resource<VideoPlaySessionDto?>> {
        // Null params fall back to getDefaultParamError(). An id with nothing stored yields a null
        // value inside the resource rather than an error.
        return params?.let { repository.getContinueWatching(it) } ?: getDefaultParamError()
    }
}
