/*
 * Turns a page's requests for its two asynchronous carousels into results. Each load event starts
 * a coroutine that collects a use case's flow of resources. A success becomes a state tagged with
 * the caller's index, and an error becomes a one-off effect carrying the same index. Loading and
 * any other resource kind is ignored, so the state stays as it was until a success arrives.
 * Trending now and recommended for you each have their own state type, and both start Idle. The
 * continue-watching event loads nothing here; it only turns into an effect for the page.
 */
package com.selrano.descarga.presentation.viewmodels.asynccarousels

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.asyncarousels.PlaceholderCarouselDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.GetRecommendedForYouCarouselUseCase
import com.selrano.descarga.domain.usecases.GetTrendingNowCarouselUseCase
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.cast.states.AsyncCarouselContract
import kotlinx.coroutines.launch

/**
 * Loads the carousels a page shows after its own modules: trending now and recommended for you.
 */
class AsyncCarouselsViewModel(
    private val recommendedForYouCarouselUseCase: GetRecommendedForYouCarouselUseCase,
    private val trendingNowCarouselUseCase: GetTrendingNowCarouselUseCase,
) : BaseViewModelNew<AsyncCarouselContract.Event, UiState, AsyncCarouselContract.Effect>() {

    /**
     * Gives each of the two carousel state families its Idle starting value.
     */
    override fun getInitialStates(): List<UiState> = listOf(
        AsyncCarouselContract.TrendingNow.Idle,
        AsyncCarouselContract.RecommendedForYou.Idle
    )

    /**
     * The two load events start their carousel's fetch. The continue-watching event fetches
     * nothing and only raises an effect for the page to act on.
     */
    override fun handleEvent(event: AsyncCarouselContract.Event) {
        when (event) {
            is AsyncCarouselContract.Event.LoadTrendingNow ->
                loadTrendingNow(event.carouselId, event.trackingSectionInput, event.index)
            is AsyncCarouselContract.Event.LoadRecommendedForYou ->
                loadRecommendedForYou(event.carouselId, event.trackingSectionInput, event.index)
            is AsyncCarouselContract.Event.LoadAsyncFirstContinueWatching ->
                setEffect { AsyncCarouselContract.Effect.LoadAsyncFirstContinueWatchingCall }
        }
    }

    /**
     * A null module id becomes an empty carousel id, and the title is passed through as it is.
     */
    fun mapEdgeDtoToPlaceholderDto(module: ModulesEdgeDto) = PlaceholderCarouselDto(
        carouselId = module.id.orEmpty(),
        carouselName = module.title
    )

    /**
     * The coroutine runs in the view model scope, so collection stops when the view model is
     * cleared. The index is copied into both the success state and the error effect, so the page
     * can match the result to the slot that asked for it.
     */
    private fun loadTrendingNow(carouselId: String, trackingSection: TrackingSectionInput, index: Int) {
        viewModelScope.launch {
            trendingNowCarouselUseCase.execute(GetTrendingNowCarouselUseCase.Params(carouselId, trackingSection))
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> setState(AsyncCarouselContract.TrendingNow.Success(resource.data, index))
                        is Resource.Error -> {
                            // The error goes out as an effect, not a state, so the TrendingNow
                            // state keeps its last value. The message may be null.
                            Timber.d("AsyncCarouselsViewModel trending now failed: ${resource.exception.message}")
                            setEffect { AsyncCarouselContract.Effect.LoadTrendingNowError(resource.exception.message, index) }
                        }
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Works like loadTrendingNow but with the recommended-for-you use case, state and error
     * effect, so a result here never sets the trending state.
     */
    private fun loadRecommendedForYou(carouselId: String, trackingSection: TrackingSectionInput, index: Int) {
        viewModelScope.launch {
            recommendedForYouCarouselUseCase.execute(GetRecommendedForYouCarouselUseCase.Params(carouselId, trackingSection))
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> setState(AsyncCarouselContract.RecommendedForYou.Success(resource.data, index))
                        is Resource.Error -> {
                            Timber.d("AsyncCarouselsViewModel recommended for you failed: ${resource.exception.message}")
                            setEffect { AsyncCarouselContract.Effect.LoadRecommendedForYouError(resource.exception.message, index) }
                        }
                        else -> Unit
                    }
                }
        }
    }
}
