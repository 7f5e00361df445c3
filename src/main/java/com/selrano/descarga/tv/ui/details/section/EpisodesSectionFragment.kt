/*
 * Shows one season's episode list in a vertical recycler on the TV details screen. It reads state
 * from view models scoped to the parent fragment and from a shared continue-watching view model.
 * prepareView sets up the adapter and the scroll-end pagination, then starts three flow collectors
 * through launchAtStart: the selected season, the combined continue-watching/series/season state,
 * and next-page results. When scrolling nears the end, the pagination handler calls
 * delegateLoadMore, which asks the page manager for more episodes, and stopLoading later ends the
 * loading state. Choosing an episode logs the click, selects the video, asks for the player and
 * updates the series view model.
 */
package com.selrano.descarga.tv.ui.details.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.BaseLandscapeFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.detailspage.SeriesDetailsViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.pagination.SeasonEpisodesPaginationHandler
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.tv.databinding.FragmentDetailsSectionEpisodesBinding
import com.selrano.descarga.tv.helpers.pagination.EpisodesPaginationHandler
import com.selrano.descarga.tv.helpers.pagination.EpisodesPaginationHandlerDelegate
import com.selrano.descarga.tv.helpers.pagination.EpisodesPaginationListener
import com.selrano.descarga.tv.ui.views.controllers.EndlessScrollDelegate
import com.selrano.descarga.tv.ui.views.focus_containers.DetailsEpoxyRecyclerView
import com.selrano.descarga.videoplayer.extensions.hide
import com.selrano.descarga.videoplayer.extensions.show
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EpisodesSectionFragment :
    BaseLandscapeFragment<FragmentDetailsSectionEpisodesBinding>(),
    EpisodesPaginationListener {

    override val bindLayout: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentDetailsSectionEpisodesBinding =
        FragmentDetailsSectionEpisodesBinding::inflate
    private val glideRequestManager: RequestManager by inject()
    private val cwViewModel: ContinueWatchingViewModel by sharedViewModel()
    /**
     * This is taken from the parent fragment's scope, so it is the parent's instance. The first
     * access must happen while the fragment has a parent, or requireParentFragment throws
     * IllegalStateException.
     */
    private val videoViewModel: VideoViewModel by lazy { requireParentFragment().getViewModel<VideoViewModel>() }
    private var seriesDetailsViewModel: SeriesDetailsViewModel? = null
    /**
     * Looks up the parent's view model on first access and caches it. The later access goes
     * through the cached field, but the first one still needs an attached parent.
     */
    val seriesViewModel: SeriesDetailsViewModel get() = seriesDetailsViewModel ?: requireParentFragment().getViewModel<SeriesDetailsViewModel>().also {
        seriesDetailsViewModel = it
    }

    private val isReversed by lazy {
        // Missing arguments or a missing key both give false.
        arguments?.getBoolean("is_reversed", false) ?: false
    }

    // Pagination
    internal var paginationHandler: EpisodesPaginationHandlerDelegate? = null
    /**
     * Set in initVerticalPaginationObserver, which prepareView calls, so it is uninitialized
     * before then.
     */
    private lateinit var endlessController: EndlessScrollDelegate

    lateinit var trackingSectionInput: TrackingSectionInput
    /**
     * Overwritten by each delegateLoadMore with the tracking input's path.
     */
    internal var urlPath = ""

    /**
     * Built on the same VideoViewModel whose SeasonEpisodesNextPageState flow initCWObserver
     * collects, so requested pages come back through that collector.
     */
    private val pageManager: SeasonEpisodesPaginationHandler by lazy {
        SeasonEpisodesPaginationHandler(videoViewModel)
    }
    /**
     * Built once per fragment instance, so isSubscriber and isReversed are read only when the
     * controller is first created.
     */
    internal val episodesController: EpisodesSectionController by lazy {
        EpisodesSectionController(
            glideRequestManager = glideRequestManager,
            episodeSelectedCallback = ::onEpisodeSelected,
            episodeFocusedCallback = ::onEpisodeFocused,
            isSubscriber = userViewModel.isUserSubscriber(),
            isReversed = isReversed
        )
    }

    override val fragmentFingerprint get() = FragmentFingerprint(name = "EpisodesSectionFragment")

    /**
     * Scrolls to the controller's remembered index and resets focus there before the controller is
     * told to focus.
     */
    fun requestFocus () {
        configEpisodeFocus()
        episodesController.shouldFocus = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        episodesController.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        episodesController.onDestroy()
        // The controller lives as long as the fragment, not the view, so detaching its adapter
        // stops the destroyed RecyclerView from staying attached to it.
        binding.sectionEpisodesRv.adapter = null
        paginationHandler?.onDestroy()
        super.onDestroyView()
    }

    private fun configEpisodeFocus() {
        runProtected {
            // The cast below assumes the recycler uses a LinearLayoutManager; any other manager
            // throws ClassCastException.
            val currentFocusedIndex = episodesController.currentFocusedIndex
            (binding.sectionEpisodesRv.layoutManager as LinearLayoutManager).scrollToPosition(currentFocusedIndex)
            binding.sectionEpisodesRv.resetFocusPosition(currentFocusedIndex)
        }
    }

    /**
     * The spinner and the list with its title are shown in turn, never together; hideProgressBar
     * reverses these three calls.
     */
    internal fun showProgressBar() {
        binding.progressBar.show()
        binding.sectionEpisodesRv.hide()
        binding.episodesSeasonTitle.hide()
    }

    internal fun hideProgressBar() {
        binding.progressBar.hide()
        binding.sectionEpisodesRv.show()
        binding.episodesSeasonTitle.show()
    }

    /**
     * State is restored into the controller before its adapter is attached, so the first bind
     * already sees the saved state.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        episodesController.onRestoreInstanceState(savedInstanceState)
        val dividerItemDecoration = DividerItemDecoration(binding.sectionEpisodesRv.context,
            DividerItemDecoration.VERTICAL)
        binding.sectionEpisodesRv.apply {
            setViewPositionInParent(DetailsEpoxyRecyclerView.ViewPosition.RIGHT)
            addItemDecoration(dividerItemDecoration)
            adapter = episodesController.adapter
        }
        initVerticalPaginationObserver()
        initCWObserver()
    }

    fun onEpisodeSelected(video: VideoDto, index: Int) {
        segmentHelper.userClickedEpisode(
            contentId = video.id,
            contentTitle = video.title,
            contentType = video.videoType?.name
        )
        cwViewModel.selectVideo(video)
        // Choosing an episode asks for the player, as details' play does, so an episode the user may
        // not watch offers its registration wall or paywall.
        playerViewModel.setShouldOpenPlayer(true)
        // Clears the stored last episode id before setting the new selection, so the selected
        // episode takes its place.
        seriesViewModel.setEvent(SeriesDetailsContract.Event.UpdateLastEpisodeId(null))
        seriesViewModel.setEvent(SeriesDetailsContract.Event.SetSelectedEpisode(video))
    }

    /**
     * Only scrolls the list; focus itself is left to the controller that invoked this.
     */
    internal fun onEpisodeFocused(index: Int) {
        binding.sectionEpisodesRv.layoutManager?.scrollToPosition(index)
    }

    @Suppress("UNCHECKED_CAST")
    private fun initCWObserver() {
        launchAtStart {
            // Picks the first state flow whose current value is a SelectedSeason. If there is
            // none, firstOrNull returns null and the safe call skips collecting.
            seriesViewModel.stateFlows.firstOrNull { it.value is SeriesDetailsContract.SelectedSeason }
            // Gets selected season
                ?.collect(SelectedSeasonCollector(this@EpisodesSectionFragment))
        }

        launchAtStart {
            // combine emits only after all three flows have a value, then again whenever any of
            // them changes. CwEpisodesCombiner merges each triple for CwEpisodesCollector.
            combine(
                cwViewModel.stateFlows.firstOrNull { it.value is ContinueWatchingScreenContract.CWEpisodesState }
                    as MutableStateFlow<ContinueWatchingScreenContract.CWEpisodesState>,
                seriesViewModel.stateFlows.firstOrNull { it.value is SeriesDetailsContract.SeriesContent }
                    as MutableStateFlow<SeriesDetailsContract.SeriesContent>,
                seriesViewModel.stateFlows.firstOrNull { it.value is SeriesDetailsContract.SelectedSeason }
                    as MutableStateFlow<SeriesDetailsContract.SelectedSeason>,
                CwEpisodesCombiner(this@EpisodesSectionFragment)
            ).collect(CwEpisodesCollector(this@EpisodesSectionFragment))
        }

        launchAtStart {
            // Follows the same lookup as the season flow: with no matching flow nothing is
            // collected, so loaded pages would never reach the list.
            videoViewModel.stateFlows.firstOrNull { it.value is VideoContract.SeasonEpisodesNextPageState }
                ?.collect(SeasonEpisodesNextPageCollector(this@EpisodesSectionFragment))
        }
    }

    /**
     * The endless-scroll delegate watches this recycler, and the handler reports back to this
     * fragment as its EpisodesPaginationListener.
     */
    private fun initVerticalPaginationObserver() = with(binding) {
        endlessController = EndlessScrollDelegate(sectionEpisodesRv)
        paginationHandler = EpisodesPaginationHandler(endlessController, this@EpisodesSectionFragment)
    }
    /**
     * Requests the page after endCursor for the given series and season, then has the controller
     * show its loading state.
     */
    override fun delegateLoadMore(seriesId: String, seasonId: String, endCursor: String, trackingSectionInput: TrackingSectionInput) {
        urlPath = trackingSectionInput.urlPath
        pageManager.loadMore(seriesId, seasonId, trackingSectionInput, endCursor)
        episodesController.onLoadMore()
    }

    /**
     * Ends the controller's loading state and shows the list and title again.
     */
    override fun stopLoading() {
        episodesController.stopLoading()
        hideProgressBar()
    }
}
