/*
 * Turns async-carousel effects into actions on the owning page fragment. The first
 * continue-watching call becomes a load event on the fragment's continue-watching view model. A
 * trending or recommended load error clears the matching placeholder carousel in the page adapter.
 * The collector holds no state of its own: it reads the view model, URL path, placeholder tables
 * and adapter from the fragment when each effect arrives, so those must be set before effects
 * flow.
 */
package com.selrano.descarga.tv.ui.ui_page

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.presentation.viewmodels.cast.states.AsyncCarouselContract
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract

import kotlinx.coroutines.flow.FlowCollector

class AsyncCarouselEffectCollector(
    private val fragment: UiPageScreenFragment
) : FlowCollector<AsyncCarouselContract.Effect> {

    override suspend fun emit(value: AsyncCarouselContract.Effect) {
        when (value) {
            is AsyncCarouselContract.Effect.LoadAsyncFirstContinueWatchingCall -> {
                // The tracking input pairs the fragment's current URL path with the carousel
                // metadata id, which stays null while no metadata is present; the literal 30 is
                // passed as given.
                fragment.cwViewModel.setEvent(
                    ContinueWatchingScreenContract.Event.LoadContinueWatching(
                        30,
                        TrackingSectionInput(fragment.urlPath, fragment.cwViewModel.carouselMetadata?.id)
                    )
                )
            }

            is AsyncCarouselContract.Effect.LoadTrendingNowError -> {
                // The placeholder is looked up by the effect's index; a null result or a null
                // adapter means nothing is cleared.
                val carousel = fragment.trendingPlaceholderCarousel[value.index]
                carousel?.let {
                    fragment.uiPageAdapter?.clearAsyncHorizontalItems(
                        it.carouselId,
                        it.carouselName.orEmpty(),
                        PageInfoDto()
                    )
                }
            }

            is AsyncCarouselContract.Effect.LoadRecommendedForYouError -> {
                val carousel = fragment.recommendedPlaceholderCarousel[value.index]
                carousel?.let {
                    // A missing carousel name becomes an empty string, and the page info is reset
                    // to a fresh PageInfoDto.
                    fragment.uiPageAdapter?.clearAsyncHorizontalItems(
                        it.carouselId,
                        it.carouselName.orEmpty(),
                        PageInfoDto()
                    )
                }
            }

            else -> {}
        }
    }
}
