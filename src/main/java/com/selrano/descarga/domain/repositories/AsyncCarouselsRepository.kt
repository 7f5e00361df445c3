/*
 * Loads the recommended-for-you and trending-now carousels by id, each taking a tracking section
 * and returning a flow of Resource states around an AsyncCarouselDto.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface AsyncCarouselsRepository {
    fun getRecommendedForYouCarousel(id: String, trackingSection: TrackingSectionInput): Flow<Resource<AsyncCarouselDto>>
    fun getTrendingNowCarousel(id: String, trackingSection: TrackingSectionInput): Flow<Resource<AsyncCarouselDto>>
}
