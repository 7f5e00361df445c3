package com.selrano.descarga.tv.ui.ui_page

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.widget.ProgressBar
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrano.descarga.domain.dtos.asyncarousels.PlaceholderCarouselDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.utils.LiveStreamAnalyticsAugmenter
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerDelegate
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.HeroContent
import com.selrano.descarga.tv.ui.player.PlayerFragment
import com.selrano.descarga.tv.ui.views.controllers.EndlessScrollDelegate
import kotlinx.coroutines.Job
import java.util.Timer

class UiPageScreenFragment : RootRowsSupportFragment(),
        OnItemViewSelectedListener,
        OnItemViewClickedListener,
        MainScreenFragmentContract,
        PaginationHandlerListener {

    companion object {
        /**
         * With the 100 ms period below, this cap allows at most 25 checks.
         */
        private const val CONDITION_CHECK_MAX_DELAY = 2500L
        private const val CONDITION_CHECK_PERIOD_LONG = 100L
        private const val TIMEOUT_TO_START_PLAYER = 5000L
        /**
         * These are fractions of the screen, not percentages: .5 is half and .35 is about a third.
         */
        private const val CENTER_SCREEN_PERCENT_TO_HIDE_CAROUSEL = .5
        private const val UPPER_SCREEN_PERCENT_TO_HIDE_CAROUSEL= .35
    }

    private var timer: Timer? = null
    private var videoPlayerJob: Job? = null

    private var isPlayingInHero: Boolean = false
    private var userLandImpressionAlreadySend = false
    /**
     * Deferred so the request manager is bound only once the fragment is attached, and then tied
     * to its lifecycle.
     */
    private val glideRequestManager by lazy { Glide.with(this) }
    private var lastHeroContent: HeroContent? = null

    private var carousels: List<ModulesEdgeDto>? = null

    private val vodViewModelInjector by lazy { VodViewModelInjector() }
    private val vodViewModel: VodViewModel by lazy { vodViewModelInjector.vodViewModel(this) }
    private val playerViewModel: PlayerViewModel by lazy { vodViewModelInjector.playerViewModel(this) }
    private val heroViewModel: HeroViewModel by lazy { vodViewModelInjector.heroViewModel(this)}
    private val cwViewModel: ContinueWatchingViewModel by lazy { vodViewModelInjector.cwViewModel() }
    private val navigationViewModel by lazy { vodViewModelInjector.navigationViewModel(this) }
    private val preloadViewModel: PreloadViewModel by lazy { vodViewModelInjector.preloadViewModel(this) }
    private val userViewModel: UserViewModel by lazy { vodViewModelInjector.userViewModel(this) }
    private val deepLinkViewModel: DeepLinkViewModel by lazy { vodViewModelInjector.deepLinkViewModel(this) }
    private val asyncCarouselVodViewModel by lazy { vodViewModelInjector.asyncCarouselViewModel(this) }
    private val featureGateHelper by lazy { vodViewModelInjector.featureGateHelper() }
    private val segmentHelper by lazy { vodViewModelInjector.segmentHelper() }
    /**
     * Not lazy, so this runs at construction and already creates vodViewModelInjector. It has to
     * stay below the vodViewModelInjector declaration, because the lazy delegate is not set up yet
     * for initializers above it.
     */
    private val liveStreamAnalyticsAugmenter: LiveStreamAnalyticsAugmenter = vodViewModelInjector.liveStreamAnalyticsAugmenter()
    lateinit var endlessController: EndlessScrollDelegate

    private val displayMetrics: DisplayMetrics = DisplayMetrics()
    /**
     * The arguments are read once, on first access, and the result is cached; missing arguments or
     * a missing key give null.
     */
    private val urlPath by lazy {
        arguments?.getString(EXTRA_URL_PATH, null)
    }

    private var currentItemPosition: Int = 0
    private var currentSelectedRowIndex: Int = 0

    private val selectedPositionByRow: MutableList<Int> = mutableListOf()


    private var currentLoopIndex: Int = 0
    /**
     * Runnables posted here always run on the main thread, whichever thread posts them.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private var carouselTopAlignment: Int = 0
    // Pixel offsets computed from the system density, so no attached context is needed
    private val topAlignmentOffset: Int = (40 * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * At density 2.0 this is 40 px, half of topAlignmentOffset (80 px).
     */
    private val topAlignmentOffsetForInlineBanner: Int = (20 * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Deferred because Fragment.resources needs an attached context and would throw if read while
     * the fragment is being constructed.
     */
    private val pageManager by lazy { PageManager(resources, urlPath) }
    private var recommendedPlaceholderCarousel: Map<Int, PlaceholderCarouselDto>? = null
    private var trendingPlaceholderCarousel: Map<Int, PlaceholderCarouselDto>? = null
    private var pendingPageToLoad: Pair<String, String>? = null

    private var scrollingHeroTimeSeconds = 0

    private var progressBar: ProgressBar? = null
    private var paginationProgressBar: ProgressBar? = null
    private var isHorizontalPaginationInProgress: Boolean = false
    private var videoPlayerFragment: PlayerFragment? = null

    private var autoScrollHandler: Handler? = null

    /**
     * The comparison with true makes missing arguments count as false.
     */
    private val isHeroTargetArg by lazy { arguments?.getBoolean(EXTRA_HERO_TARGET, false) == true }

    private val autoScrollTask = object : Runnable {
        override fun run() {
        }
    }
    private val horizontalScrollListener = object : RecyclerView.OnScrollListener() {
    }

    private var hasSentScreenEvent = false

    private var cwBackgroundStateObserver: LifecycleObserver? = null

    private var alreadyDoneNextPaginationLoad = false
    private var isContinueWatchingCarouselAdded = false

    private var currentHeroEdge: ContentsEdgeDto? = null

    private var cwCarouselId: String? = null

    private var cwCarouselIndex: Int = 0

    private var navigatedToCwCompatibleContent = false

    private var paginationHandler: PaginationHandlerDelegate? = null

    private var uiPageAdapter: UiPageAdapter? = null

}
