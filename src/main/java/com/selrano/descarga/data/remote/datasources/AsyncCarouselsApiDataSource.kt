/*
 * Fetches one carousel from the GraphQL client and wraps the outcome in a cold Flow of
 * ApiResponse. Each method builds its query with a fixed page size and the caller's tracking
 * section, then maps usable data through its injected mapper into an AsyncCarouselDto. GraphQL
 * errors, missing data and thrown exceptions all become ApiResponse.Error values instead of
 * escaping the flow. Nothing runs until the flow is collected, and each collection sends a new
 * query.
 */
package com.selrano.descarga.data.remote.datasources

import com.apollographql.apollo3.api.Optional
import com.selrano.descarga.data.datasources.AsyncCarouselsRemoteDataSource
import com.selrano.descarga.data.queries.RecommendedForYouCarouselQuery
import com.selrano.descarga.data.queries.TrendingNowCarouselQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AsyncCarouselsApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val recommendedForYouCarouselDataMapper: Mapper<RecommendedForYouCarouselQuery.Data, AsyncCarouselDto>,
    private val trendingNowCarouselDataMapper: Mapper<TrendingNowCarouselQuery.Data, AsyncCarouselDto>
) : AsyncCarouselsRemoteDataSource {

    /**
     * Page size sent as the pagination count in both queries, so every request asks for 30 items.
     */
    private val numOfItems = 30

    override fun getRecommendedForYouCarousel(
        id: String,
        trackingSection: TrackingSectionInput
    ): Flow<ApiResponse<AsyncCarouselDto>> = flow {
        // The try is an expression whose branches yield the response; the catch turns any
        // exception from the query or the mapper into an Error value.
        val response: ApiResponse<AsyncCarouselDto>? = try {
            val result = graphQLClient.query(
                RecommendedForYouCarouselQuery(
                    id,
                    paginationParams = PaginationParams(Optional.presentIfNotNull(numOfItems)),
                    trackingInfo = TrackingNavigationSectionInput(
                        navigationSection = trackingSection.urlPath,
                        pageItemId = Optional.presentIfNotNull(trackingSection.pageItemId)
                    )
                )
            )
            // Any GraphQL error sends the call to the Error branch even when data is also present,
            // so partial data is discarded.
            if (!result.hasErrors() && result.data != null) {
                Timber.d("Get Recommended for you carousel success")
                result.data?.let {
                    ApiResponse.Success(recommendedForYouCarouselDataMapper.map(it))
                }
            } else {
                // Only the first error's message is kept; when errors is null or empty the message
                // becomes "Unknown error".
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get Recommended for you carousel failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get Recommended for you exception")
            // An exception without a message produces an Error carrying an empty string.
            ApiResponse.Error(ex.message ?: "")
        }
        // The flow emits at most one value; a null response emits nothing and the flow completes
        // empty.
        response?.let { emit(it) }
    }

    override fun getTrendingNowCarousel(
        id: String,
        trackingSection: TrackingSectionInput
    ): Flow<ApiResponse<AsyncCarouselDto>> = flow {
        val response: ApiResponse<AsyncCarouselDto>? = try {
            // Follows the same steps as the recommended carousel and differs only in the query
            // type, its argument names and the mapper used.
            val result = graphQLClient.query(
                TrendingNowCarouselQuery(
                    id,
                    pagination = PaginationParams(Optional.presentIfNotNull(numOfItems)),
                    navigationSection = TrackingNavigationSectionInput(
                        navigationSection = trackingSection.urlPath,
                        pageItemId = Optional.presentIfNotNull(trackingSection.pageItemId)
                    )
                )
            )
            if (!result.hasErrors() && result.data != null) {
                Timber.d("Get Trending Now carousel success")
                result.data?.let {
                    ApiResponse.Success(trendingNowCarouselDataMapper.map(it))
                }
            } else {
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get Trending Now carouse failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get Trending Now carouse exception")
            ApiResponse.Error(ex.message ?: "")
        }
        response?.let { emit(it) }
    }
}
