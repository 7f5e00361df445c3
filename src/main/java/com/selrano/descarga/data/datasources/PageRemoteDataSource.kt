/*
 * Loads page layouts and carousel contents from the network, and each call returns a Flow of
 * ApiResponse. Whole pages load by URL path and carry per-carousel pagination counts keyed by
 * string. Carousels and live-video cards load by id, with paging through first and after. Page
 * results may hold a null PageEntity, while carousel and card results may not.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.ContentPaginationType
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import kotlinx.coroutines.flow.Flow

interface PageRemoteDataSource {
    /**
     * Requires a non-null endCursor, whereas loadPageByUrlPath takes it as nullable.
     */
    fun loadNextPageByUrlPath(
        trackingSectionInput: TrackingSectionInput,
        endCursor: String,
        currentCarouselsPagination: Map<String, Int>
    ): Flow<ApiResponse<PageEntity?>>

    fun loadPageByUrlPath(
        trackingSectionInput: TrackingSectionInput,
        currentCarouselsPagination: Map<String, Int>,
        endCursor: String?,
    ): Flow<ApiResponse<PageEntity?>>

    fun loadVideoContentsCarousel(
        carouselId: String,
        first: Int,
        after: String? = null,
        paginationType: ContentPaginationType,
        trackingSection: TrackingSectionInput,
        bustLocalCache: Boolean,
    ): Flow<ApiResponse<ContentsEntity>>

    /**
     * Unlike loadVideoContentsCarousel, takes no TrackingSectionInput, and after has no default
     * here.
     */
    fun loadSportsContentsCarousel(
        carouselId: String,
        first: Int,
        after: String?,
        paginationType: ContentPaginationType,
        bustLocalCache: Boolean
    ): Flow<ApiResponse<ContentsEntity>>

    fun loadLiveVideoCard(
        id: String,
        trackingSectionInput: TrackingSectionInput
    ): Flow<ApiResponse<UILiveVideoCardResponseEntity>>

    /**
     * Takes the same id and tracking input as loadLiveVideoCard, plus first and after for paging.
     */
    fun loadLiveVideoCardPage(
        id: String,
        trackingSectionInput: TrackingSectionInput,
        first: Int,
        after: String? = null,
    ): Flow<ApiResponse<UILiveVideoCardResponseEntity>>
}
