/*
 * Fetches further pages of carousels through the use cases a VodViewModel holds and feeds each
 * emitted Resource back into that view model. The four card variants differ only in the
 * ContentPaginationType and cache flag they pass to runContentPage, which always asks for
 * PAGE_SIZE items. The two live variants call their own use cases and reply through
 * onLiveVideoResponse. Every response is first narrowed by withoutNullData, so the view model
 * never gets a Success whose data is null. The view model is passed into each call rather than
 * held, so these default methods keep no state of their own.
 */
package com.selrano.descarga.presentation.viewmodels.vod.paginator

import com.selrano.descarga.domain.dtos.ContentPaginationType
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselPageUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselUseCase
import com.selrano.descarga.domain.usecases.LoadVideoCardPageUseCase
import com.selrano.descarga.presentation.viewmodels.vod.VodViewModel

/**
 * Runs the carousel page requests of a [VodViewModel] and hands every response back to it
 * (onCarouselContentPaginationResponse / onLiveVideoResponse), which turns it into states and
 * effects. Each call suspends until the request's flow completes.
 */
interface PaginationResolver {

    /**
     * The cursor after is passed through unchanged, null included, and this request uses the local
     * cache.
     */
    suspend fun runVideoCardPaginated(
        carouselId: String,
        after: String?,
        trackingSectionInput: TrackingSectionInput,
        viewModel: VodViewModel
    ) = runContentPage(carouselId, after, ContentPaginationType.VIDEO_CAROUSEL, false, trackingSectionInput, viewModel)

    /**
     * Differs from runVideoCardPaginated only in the SPORTS_VIDEO_CAROUSEL type.
     */
    suspend fun runSportCardPaginated(
        carouselId: String,
        after: String?,
        trackingSectionInput: TrackingSectionInput,
        viewModel: VodViewModel
    ) = runContentPage(carouselId, after, ContentPaginationType.SPORTS_VIDEO_CAROUSEL, false, trackingSectionInput, viewModel)

    /** Continue-watching rows change as the user watches, so their pages skip the local cache. */
    suspend fun runContWatchingVideoCardPaginated(
        carouselId: String,
        after: String?,
        trackingSectionInput: TrackingSectionInput,
        viewModel: VodViewModel
    ) = runContentPage(carouselId, after, ContentPaginationType.VIDEO_CAROUSEL, true, trackingSectionInput, viewModel)

    /**
     * Takes exactly the arguments of runVideoCardPaginated, so a page-button row pages the same
     * way as a video carousel.
     */
    suspend fun runPageButtonPaginated(
        carouselId: String,
        after: String?,
        trackingSectionInput: TrackingSectionInput,
        viewModel: VodViewModel
    ) = runContentPage(carouselId, after, ContentPaginationType.VIDEO_CAROUSEL, false, trackingSectionInput, viewModel)

    /**
     * Asks for a live carousel by id with no cursor or page size, always with shouldFetch set.
     */
    suspend fun runUILiveVideoCarousel(
        carouselId: String,
        trackingSectionInput: TrackingSectionInput,
        viewModel: VodViewModel
    ) {
        viewModel.loadLiveVideoCarouselUseCase.execute(
            LoadLiveVideoCarouselUseCase.Params(
                carouselId = carouselId,
                shouldFetch = true,
                trackingSectionInput = trackingSectionInput
            )
        ).collect { viewModel.onLiveVideoResponse(it.withoutNullData(), carouselId) }
    }

    /**
     * Unlike the card pages, the caller picks the page size in first instead of PAGE_SIZE.
     */
    suspend fun runUILiveVideoCarouselPage(
        carouselId: String,
        trackingSectionInput: TrackingSectionInput,
        first: Int,
        after: String?,
        viewModel: VodViewModel
    ) {
        viewModel.loadLiveVideoCarouselPageUseCase.execute(
            LoadLiveVideoCarouselPageUseCase.Params(
                carouselId = carouselId,
                shouldFetch = true,
                trackingSectionInput = trackingSectionInput,
                first = first,
                after = after
            )
        ).collect { viewModel.onLiveVideoResponse(it.withoutNullData(), carouselId) }
    }

    /**
     * Every collected emission, Loading included, reaches onCarouselContentPaginationResponse
     * under the same carouselId, so the view model can get several responses for one call.
     */
    private suspend fun runContentPage(
        carouselId: String,
        after: String?,
        paginationType: ContentPaginationType,
        bustLocalCache: Boolean,
        trackingSectionInput: TrackingSectionInput,
        viewModel: VodViewModel
    ) {
        viewModel.loadVideoCardPageUseCase.execute(
            LoadVideoCardPageUseCase.Params(
                carouselId = carouselId,
                first = PAGE_SIZE,
                after = after,
                paginationType = paginationType,
                bustLocalCache = bustLocalCache,
                trackingSection = trackingSectionInput
            )
        ).collect { viewModel.onCarouselContentPaginationResponse(it.withoutNullData(), carouselId) }
    }

    /** A success without data is passed on as [Resource.Empty]. */
    private fun <T : Any> Resource<T?>.withoutNullData(): Resource<T> = when (this) {
        is Resource.Loading -> Resource.Loading(data)
        is Resource.Success -> data?.let { Resource.Success(it) } ?: Resource.Empty
        is Resource.Error -> Resource.Error(exception, errorCode)
        // Success(null) becomes Empty, and Success(x) stays Success(x); Empty carries no payload,
        // so the same object serves for any T.
        Resource.Empty -> Resource.Empty
    }

    /**
     * Also the starting count of each carousel kind in the map that CarouselPaginationHandler
     * sends with vertical page requests.
     */
    companion object {
        /** Items asked for per carousel page, as for the live carousel pages. */
        const val PAGE_SIZE = 10
    }
}
