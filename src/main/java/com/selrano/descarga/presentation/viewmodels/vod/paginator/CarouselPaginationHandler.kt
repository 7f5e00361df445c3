package com.selrano.descarga.presentation.viewmodels.vod.paginator

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.vod.VodViewModel
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract

/** Turns the page's "load more" requests into [VodViewModel] events. */
class CarouselPaginationHandler(
    private val vodViewModel: VodViewModel,
    private val cwViewModel: ContinueWatchingViewModel
) : PaginationHandler {

    /**
     * Handed to the view model by reference with every vertical page request: the next-page query
     * reads the item count of each kind of carousel from it.
     */
    private val currentCarouselMap = mutableMapOf(
        "VideoCarouselPagination" to PaginationResolver.PAGE_SIZE,
        "SportsCarouselPagination" to PaginationResolver.PAGE_SIZE,
        "LiveCarouselPagination" to PaginationResolver.PAGE_SIZE
    )

    override fun loadMore(type: CarouselPagingType, endCursor: String?, disneyPageRef: String, urlPath: String) {
        val trackingSection = TrackingSectionInput(urlPath)
        val event = when (type) {
            CarouselPagingType.UI_PAGE ->
                HomeContract.Event.LoadVerticalUIPageScreenPagingData(trackingSection, endCursor.orEmpty(), currentCarouselMap)
            CarouselPagingType.VIDEO_CARD ->
                HomeContract.Event.LoadVideoCarouselPagingData(disneyPageRef, endCursor, trackingSection)
            CarouselPagingType.SPORTS_CARD ->
                HomeContract.Event.LoadSportsCarouselPagingData(disneyPageRef, endCursor, trackingSection)
            CarouselPagingType.LIVE_VIDEO_CARD ->
                HomeContract.Event.LoadLiveCarouselPagingData(disneyPageRef, endCursor, trackingSection)
        }
        vodViewModel.setEvent(event)
    }
}
