/*
 * Exposes two carousel lookups as Resource flows by wrapping the matching remote data source call
 * in NetworkBoundResourceNoRealmCaching. Response and result types are the same, so no mapping
 * happens.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.AsyncCarouselsRemoteDataSource
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.domain.repositories.AsyncCarouselsRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AsyncCarouselsDataRepository(
    private val remoteDataSource: AsyncCarouselsRemoteDataSource,
) : AsyncCarouselsRepository {
    /**
     * Each call builds a new anonymous resource, and createCall runs inside the cold flow, so
     * every collection makes a fresh request.
     */
    override fun getRecommendedForYouCarousel(id: String, trackingSection: TrackingSectionInput): Flow<Resource<AsyncCarouselDto>> =
        object : NetworkBoundResourceNoRealmCaching<AsyncCarouselDto, AsyncCarouselDto>() {
            // Passes the Success payload through unchanged; a null payload throws
            // NullPointerException at !!, which reaches the collector of asFlow.
            override fun loadFromDB(requestType: AsyncCarouselDto?): Flow<AsyncCarouselDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getRecommendedForYouCarousel(id, trackingSection)
        }.asFlow()

    /**
     * Same shape as the recommended carousel; only the remote call differs.
     */
    override fun getTrendingNowCarousel(id: String, trackingSection: TrackingSectionInput): Flow<Resource<AsyncCarouselDto>> =
        object : NetworkBoundResourceNoRealmCaching<AsyncCarouselDto, AsyncCarouselDto>() {
            override fun loadFromDB(requestType: AsyncCarouselDto?): Flow<AsyncCarouselDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getTrendingNowCarousel(id, trackingSection)
        }.asFlow()
}
