/*
 * Use case that returns the search repository's recommended-videos flow as it is. It takes no
 * parameters, and the dispatcher the caller injects is passed on to FlowUseCase.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.repositories.SearchRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RecommendedVideosUseCase(
    private val searchRepository: SearchRepository,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, RecommendedVideosDto>(dispatcher) {
    /**
     * The params are never read, so a null or Unit argument gives the same request.
     */
    override fun buildRequest(params: Unit?): Flow<Resource<RecommendedVideosDto>> =
        searchRepository.getRecommendedVideos()
}
