/*
 * Runs paged search for the search screen. A Search event resets the query, the collected results,
 * the cursor and the count, then loadPage launches one job that streams pages from whichever use
 * case the feature gate picks and appends each successful page. LoadNextPage reuses the saved end
 * cursor only when the last page reported more results and no job is running. Every new load
 * cancels the previous job. Recommended and suggested videos load on their own into separate state
 * families. The two public getters build analytics maps from the current query, the result count
 * and the clicked position.
 */
package com.selrano.descarga.presentation.viewmodels.search

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.dtos.search.SearchItemDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.RecommendedVideosUseCase
import com.selrano.descarga.domain.usecases.SearchUseCase
import com.selrano.descarga.domain.usecases.SearchVideosUseCase
import com.selrano.descarga.domain.usecases.SuggestedSearchUseCase
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.search.states.SearchContract
import com.selrano.descarga.presentation.viewmodels.search.states.SearchContract.RecommendedVideosState
import com.selrano.descarga.presentation.viewmodels.search.states.SearchContract.SearchState
import com.selrano.descarga.presentation.viewmodels.search.states.SearchContract.SuggestedSearchState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Search: results of the typed query (the V2 search when its gate is on), page by page, the
 * recommended and suggested videos shown before a query, and the values the search analytics
 * events carry.
 */
class SearchViewModel(
    private val searchUseCase: SearchUseCase,
    private val searchVideosUseCase: SearchVideosUseCase,
    private val recommendedVideosUseCase: RecommendedVideosUseCase,
    private val suggestedSearchUseCase: SuggestedSearchUseCase,
    private val featureGateHelper: FeatureHelperDelegate
) : BaseViewModelNew<SearchContract.Event, UiState, SearchContract.Effect>() {

    /** The number of results of the current search, sent as the search events' count. */
    var eventLabelCount: Int = 0
        /**
         * Written only by search, which resets it to 0, and by each successful page, which sets it
         * to the server's total count.
         */
        private set

    /** The position of the result last opened; the screen resets it when it shows again. */
    var videoIndex: Int = 0

    /**
     * The query from the last Search event, read by loadNextPage and by both analytics maps; a
     * blank value means there is no active search.
     */
    private var query: String = ""
    /**
     * Reset to empty by each Search, so SearchState.Success only ever lists pages of the current
     * query.
     */
    private var results: List<SearchItemDto> = emptyList()
    /**
     * Cursor info of the last successful page. loadNextPage tests hasNextPage with != true, so
     * both null and false stop paging.
     */
    private var pageInfo = PageInfoDto()
    /**
     * The single page load in flight; it is cancelled before each new load and by a blank query.
     */
    private var searchJob: Job? = null

    override fun getInitialStates(): List<UiState> =
        listOf(SearchState.Idle, RecommendedVideosState.Idle, SuggestedSearchState.Idle)

    override fun handleEvent(event: SearchContract.Event) {
        when (event) {
            is SearchContract.Event.Search -> search(event.query)
            is SearchContract.Event.LoadNextPage -> loadNextPage()
            is SearchContract.Event.LoadRecommendedVideos -> loadRecommendedVideos()
            is SearchContract.Event.LoadSuggestedSearch -> loadSuggestedSearch()
        }
    }

    /**
     * Both branches reset the paging fields first, so a blank query such as "  " leaves nothing
     * behind for loadNextPage to continue. A non-blank query shows Loading and fetches the first
     * page with a null cursor.
     */
    private fun search(query: String) {
        this.query = query
        results = emptyList()
        pageInfo = PageInfoDto()
        eventLabelCount = 0
        if (query.isBlank()) {
            searchJob?.cancel()
            setState(SearchState.Idle)
            return
        }
        setState(SearchState.Loading)
        loadPage(null)
    }

    /** Only while the last page said more follow and no page is loading. */
    private fun loadNextPage() {
        // The isActive check stops a second scroll-triggered request while one is running. Without
        // it, the same endCursor could be fetched twice and its page appended twice.
        if (query.isBlank() || pageInfo.hasNextPage != true || searchJob?.isActive == true) return
        loadPage(pageInfo.endCursor)
    }

    /**
     * A new search cancels the page still loading for the query before it.
     */
    private fun loadPage(after: String?) {
        // The query is captured when the load starts, so the Success state names the query this
        // job was started for.
        val requestedQuery = query
        // Cancelling first means a page of an older query can never be appended to the new
        // results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchPage(requestedQuery, after).collect {
                // Loading and Empty emissions change nothing. search already set Loading for the
                // first page, and later pages show no loading state of their own.
                when (it) {
                    is Resource.Success -> {
                        val (totalCount, videos, info) = it.data
                        // Pages are appended, not replaced. For example, two pages of 20 give 40
                        // items, while totalCount stays the server's total.
                        results = results + videos
                        pageInfo = info
                        eventLabelCount = totalCount
                        setState(
                            SearchState.Success(requestedQuery, results, totalCount, info.hasNextPage == true)
                        )
                    }
                    is Resource.Error -> {
                        // Only a first-page failure (after == null) returns the screen to Idle. A
                        // failed later page keeps the results already shown and only sends the
                        // error effect.
                        if (after == null) setState(SearchState.Idle)
                        setEffect { SearchContract.Effect.SearchError(it.exception.message) }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Adapts both search use cases to one Triple of total count, items and page info, so loadPage
     * handles them the same way. The gate is read for every page, so a change to the gate takes
     * effect on the next page request.
     */
    private suspend fun searchPage(
        query: String,
        after: String?
    ): Flow<Resource<Triple<Int, List<SearchItemDto>, PageInfoDto>>> =
        if (featureGateHelper.isSearchV2Enabled()) {
            // Every request asks for PAGE_SIZE items after the given cursor; a null cursor means
            // the first page.
            searchVideosUseCase.execute(SearchVideosUseCase.Params(query, PAGE_SIZE, after)).map { resource ->
                resource.mapData { Triple(it.totalCount, it.videos, it.pageInfo) }
            }
        } else {
            searchUseCase.execute(SearchUseCase.Params(query, PAGE_SIZE, after)).map { resource ->
                resource.mapData { Triple(it.totalCount, it.videos, it.pageInfo) }
            }
        }

    /**
     * Transforms only the payload and keeps the Resource case. Loading maps its optional data,
     * Error keeps its exception and errorCode, and Empty stays Empty.
     */
    private fun <T, R> Resource<T>.mapData(transform: (T) -> R): Resource<R> = when (this) {
        is Resource.Success -> Resource.Success(transform(data))
        is Resource.Loading -> Resource.Loading(data?.let(transform))
        is Resource.Error -> Resource.Error(exception, errorCode)
        is Resource.Empty -> Resource.Empty
    }

    /**
     * Each event launches its own collection and nothing cancels an earlier one. Loading is set
     * before the use case is collected.
     */
    private fun loadRecommendedVideos() {
        viewModelScope.launch {
            setState(RecommendedVideosState.Loading)
            recommendedVideosUseCase.execute(Unit).collect {
                when (it) {
                    is Resource.Success -> setState(RecommendedVideosState.Success(it.data.videos))
                    is Resource.Error -> {
                        // A failure drops back to Idle instead of keeping an error state, and
                        // reports the message once through the effect.
                        setState(RecommendedVideosState.Idle)
                        setEffect { SearchContract.Effect.RecommendedVideosError(it.exception.message) }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Same flow as loadRecommendedVideos, but over SuggestedSearchState; both read it.data.videos
     * from their use case's result.
     */
    private fun loadSuggestedSearch() {
        viewModelScope.launch {
            setState(SuggestedSearchState.Loading)
            suggestedSearchUseCase.execute(Unit).collect {
                when (it) {
                    is Resource.Success -> setState(SuggestedSearchState.Success(it.data.videos))
                    is Resource.Error -> {
                        setState(SuggestedSearchState.Idle)
                        setEffect { SearchContract.Effect.SuggestedSearchError(it.exception.message) }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The values of a search-results event; [isRecommendation] tells the recommended videos
     * shown without a query from the results of one.
     */
    fun getKeyValuesForSearchResult(eventAction: String, isRecommendation: Boolean): Map<String, String> =
        mapOf(
            KEY_EVENT_NAME to eventAction,
            KEY_EVENT_CATEGORY to EVENT_CATEGORY,
            KEY_SEARCH_TERM to if (isRecommendation) "" else query,
            KEY_RESULTS_COUNT to if (isRecommendation) "0" else eventLabelCount.toString(),
        )

    /** The values of a click on a result, at the one-based [videoIndex]. */
    fun getKeyValuesForContentClick(
        videoDto: VideoDto,
        videoIndex: Int,
        eventAction: String,
        eventLabel: String
    ): Map<String, String> {
        // Stores the clicked position so the screen can read it back through videoIndex. The map
        // carries the same value as a string; for example, 3 becomes "3".
        this.videoIndex = videoIndex
        return mapOf(
            KEY_EVENT_NAME to eventAction,
            KEY_EVENT_CATEGORY to EVENT_CATEGORY,
            KEY_EVENT_LABEL to eventLabel,
            KEY_SEARCH_TERM to query,
            KEY_CONTENT_ID to (videoDto.id ?: ""),
            KEY_CONTENT_TITLE to (videoDto.title ?: ""),
            KEY_CONTENT_INDEX to videoIndex.toString(),
        )
    }

    /**
     * PAGE_SIZE is sent with every page request. The KEY_ constants are the analytics map keys
     * that both getters share, and EVENT_CATEGORY is the category both send.
     */
    private companion object {
        const val PAGE_SIZE = 20
        const val EVENT_CATEGORY = "search"
        const val KEY_EVENT_NAME = "ui_event_name"
        const val KEY_EVENT_CATEGORY = "event_category"
        const val KEY_EVENT_LABEL = "event_label"
        const val KEY_SEARCH_TERM = "search_term"
        const val KEY_RESULTS_COUNT = "search_results_count"
        const val KEY_CONTENT_ID = "ui_content_id"
        const val KEY_CONTENT_TITLE = "ui_content_title"
        const val KEY_CONTENT_INDEX = "ui_content_index"
    }
}
