/*
 * Turns each successful continue-watching emission into carousel edges and hands them to the
 * fragment's adapter, which may still be null when the emission arrives, so it waits for it first.
 * Any other state, or a fragment without a cwCarouselId, ends the call without touching the UI.
 */
package com.selrano.descarga.tv.ui.ui_page

import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.helpers.ContinueWatchingHelper
import com.selrano.descarga.helpers.VideoMappingHelper
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract.ContinueWatchingState
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.models.ContentCarouselItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer logic from initObservers: fills or clears the continue watching carousel.
 */
internal class ContinueWatchingStateCollector(private val fragment: UiPageScreenFragment) :
    FlowCollector<ContinueWatchingState> {
    override suspend fun emit(value: ContinueWatchingState) {
        if (value !is ContinueWatchingState.Success) return

        val cwCarouselId = fragment.cwCarouselId ?: return

        // Edges go through mapping, then series-episode cleanup, then lose any entry without an
        // itemId, so the empty check below counts only edges that have an id.
        val edges = value.data
            .map { VideoMappingHelper.createContentsEdgeDto(it) }
            .let { ContinueWatchingHelper.cleanSeriesEpisodes(it) }
            .filter { it.itemId != null }

        // Waits until uiPageAdapter is non-null, bounded by the 2500 and 100 arguments; if it is
        // still null afterwards, both ?. calls below do nothing.
        fragment.waitForCondition(2500, 100) { fragment.uiPageAdapter != null }
        if (edges.isNotEmpty()) {
            fragment.uiPageAdapter?.setAsyncHorizontalItems(
                cwCarouselId,
                edges,
                value.pageInfoDto,
                fragment.getString(R.string.continue_watching),
                fragment.cwCarouselIndex,
                ContentCarouselItem.CarouselType.TYPE_CONTINUE_WATCHING
            ) { _, index ->
                fragment.cwCarouselIndex = index
                // The callback stores the returned index in cwCarouselIndex, which the next
                // emission passes back to setAsyncHorizontalItems.
                fragment.progressBar?.hideView()
            }
        } else {
            // An empty list still clears the carousel, so items from an earlier emission are
            // removed.
            fragment.uiPageAdapter?.clearAsyncHorizontalItems(
                cwCarouselId,
                fragment.getString(R.string.continue_watching),
                value.pageInfoDto
            )
        }
    }
}
