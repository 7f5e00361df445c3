/*
 * Declares the remote source for two carousels, each fetched by an id and a tracking section and
 * returned as a flow of API responses that carry a carousel.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import kotlinx.coroutines.flow.Flow

interface AsyncCarouselsRemoteDataSource {
    /**
     * Both fetches share one signature, so callers can treat their results alike.
     */
    fun getRecommendedForYouCarousel(
        id: String,
        trackingSection: TrackingSectionInput
    ): Flow<ApiResponse<AsyncCarouselDto>>

    fun getTrendingNowCarousel(
        id: String,
        trackingSection: TrackingSectionInput
    ): Flow<ApiResponse<AsyncCarouselDto>>
}
