package com.selrano.descarga.tv.ui.ui_page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.selrano.descarga.data.local.preferences.MenuPreferences
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.presentation.models.VodViewModelDependencies
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.viewmodels.asynccarousels.AsyncCarouselsViewModel
import com.selrano.descarga.presentation.viewmodels.cast.states.AsyncCarouselContract
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.deeplink.DeepLinkViewModel
import com.selrano.descarga.presentation.viewmodels.hero.HeroViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel
import com.selrano.descarga.presentation.viewmodels.preload.states.PreloadContract
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import com.selrano.descarga.presentation.viewmodels.vod.VodViewModel
import com.selrano.descarga.presentation.viewmodels.vod.paginator.CarouselPaginationHandler
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.extensions.removePlayerFragment
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerDelegate
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.HeroContent
import com.selrano.descarga.tv.ui.player.PlayerFragment
import com.selrano.descarga.tv.ui.views.controllers.EndlessScrollDelegate
import java.util.Timer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Rows fragment for the UI page named by the "urlPath" argument. It loads the page from the
 * preload cache or fetches it, hosts an optional player, and refreshes continue watching when the
 * app returns to the foreground.
 */
class UiPageScreenFragment :
    RootRowsSupportFragment(),
    OnItemViewSelectedListener,
    OnItemViewClickedListener,
    MainScreenFragmentContract,
    PaginationHandlerListener {

    private val vodViewModelInjector: VodViewModelDependencies by inject()
    private val vodViewModel: VodViewModel by viewModel()
    private val playerViewModel: VideoPlayerViewModel by viewModel()
    private val heroViewModel: HeroViewModel by viewModel()
    internal val cwViewModel: ContinueWatchingViewModel by viewModel()
    private val navigationViewModel: NavigationViewModel by activityViewModel()
    internal val preloadViewModel: PreloadViewModel by activityViewModel()
    internal val userViewModel: UserViewModel by activityViewModel()
    private val deepLinkViewModel: DeepLinkViewModel by activityViewModel()
    private val asyncCarouselVodViewModel: AsyncCarouselsViewModel by viewModel()
    private val featureGateHelper: FeatureHelperDelegate by inject()
    private val segmentHelper: SegmentHelper by inject()

    private val displayMetrics = DisplayMetrics()
    private var currentItemPosition = 0
    private var currentSelectedRowIndex = 0

    @Suppress("LateinitUsage")
    lateinit var endlessController: EndlessScrollDelegate

    private var isContinueWatchingCarouselAdded = false

    private var currentLoopIndex = 0

    /**
     * One selected item position per row, saved and restored across recreation.
     */
    internal val selectedPositionByRow: MutableList<Int> = ArrayList()
    private var isPlayingInHero = false
    private var hasSentScreenEvent = false
    private var alreadyDoneNextPaginationLoad = false
    private var userLandImpressionAlreadySend = false

    internal val urlPath by lazy { requireArguments().getString("urlPath", "") }

    private var lastHeroContent: HeroContent? = null
    private var navigatedToCwCompatibleContent: Boolean = false
    private var autoScrollHandler: Handler? = null
    private val handler = Handler(Looper.getMainLooper())
    private var timer: Timer? = null
    internal var progressBar: ProgressBar? = null
    internal var paginationProgressBar: ProgressBar? = null

    @Suppress("LateinitUsage")
    internal lateinit var paginationHandler: PaginationHandlerDelegate
    private var cwBackgroundStateObserver: LifecycleObserver? = null
    private val pageManager: CarouselPaginationHandler by inject()

    private val isHeroTargetArg by lazy { requireArguments().getBoolean("isHeroTarget", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Display metrics are copied once, at creation.
        displayMetrics.setTo(resources.displayMetrics)
        setOnItemViewClickedListener(this)
        setOnItemViewSelectedListener(this)

        // Cleared before restoring so saved positions are never appended to existing entries.
        selectedPositionByRow.clear()

        savedInstanceState?.getIntegerArrayList("selectedPositionByRow")?.let {
            it.forEach { index ->
                selectedPositionByRow.add(index ?: 0)
            }
        }

        // retrieves the value from previously created fragment
        isContinueWatchingCarouselAdded = savedInstanceState?.getBoolean(
            "isContinueWatchingCarouselAdded",
            false,
        ) ?: false

        currentLoopIndex = savedInstanceState?.getInt("currentLoopIndex", 0) ?: 0

        currentItemPosition = savedInstanceState?.getInt("currentItemPosition", 0) ?: 0

        currentSelectedRowIndex = savedInstanceState?.getInt("currentSelectedRowIndex", 0) ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putIntegerArrayList needs an ArrayList, and selectedPositionByRow is only typed as
        // MutableList, so it is copied first.
        val intArray = ArrayList<Int>(selectedPositionByRow.size)
        intArray.addAll(selectedPositionByRow)
        // These keys must match the ones read back in onCreate.
        outState.putIntegerArrayList("selectedPositionByRow", intArray)
        outState.putBoolean("isContinueWatchingCarouselAdded", isContinueWatchingCarouselAdded)
        outState.putInt("currentLoopIndex", currentLoopIndex)
        outState.putInt("currentItemPosition", currentItemPosition)
        outState.putInt("currentSelectedRowIndex", currentSelectedRowIndex)
    }

    override fun onDestroyView() {
        preloadViewModel.updatePageVisitedTime(urlPath)
        lastHeroContent = null
        progressBar = null
        paginationProgressBar = null
        if (videoPlayerFragment != null) {
            removePlayerFragment(R.id.uiPageScreenFragment)
        }
        pauseAndHidePlayer()
        cancelAutoPlayerHandler()
        // Drops pending runnables so none run against the destroyed view.
        autoScrollHandler?.removeCallbacksAndMessages(null)
        autoScrollHandler = null
        handler.removeCallbacksAndMessages(null)
        destroyVerticalScrollListener()
        // paginationHandler is lateinit and may never have been assigned. Calling onDestroy on it
        // without this check would throw UninitializedPropertyAccessException.
        if (this::paginationHandler.isInitialized) {
            paginationHandler.onDestroy()
        }
        cwBackgroundStateObserver?.let {
            viewLifecycleOwner.lifecycle.removeObserver(it)
        }
        timer?.cancel()
        timer = null
        // Both impression markers are reset so the next view creation can send the land-page
        // impression again.
        userLandImpressionAlreadySend = false
        segmentHelper.segmentHelperInner.landPageImpressionSent.clear()
        // super runs last because the steps above still use viewLifecycleOwner and
        // verticalGridView.
        super.onDestroyView()
    }

    override fun onDestroy() {
        asyncCarouselVodViewModel.setState(AsyncCarouselContract.TrendingNow.Idle)
        asyncCarouselVodViewModel.setState(AsyncCarouselContract.RecommendedForYou.Idle)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPlayingInHero = false
        progressBar = view.findViewById(R.id.tab_loading_indicator)
        paginationProgressBar = view.findViewById(R.id.pagination_loading_indicator)
        // Observers are registered before validatePreloadOrStartScreen issues any load event or
        // renders preloaded data.
        initVerticalPaginationObserver()
        initObservers()
        validatePreloadOrStartScreen()
        initTimeToRefreshSchedule()
        this.view?.requestFocus()
        initVerticalScrollListener()
        observerTokenState()
        observeBackgroundStateForCW()

        // This flag lives on the fragment, so it survives view destruction. Continue watching is
        // reloaded once when the view comes back, then the flag is cleared.
        if (navigatedToCwCompatibleContent) {
            cwViewModel.setEvent(
                ContinueWatchingScreenContract.Event.LoadContinueWatching(
                    CW_TAKE,
                    TrackingSectionInput(
                        parentScreen = urlPath,
                        sectionId = cwViewModel.carouselMetadata?.id,
                    ),
                ),
            )
            navigatedToCwCompatibleContent = false
        }

        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
    }

    private fun validatePreloadOrStartScreen() {
        hasSentScreenEvent = false
        val hasExpiredUrlTime = preloadViewModel.urlTimeHasExpired(urlPath)
        // The cached screen is used only when the page was preloaded and its time has not expired.
        // Comparing with true treats a null result as not preloaded.
        if (preloadViewModel.wasPageUrlPreloaded(urlPath) == true && !hasExpiredUrlTime) {
            when (val screenState = preloadViewModel.getPreloadedScreen(urlPath)) {
                is PreloadContract.InitialScreenState.Loading -> {
                    // A Loading state that already carries data is rendered at once. Without data,
                    // only the spinner is shown.
                    screenState.data?.let {
                        invalidateUIPageData(it)
                    } ?: progressBar?.showView()
                }

                is PreloadContract.InitialScreenState.Success -> {
                    // Fresh page data resets the pagination guard so the next page can be
                    // requested again.
                    alreadyDoneNextPaginationLoad = false
                    progressBar?.hideView()
                    invalidateUIPageData(screenState.data)
                    segmentScreenView(screenState.data)
                }

                else -> {}
            }
        } else {
            vodViewModel.setEvent(
                HomeContract.Event.LoadPageScreen(
                    TrackingSectionInput(urlPath),
                ),
            )

            // An expired page is fetched here for this screen, and a preload refresh is also
            // triggered.
            if (hasExpiredUrlTime) {
                preloadViewModel.pageRefresh()
            }
        }
    }

    private fun observeBackgroundStateForCW() {
        // Removing the earlier observer keeps at most one of these registered on this lifecycle.
        cwBackgroundStateObserver?.let {
            viewLifecycleOwner.lifecycle.removeObserver(it)
        }

        val observer = object : LifecycleEventObserver {
            // Starts false, so the first START/RESUME after creation does not reload. Only a
            // return after ON_STOP does. START and RESUME both arrive, but the first one clears
            // the flag, so one return gives one reload.
            private var wasPaused = false

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {
                        // Refresh if was paused before
                        if (wasPaused) {
                            requestContinueWatching()
                        }
                        wasPaused = false
                    }

                    Lifecycle.Event.ON_STOP -> {
                        wasPaused = true
                    }

                    else -> {}
                }
            }

            private fun requestContinueWatching() {
                cwViewModel.setEvent(
                    ContinueWatchingScreenContract.Event.LoadContinueWatching(
                        CW_TAKE,
                        TrackingSectionInput(
                            parentScreen = urlPath,
                            sectionId = cwViewModel.carouselMetadata?.id,
                        ),
                    ),
                )
            }
        }

        cwBackgroundStateObserver = observer
        viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    private fun observerTokenState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED. collectLatest drops work for
            // a token that has been superseded. A null token is ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                userViewModel.userToken.collectLatest {
                    if (it != null) {
                        userViewModel.validateAnalyticsConsent()
                    }
                }
            }
        }
    }

    internal var videoPlayerFragment: PlayerFragment? = null
    private fun loadPlayerFragment(videoData: PlayerConfig) {
        // Only one player fragment is ever created. Later calls are ignored, whatever their
        // videoData, while it exists.
        if (videoPlayerFragment == null) {
            videoPlayerFragment = PlayerFragment()
            val bundle = Bundle().apply {
                // The remote colour and the Conviva flag are set on the config before it is stored
                // for the player.
                videoData.remote?.setActiveColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_color,
                    ),
                )
                videoData.overrideConvivaInProduction =
                    MenuPreferences.getInstance().isConvivaDebugEnabled
                putParcelable("video_data", videoData)
            }
            videoPlayerFragment?.arguments = bundle
            videoPlayerFragment?.let {
                // commitNow attaches the player synchronously, so it is in place when this method
                // returns.
                childFragmentManager.beginTransaction()
                    .replace(R.id.ui_page_screen_player, it)
                    .commitNow()
            }
        }
    }

    private fun initVerticalScrollListener() {
        verticalGridView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    changeCarouselAlpha()
                }
            },
        )
    }

    private fun destroyVerticalScrollListener() {
        // This clears every scroll listener on the grid, not only the one added in
        // initVerticalScrollListener.
        verticalGridView?.clearOnScrollListeners()
    }

    companion object {
        /**
         * Number of continue-watching items requested per load.
         */
        const val CW_TAKE = 30
    }
}
