/*
 * Runs the search tab. Text typed in the query field is sent to SearchViewModel as Search events.
 * The view model's SearchState, RecommendedVideosState and SuggestedSearchState flows decide what
 * the four-column Epoxy grid, the suggestion list and the empty-state text show. Search results
 * take priority: each path checks the view model's state flows for a SearchState.Success before it
 * fills the grid. Choosing a VOD card navigates to its details, while any other card goes to
 * onLivePlayNowSelected with a callback that plays it in an inline PlayerFragment; that player is
 * removed once focus moves off the card or into the query field.
 */
package com.selrano.descarga.tv.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.search.SearchItemDto
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.normalizeAssetId
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.helpers.BadgeTagHelper
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.viewmodels.search.SearchViewModel
import com.selrano.descarga.presentation.viewmodels.search.states.SearchContract
import com.selrano.descarga.presentation.viewmodels.search.states.SearchContract.RecommendedVideosState
import com.selrano.descarga.presentation.viewmodels.search.states.SearchContract.SearchState
import com.selrano.descarga.presentation.viewmodels.search.states.SearchContract.SuggestedSearchState
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentSearchScreenBinding
import com.selrano.descarga.tv.extensions.removePlayerFragment
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.ui.MainScreenFragmentDirections
import com.selrano.descarga.tv.ui.player.PlayerFragment
import com.selrano.descarga.tv.ui.views.ResizableSearchLandscapeCardView_
import com.selrano.descarga.ui.views.base.BaseSearchFragment
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "/search" tab: a query field over a grid of result cards. Before a query the recommended
 * videos fill the grid; VOD results open their details, channels and sports events play here.
 */
class SearchScreenFragment : BaseSearchFragment<FragmentSearchScreenBinding>(), MainScreenFragmentContract {

    override val bindLayout: ((LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchScreenBinding)
        get() = FragmentSearchScreenBinding::inflate

    private val searchViewModel: SearchViewModel by viewModel()
    private val glideRequestManager: RequestManager by lazy { Glide.with(this) }
    private val searchResultsController by lazy { SearchResultsController() }
    /**
     * Kept so that a later live result reuses the same PlayerFragment instance; it is null after
     * hidePlayer or onDestroyView.
     */
    private var videoPlayerFragment: PlayerFragment? = null
    /** The live result the inline player plays. */
    private var playingItem: SearchItemDto? = null
    /** The result chosen last; back on the screen (from its details), the focus returns to it. */
    private var chosenPosition = RecyclerView.NO_POSITION

    override fun resetVideoIndex() {
        searchViewModel.videoIndex = 0
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        // The controller's span sizes must be computed against the same column count as the
        // GridLayoutManager, so both use COLUMNS.
        searchResultsController.spanCount = COLUMNS
        binding.searchResults.layoutManager = GridLayoutManager(context, COLUMNS).also {
            it.spanSizeLookup = searchResultsController.spanSizeLookup
        }
        binding.searchResults.setController(searchResultsController)
        // Every text change sends a Search event with the whole current text. This includes an
        // empty field and a suggestion set by code.
        binding.searchInput.doAfterTextChanged {
            searchViewModel.setEvent(SearchContract.Event.Search(it?.toString().orEmpty()))
        }
        // Moving into the query field ends inline playback.
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && playingItem != null) hidePlayer()
        }
        // chosenPosition survives a new view, so the grid scrolls back to that card. Focus waits
        // for the next layout because the card's view is not created until the grid lays it out.
        if (chosenPosition != RecyclerView.NO_POSITION) {
            val cards = binding.searchResults
            cards.scrollToPosition(chosenPosition)
            cards.doOnNextLayout { cards.layoutManager?.findViewByPosition(chosenPosition)?.requestFocus() }
        }
        initObservers()
        searchViewModel.setEvent(SearchContract.Event.LoadRecommendedVideos)
        searchViewModel.setEvent(SearchContract.Event.LoadSuggestedSearch)
    }

    override fun onResume() {
        super.onResume()
        trackScreenViewed(searchViewModel)
    }

    private fun initObservers() {
        collectAtStart(searchViewModel, FlowCollector<SearchState> { state ->
            when (state) {
                is SearchState.Success -> {
                    // Results replace the grid under the search label, which also turns on paging.
                    // For example, the query xyz with no videos passes xyz, so the empty state
                    // names it; any non-empty list passes null.
                    searchResultsController.setItems(state.videos, SEARCH_RESULTS_LABEL)
                    showSearchState(emptyQuery = state.query.takeIf { state.videos.isEmpty() })
                    trackResultsViewed(searchViewModel)
                }
                // Idle falls back to the recommendations, while Loading keeps whatever the grid
                // already shows.
                SearchState.Idle -> showRecommendedVideos()
                SearchState.Loading -> Unit
            }
        })
        // Any recommended-videos emission redraws through showRecommendedVideos, which reads the
        // current Success value itself and gives way to search results.
        collectAtStart(searchViewModel, FlowCollector<RecommendedVideosState> {
            showRecommendedVideos()
        })
        collectAtStart(searchViewModel, FlowCollector<SuggestedSearchState> { state ->
            if (state is SuggestedSearchState.Success) showSuggestions(state.videos)
        })
        launchAtStart {
            searchViewModel.effect.collect { effect ->
                when (effect) {
                    is SearchContract.Effect.SearchError -> showNetworkError(errorMessage = effect.message)
                    else -> Unit
                }
            }
        }
    }

    /** The recommended videos stand in the grid while there is no query. */
    private fun showRecommendedVideos() {
        // Returning here keeps a recommendation update from overwriting search results already in
        // the grid.
        if (searchViewModel.stateFlows.any { it.value is SearchState.Success }) return
        val recommended = searchViewModel.stateFlows
            .firstNotNullOfOrNull { it.value as? RecommendedVideosState.Success }
            ?.videos.orEmpty()
        searchResultsController.setItems(recommended, RECOMMENDED_LABEL)
        showSearchState(emptyQuery = null)
    }

    /**
     * The suggestions show while there is no query; a query without results shows the empty
     * state ([emptyQuery]) in place of the grid.
     */
    private fun showSearchState(emptyQuery: String?) {
        // Suggestions hide while any SearchState.Success exists, even one without results. The
        // empty-state text shows only for a non-null emptyQuery and is set to null otherwise.
        val noQuery = searchViewModel.stateFlows.none { it.value is SearchState.Success }
        binding.searchSuggestions.visibility = if (noQuery) View.VISIBLE else View.GONE
        binding.searchEmptyState.visibility = if (emptyQuery != null) View.VISIBLE else View.GONE
        binding.searchEmptyState.text = emptyQuery?.let { getString(R.string.search_no_results, it) }
    }

    /** Each suggested title, chosen, becomes the query. */
    private fun showSuggestions(suggestions: List<SearchItemDto>) {
        val container = binding.searchSuggestions
        // The container is cleared first so a repeated Success does not add a second copy of each
        // suggestion; titles that are null are skipped.
        container.removeAllViews()
        suggestions.mapNotNull { it.title }.forEach { title ->
            val suggestion = layoutInflater.inflate(R.layout.view_search_suggestion, container, false) as TextView
            suggestion.text = title
            suggestion.setOnClickListener {
                // Setting the text fires the doAfterTextChanged listener, which sends the Search
                // event.
                binding.searchInput.setText(title)
                binding.searchInput.requestFocus()
            }
            container.addView(suggestion)
        }
    }

    private fun onSearchItemSelected(item: SearchItemDto, index: Int, label: String) {
        // This is stored before either branch, so even a live card or a VOD without an id becomes
        // the focus target on return.
        chosenPosition = index
        val vodItem = item.vodItem
        if (vodItem != null) {
            trackContentClick(searchViewModel, vodItem, index, label)
            // A VOD item without an id, or a fragment without an activity, stops here after the
            // click has already been tracked.
            val videoId = vodItem.id ?: return
            val navController = activity?.findNavController(R.id.nav_host_fragment) ?: return
            navController.safeNavigate(
                MainScreenFragmentDirections.actionMainScreenToDetailsScreen(
                    videoId.normalizeAssetId(), vodItem.videoType, SEARCH_URL_PATH, ""
                )
            )
        } else {
            // Only the nextAction callback records the playing item and loads the player;
            // showPaywall opens the paywall with comesFromBlockedVideo set.
            onLivePlayNowSelected(
                video = item,
                nextAction = { config ->
                    playingItem = item
                    loadPlayerFragment(config)
                },
                showPaywall = { navigateToPaywall(comesFromBlockedVideo = true) }
            )
        }
    }

    private fun loadPlayerFragment(videoData: PlayerConfig) {
        videoData.remote?.activeColor = ContextCompat.getColor(requireContext(), R.color.primary_color)
        // The same instance is reused while it exists, and commitNow attaches it at once rather
        // than in a later pass.
        val playerFragment = videoPlayerFragment ?: PlayerFragment().also { videoPlayerFragment = it }
        playerFragment.arguments = Bundle().apply { putParcelable("video_data", videoData) }
        childFragmentManager.beginTransaction()
            .replace(R.id.search_screen_player, playerFragment)
            .commitNow()
    }

    /** The inline player goes once the focus leaves the live result it plays. */
    private fun onSearchItemFocused(item: SearchItemDto) {
        // Items are compared by identity, so only focus on the exact item object that is playing
        // keeps the player.
        if (playingItem != null && item !== playingItem) hidePlayer()
    }

    private fun hidePlayer() {
        // playingItem is cleared first and the reference is dropped last, so the next live choice
        // builds a fresh PlayerFragment.
        playingItem = null
        removePlayerFragment(R.id.search_screen_player)
        videoPlayerFragment = null
    }

    override fun onDestroyView() {
        // chosenPosition is left as it is, so the next prepareView can bring focus back to that
        // card.
        videoPlayerFragment = null
        playingItem = null
        super.onDestroyView()
    }

    /** The grid row of the focused card; -1 while the focus is off the cards. */
    override fun getCurrentRowPosition(): Int {
        val cards = binding.searchResults
        val card = cards.focusedChild ?: return RecyclerView.NO_POSITION
        // Position 9 gives row 9 / 4 = 2; a child with no adapter position gives NO_POSITION.
        return cards.getChildAdapterPosition(card).takeIf { it >= 0 }?.div(COLUMNS) ?: RecyclerView.NO_POSITION
    }

    private fun isInQueryField(): Boolean = view != null && binding.searchInput.hasFocus()

    /**
     * BACK opens the menu from the query field; LEFT from the start of the query or from a card
     * of the first column.
     */
    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean =
        when (action) {
            MainScreenFragmentContract.ActionToOpenMenu.BACK -> isInQueryField()
            MainScreenFragmentContract.ActionToOpenMenu.LEFT ->
                (isInQueryField() && binding.searchInput.selectionStart == 0) || isInFirstColumn()
        }

    private fun isInFirstColumn(): Boolean {
        val cards = binding.searchResults
        val card = cards.focusedChild ?: return false
        // Position 8 gives 8 % 4 = 0, the first column; a child without a position gives -1 % 4 =
        // -1, which is not the first column.
        return cards.getChildAdapterPosition(card) % COLUMNS == 0
    }

    /** BACK from the results goes up to the query field. */
    override fun performActionAfterBack() {
        hidePlayer()
        restoreFocus()
    }

    override fun isInTopRow(): Boolean = isInQueryField()

    override fun isInBottomRow(): Boolean {
        val row = getCurrentRowPosition()
        val count = binding.searchResults.adapter?.itemCount ?: 0
        // With 10 cards the last row is (10 - 1) / 4 = 2, so a card at position 8 or 9 is in the
        // bottom row.
        return row != RecyclerView.NO_POSITION && row == (count - 1) / COLUMNS
    }

    override fun isHeroTarget(): Boolean = false

    override fun restoreFocus() {
        binding.searchInput.requestFocus()
    }

    override fun menuToggleChanged(isOpen: Boolean) {}

    /** One card per result, four to a row; binding the last card asks for the next page. */
    private inner class SearchResultsController : EpoxyController() {
        /**
         * The list and the label are swapped together, so the models and the paging test built
         * from them agree.
         */
        private var items: List<SearchItemDto> = emptyList()
        private var label: String = SEARCH_RESULTS_LABEL

        fun setItems(items: List<SearchItemDto>, label: String) {
            this.items = items
            this.label = label
            requestModelBuild()
        }

        override fun buildModels() {
            val lastPosition = items.lastIndex
            items.forEachIndexed { index, item ->
                ResizableSearchLandscapeCardView_()
                    .id("search_items_$index")
                    .glideRequestManager(glideRequestManager)
                    .videoDto(item)
                    .onClickListener { onSearchItemSelected(it, index, label) }
                    .onFocusListener { onSearchItemFocused(item) }
                    .onBind { _, _, position ->
                        if (position == lastPosition && label == SEARCH_RESULTS_LABEL) {
                            // With 12 search results, binding position 11 sends LoadNextPage; the
                            // recommended list never pages.
                            searchViewModel.setEvent(SearchContract.Event.LoadNextPage)
                        }
                    }
                    .badgeViewVariantType(
                        BadgeTagHelper.getBadgeViewVariant(isUserSubscriber(), item.badges)
                    )
                    .addTo(this)
            }
        }
    }

    private companion object {
        /**
         * Shared by the grid, the controller's span sizes and every row and column calculation.
         */
        const val COLUMNS = 4
        const val SEARCH_URL_PATH = "/search"
        const val SEARCH_RESULTS_LABEL = "Search Results"
        const val RECOMMENDED_LABEL = "Recommended"
    }
}
