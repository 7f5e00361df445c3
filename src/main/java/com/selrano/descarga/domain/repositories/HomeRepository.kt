/*
 * Loads paged screen content and individual carousels, with every method returning
 * Flow<Resource<...>>. Screen paging goes through an end cursor plus a per-carousel map from
 * String key to Int. Carousel loads take cursor pagination or a shouldFetch flag.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.ContentPaginationType
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardResponseDto
import com.selrano.descarga.domain.resource.Resource

import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    /**
     * endCursor is nullable here but required in loadNextScreen, so a first load can start without
     * a cursor.
     */
    fun loadInitialScreen(
        trackingSectionInput: TrackingSectionInput,
        currentCarouselsPagination: Map<String, Int>,
        endCursor: String?,
        shouldFetch: Boolean
    ): Flow<Resource<PageDto>>

    /**
     * The parameter order differs from loadInitialScreen, where the map precedes endCursor. Named
     * arguments avoid swapping them.
     */
    fun loadNextScreen(
        trackingSectionInput: TrackingSectionInput,
        endCursor: String,
        currentCarouselsPagination: Map<String, Int>,
        shouldFetch: Boolean
    ): Flow<Resource<PageDto>>

    /**
     * after defaults to null when only first is given. The result type is nullable, so a success
     * can still carry null.
     */
    fun getVideoContentsCarouselPage(
        carouselId: String,
        first: Int,
        after: String? = null,
        paginationType: ContentPaginationType,
        bustLocalCache: Boolean,
        trackingSection: TrackingSectionInput
    ): Flow<Resource<ContentsDto?>>

    fun getLiveVideoCarousel(
        carouselId: String,
        shouldFetch: Boolean,
        trackingSectionInput: TrackingSectionInput
    ): Flow<Resource<UILiveVideoCardResponseDto?>>

    /**
     * This is the paged variant of getLiveVideoCarousel. It adds first and an optional after
     * cursor, and its result can likewise be null.
     */
    fun getLiveVideoCarouselPage(
        carouselId: String,
        shouldFetch: Boolean,
        trackingSectionInput: TrackingSectionInput,
        first: Int,
        after: String? = null
    ): Flow<Resource<UILiveVideoCardResponseDto?>>

    fun removeLocalCacheContent(): Flow<Resource<Boolean>>
}
