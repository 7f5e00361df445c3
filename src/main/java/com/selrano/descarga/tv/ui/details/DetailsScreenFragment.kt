package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.navArgs
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.clearImageView
import com.selrano.descarga.presentation.interfaces.AmazonAdsDelegate
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.SeriesDetailsViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentDetailsScreenBinding
import com.selrano.descarga.tv.ui.TvBaseFragment
import com.selrano.descarga.tv.ui.details.detailsextras.DetailsExtrasFragment
import com.selrano.descarga.tv.ui.details.detailsrelated.DetailsRelatedFragment
import com.selrano.descarga.tv.ui.details.section.EpisodesSectionFragment
import com.selrano.descarga.tv.ui.details.section.SeasonSectionController
import com.selrano.descarga.tv.ui.player.PlayerFragment
import com.selrano.descarga.videoplayer.utilities.AmazonAdsRequestHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Details screen for one video, identified by the navigation arguments; non-movie types also load
 * series data.
 */
class DetailsScreenFragment : TvBaseFragment<FragmentDetailsScreenBinding>() {

    // region - Variables
    private val glideRequestManager: RequestManager by inject()
    private val detailsScreenFragmentArgs: DetailsScreenFragmentArgs by navArgs()

    // Season variables
    private var isReversed = false
    /**
     * -1 means no season index has been recorded yet; onDestroyView resets it to this value.
     */
    private var lastSeasonIdx = -1
    private var shownSeason = 0
    private var seasonsSelectionJob: Job? = null

    // ViewModels
    private val videoViewModel: VideoViewModel by viewModel()
    private val seriesDetailsViewModel: SeriesDetailsViewModel by viewModel()
    private val cwViewModel: ContinueWatchingViewModel by sharedViewModel()

    private val dispatcher: CoroutineDispatcher by inject()
    /**
     * Built on first use. The same instance stays with the fragment across view recreation:
     * onDestroyView destroys it and prepareView gives it the event handler again.
     */
    private val amazonAdsDelegate: AmazonAdsDelegate by lazy {
        AmazonAdsRequestHelper(dispatcher)
    }

    /**
     * Values taken from navigation arguments are read lazily, on first access.
     */
    private val videoContentType: VideoType by lazy { detailsScreenFragmentArgs.selectedVideoType }
    private val videoId: String by lazy { detailsScreenFragmentArgs.selectedVideoId }
    /**
     * Any type other than MOVIE, EXTRA included, gets the series observers in prepareView.
     */
    private val isMovie by lazy { videoContentType == VideoType.MOVIE }
    private val isExtra by lazy { videoContentType == VideoType.EXTRA }

    private var videoSelected: VideoDto? = null
    private var seriesVideoDto: VideoDto? = null
    private var isSeries = false
    private var hasTrailer = false
    private var hasTrailerCompleted = false
    private var hasContentCompleted = false
    private var isManuallyEnded = false
    private var showRestrictionLabel = false
    private var episodesShown = false
    private var firstEpisodeSelected = false
    private var videoPlaybackConfig: PlayerConfig? = null
    /**
     * Reset to true in onDestroyView, so each new view can send its landing event once.
     */
    private var needsToSendLandingEvent = true
    private var postAuthId: String? = null
    // EO Variables

    // Children
    private var playerFragment: PlayerFragment? = null
    private var episodesFragment: EpisodesSectionFragment? = null
    private var extrasFragment: DetailsExtrasFragment? = null

    // region - Controllers
    private val detailsMenuController by lazy {
        DetailsScreenMenuController(glideRequestManager, detailsMenuControllerCallback())
    }

    /**
     * Both controllers are fragment-scoped, so they outlive the views their adapters get attached
     * to.
     */
    private val seasonListController by lazy {
        SeasonSectionController(seasonListControllerCallback1(), seasonListControllerCallback2())
    }
    // endregion - Controllers

    // region - Tracking
    private val isTrailer: Boolean
        get() = playerViewModel.currentVideoItem?.isExtra() ?: false
    // endregion - Tracking

    override val fragmentFingerprint get() = FragmentFingerprint(
        name = "DetailsScreenFragment",
        videoId = videoId
    )

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailsScreenBinding get() {
        return FragmentDetailsScreenBinding::inflate
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Controllers store their own state in the same bundle that prepareView hands back to
        // them.
        detailsMenuController.onSaveInstanceState(outState)
        seasonListController.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        detailsMenuController.onDestroy()
        seasonListController.onDestroy()
        // The last episode id is cleared here and in onDestroyView, whichever runs.
        seriesDetailsViewModel.setEvent(
            SeriesDetailsContract.Event.UpdateLastEpisodeId(null)
        )
        super.onDestroy()
    }

    /**
     * Child fragments are removed with commitAllowingStateLoss because this can run after the
     * state has been saved, where a plain commit would throw.
     */
    override fun onDestroyView() {
        glideRequestManager.clearImageView(binding.detailsScreenBgImage)
        cancelSeasonSelectionHandler()
        lastSeasonIdx = -1
        // Detaching the adapters keeps the long-lived controllers from staying bound to
        // RecyclerViews of a destroyed view.
        binding.detailsScreenMenuRv.adapter = null
        binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.adapter = null
        // A recreated view starts from Idle instead of the last loaded result.
        videoViewModel.setState(VideoContract.VideoScreenState.Idle)
        amazonAdsDelegate.onDestroy()
        (childFragmentManager.findFragmentById(R.id.related_screen_section_container) as? DetailsRelatedFragment)?.let { fragment ->
            childFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        (childFragmentManager.findFragmentById(R.id.details_screen_player_fragment) as? PlayerFragment)?.let { fragment ->
            childFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        playerFragment = null
        // Per-view flags go back to their defaults so a recreated view behaves like a first visit.
        firstEpisodeSelected = false
        needsToSendLandingEvent = true
        seriesDetailsViewModel.setEvent(
            SeriesDetailsContract.Event.UpdateLastEpisodeId(null)
        )
        super.onDestroyView()
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        // Controller state is restored before their adapters are attached.
        detailsMenuController.onRestoreInstanceState(savedInstanceState)
        seasonListController.onRestoreInstanceState(savedInstanceState)
        binding.detailsScreenMenuRv.adapter = detailsMenuController.adapter
        binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.adapter =
            seasonListController.adapter
        amazonAdsDelegate.setEventHandler(playerViewModel.eventListener)

        // Observers are registered before the load events below are sent.
        initPlayerObserver()
        initVideoVmObservers()
        initCWObserver()

        if (!isMovie) {
            initSeriesVmObservers()
        }

        videoViewModel.setEvent(
            VideoContract
                .Event
                .GetVideoByID(
                    videoId = videoId,
                    true,
                    output = TrackingSectionInput(
                        urlPath = detailsScreenFragmentArgs.selectedUrlPath,
                        carouselId = detailsScreenFragmentArgs.selectedCarouselId
                    )
                )
        )

        // Player state is reset to NotStarted before the extras are requested.
        playerViewModel.setState(VideoPlayerContract.VideoPlayerState.NotStarted)

        videoViewModel.setEvent(
            VideoContract.Event.GetExtraVideos(
                videoId = videoId,
                EXTRA_VIDEOS_TO_REQUEST,
                output = TrackingSectionInput(
                    urlPath = detailsScreenFragmentArgs.selectedUrlPath
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Returns D-pad focus to the menu item that was last focused.
        binding.detailsScreenMenuRv.resetFocusPosition(detailsMenuController.currentFocusedIndex)
    }
}
