/*
 * Declares the search screen's contract: four events, three separate state families that each
 * start at Idle, and three error effects whose messages come from exceptions and may be null.
 * SearchViewModel sets each family on its own, so recommended or suggested videos can be shown
 * while a search is still loading.
 */
package com.selrano.descarga.presentation.viewmodels.search.states

import com.selrano.descarga.domain.dtos.search.SearchItemDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class SearchContract {

    sealed class Event : UiEvent {
        /**
         * A blank query returns search to Idle instead of sending a request.
         */
        data class Search(val query: String) : Event()
        /** The next page of the current search's results. */
        object LoadNextPage : Event()
        object LoadRecommendedVideos : Event()
        object LoadSuggestedSearch : Event()
    }

    /**
     * Success is rebuilt for every page with the growing list. hasNextPage is false when the last
     * page's info reports false or null.
     */
    sealed class SearchState : UiState {
        object Idle : SearchState()
        object Loading : SearchState()
        /** The results of [query] loaded so far, pages appended in order. */
        data class Success(
            val query: String,
            val videos: List<SearchItemDto>,
            val totalCount: Int,
            val hasNextPage: Boolean
        ) : SearchState()
    }

    sealed class RecommendedVideosState : UiState {
        object Idle : RecommendedVideosState()
        object Loading : RecommendedVideosState()
        /**
         * Holds the videos list straight from the recommended-videos result, with no paging.
         */
        data class Success(val videos: List<SearchItemDto>) : RecommendedVideosState()
    }

    sealed class SuggestedSearchState : UiState {
        object Idle : SuggestedSearchState()
        object Loading : SuggestedSearchState()
        /**
         * Holds the videos list from the suggested-search result, with no paging.
         */
        data class Success(val videos: List<SearchItemDto>) : SuggestedSearchState()
    }

    sealed class Effect : UiEffect {
        data class SearchError(val message: String?) : Effect()
        data class RecommendedVideosError(val message: String?) : Effect()
        data class SuggestedSearchError(val message: String?) : Effect()
    }
}
