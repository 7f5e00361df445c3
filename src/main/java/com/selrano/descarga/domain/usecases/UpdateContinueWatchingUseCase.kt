/*
 * Use case that saves a video play session's progress to continue watching through the repository
 * on Dispatchers.IO and returns the repository's Boolean result.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class UpdateContinueWatchingUseCase(
    private val repository: ContinueWatchingRepository,
) : FlowUseCase<VideoPlaySessionDto, Boolean>(Dispatchers.IO) {
    override fun buildRequest(params: VideoPlaySessionDto?): Flow<Resource<Boolean>> {
        // A null session skips the repository and returns getDefaultParamError()'s flow.
        return params?.let { repository.updateContinueWatching(it) } ?: getDefaultParamError()
    }
}
