/*
 * Fetches the trending-now carousel from AsyncCarouselsRepository on Dispatchers.IO. buildRequest
 * passes the carousel id and the tracking section. A null params returns getDefaultParamError()
 * and makes no repository call.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.domain.repositories.AsyncCarouselsRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetTrendingNowCarouselUseCase(
    private val repository: AsyncCarouselsRepository,
) : FlowUseCase<GetTrendingNowCarouselUseCase.Params, AsyncCarouselDto>(Dispatchers.IO) {
    /**
     * Both fields are required, and neither is checked before getTrendingNowCarousel is called.
     */
    data class Params(val id: String, val trackingSection: TrackingSectionInput)


    override fun buildRequest(params: GetTrendingNowCarouselUseCase.Params?): Flow<Resource<AsyncCarouselDto>> {
        return params?.run { repository.getTrendingNowCarousel(id, trackingSection) } ?: getDefaultParamError()
    }
}
