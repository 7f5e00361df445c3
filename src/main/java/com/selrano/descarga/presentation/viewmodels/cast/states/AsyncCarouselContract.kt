/*
 * Defines the messages between a page and the async carousels view model. Two load events carry a
 * carousel id, a tracking section and an index. The view model answers with a per-carousel Success
 * state or an error effect tagged with the same index. The third event is only echoed back as an
 * effect.
 */
package com.selrano.descarga.presentation.viewmodels.cast.states

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class AsyncCarouselContract {

    /** [index] ties a result to the page's placeholder it was asked for. */
    sealed class TrendingNow : UiState {
        object Idle : TrendingNow()
        data class Success(val data: AsyncCarouselDto, val index: Int) : TrendingNow()
    }

    sealed class RecommendedForYou : UiState {
        object Idle : RecommendedForYou()
        data class Success(val data: AsyncCarouselDto, val index: Int) : RecommendedForYou()
    }

    sealed class Event : UiEvent {
        data class LoadTrendingNow(
            val carouselId: String,
            val trackingSectionInput: TrackingSectionInput,
            val index: Int
        ) : Event()
        data class LoadRecommendedForYou(
            val carouselId: String,
            val trackingSectionInput: TrackingSectionInput,
            val index: Int
        ) : Event()
        object LoadAsyncFirstContinueWatching : Event()
    }

    /**
     * Error effects keep the request's index, so the page can act on the one placeholder that
     * failed. The message comes from the exception and may be null.
     */
    sealed class Effect : UiEffect {
        /** The page asks its continue-watching view model for the row's first page. */
        object LoadAsyncFirstContinueWatchingCall : Effect()
        data class LoadTrendingNowError(val message: String?, val index: Int) : Effect()
        data class LoadRecommendedForYouError(val message: String?, val index: Int) : Effect()
    }
}
