/*
 * Applies one combined set of five UI states to the fragment on each call, in a fixed order. A
 * finished horizontal carousel page is appended first, any load request queued meanwhile is
 * replayed, and the call ends there. Otherwise the full page is rendered from the preloaded data
 * or the initial-screen result. Vertical pagination then toggles the loaders or rebuilds the
 * adapter, and a sport sync result rebuilds it again while keeping row selections aligned. State
 * is shared only through fields on the fragment.
 */
package com.selrano.descarga.tv.ui.ui_page

import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.presentation.viewmodels.preload.states.PreloadContract
import com.selrano.descarga.presentation.viewmodels.preload.states.PreloadContract.State
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract.InitialScreenState
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract.PageScreenState
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract.SportEventCarouselsSyncState
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract.VerticalPageScreenState

/**
 * Observer logic from initObservers: reacts to the combined page, pagination, sport sync and preload states.
 */
internal class PageScreenStatesCollector(private val fragment: UiPageScreenFragment) {
    suspend operator fun invoke(
        vodState: PageScreenState, pageScreen: InitialScreenState, mainUIPageScreenPagination: VerticalPageScreenState, sportEventCarouselsSync: SportEventCarouselsSyncState, preloadState: State){
        // When this flag is false, vodState is ignored entirely.
        if (fragment.isHorizontalPaginationInProgress) {
            when (vodState) {
                is PageScreenState.SuccessVideoCarousel -> {
                    // Only a success with non-null edges appends; null data or edges fall through
                    // to the page handling below without changing the flag.
                    vodState.data?.edges?.also { edges
                        ->
                        fragment.uiPageAdapter?.addMoreHorizontalItems(
                            vodState.data?.carouselId.orEmpty(), edges, vodState.data?.pageInfo) {
                                // The completion callback clears the flag and replays at most one
                                // queued request, emptying the slot before the call.
                                fragment.isHorizontalPaginationInProgress = false
                                val pending = fragment.pendingPageToLoad
                                if (pending != null) {
                                    fragment.pendingPageToLoad = null
                                    fragment.delegateLoadMore(pending.first, pending.second)
                                }
                            }
                        // Returns early, so the page, pagination and sport states of this same
                        // call are skipped.
                        return
                    }
                }
                is PageScreenState.LoadingVideoCarousel -> {
                    fragment.isHorizontalPaginationInProgress = true
                }
                is PageScreenState.Idle -> {
                    fragment.isHorizontalPaginationInProgress = false
                }
                else -> {}
            }
        }

        if (pageScreen is InitialScreenState.Success || fragment.isPreloadingOrHasData(preloadState.pageScreen).first) {
            // Reload the page data when pagination is idle or the preloaded page has expired
            if (mainUIPageScreenPagination is VerticalPageScreenState.Idle ||
                fragment.preloadViewModel.wasPageExpired(fragment.urlPath) == true)
            {
                fragment.preloadViewModel.setPageConsumed(fragment.urlPath)
                fragment.progressBar?.hideView()

                // Preloaded data is used first; the cast in the else branch holds because the
                // outer condition could then only have passed through pageScreen being Success.
                val data = if (fragment.isPreloadingOrHasData(preloadState.pageScreen).first) {
                    fragment.isPreloadingOrHasData(preloadState.pageScreen).second as PageDto
                } else {
                    (pageScreen as InitialScreenState.Success).data
                }

                // fromCache is true only when the preload map has an entry for urlPath and that
                // entry is a Success; a missing key or any other state gives false.
                val fromCache = if (preloadState.pageScreen.containsKey(fragment.urlPath)) {
                    preloadState.pageScreen[fragment.urlPath] is
                        PreloadContract.InitialScreenState.Success
                } else {
                    false
                }

                fragment.invalidateUIPageData(data, fromCache)
                fragment.segmentScreenView(data)
            }
        }

        if (mainUIPageScreenPagination is VerticalPageScreenState.LoadingUIPageData) {
            fragment.paginationProgressBar?.apply { showView() }

            // Marks the pagination handler as loading until a SuccessUIPageData state arrives.
            fragment.paginationHandler.isLoading(true)
        } else if (mainUIPageScreenPagination is VerticalPageScreenState.SuccessUIPageData) {
            fragment.progressBar?.hideView()
            fragment.paginationProgressBar?.apply { hideView() }
            val contentCarouselList1 = fragment.createCarouselList(mainUIPageScreenPagination.data)

            // Pads selectedPositionByRow with zeros so every new row has a stored position; for
            // example, 3 stored and 5 rows adds two zeros. A shorter list leaves the extra entries
            // in place.
            if (contentCarouselList1.size != fragment.selectedPositionByRow.size) {
                for (i in fragment.selectedPositionByRow.size until contentCarouselList1.size) {
                    fragment.selectedPositionByRow.add(0)
                }
            }

            fragment.createAdapter(mainUIPageScreenPagination.data, contentCarouselList1,
                mainUIPageScreenPagination.data.carousels.orEmpty())
        }
        // This check runs independently of the vertical branch, so one call can rebuild the
        // adapter twice.
        if (sportEventCarouselsSync is SportEventCarouselsSyncState.Success) {
            val contentCarouselList2 = fragment.createCarouselList(
                sportEventCarouselsSync.data
            )
            // When the row count changed, the selection is kept on the same carousel by id, and
            // the positions of removed rows are dropped before the rebuild.
            if (contentCarouselList2.size != fragment.selectedPositionByRow.size) {
                fragment.keepSameSelectedCarouselById(contentCarouselList2)
                fragment.removePositionsByRowOfRemovedRows(contentCarouselList2)
            }
            // No page data is passed here; only the synced carousels drive the rebuild.
            fragment.createAdapter(null, contentCarouselList2, sportEventCarouselsSync.data)
        }
    }
}
