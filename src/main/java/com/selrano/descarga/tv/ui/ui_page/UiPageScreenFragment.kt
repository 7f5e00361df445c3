/*
 * Shows one UI page as leanback carousel rows. The page comes either from the shared preload cache
 * or from a request to the VOD view model, and both paths end in invalidateUIPageData or
 * createAdapter. Those turn page modules into carousel rows, add continue watching and async
 * trending and recommended placeholders, and push everything into UiPageAdapter. Selection
 * callbacks keep the row, item and loop indices current, start horizontal pagination near a row's
 * end and post a delayed hero update, while click callbacks send analytics and open details, match
 * details, players or other UI pages. A main-thread handler advances a scrolling hero, a timer
 * calls the preload refresh, and several collector classes receive this fragment and read or
 * change its internal members, so those members are shared state.
 */
package com.selrano.descarga.tv.ui.ui_page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderView
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import com.braze.Braze
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.bumptech.glide.RequestManager
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.selrano.descarga.app.NetworkErrorModelFactory
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.data.local.preferences.MenuPreferences
import com.selrano.descarga.data.type.UiCarouselTreatment
import com.selrano.descarga.domain.dtos.PromotionDto
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.asyncarousels.PlaceholderCarouselDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.uipage.ContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentUiCopyNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.HeroContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.HeroTargetDto
import com.selrano.descarga.domain.dtos.uipage.ModuleNodeDto
import com.selrano.descarga.domain.dtos.uipage.ModuleTypeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.uipage.TreatmentType
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.uipage.canShowMorePages
import com.selrano.descarga.domain.dtos.uipage.hasMorePages
import com.selrano.descarga.domain.dtos.uipage.hasMoreThanOneItem
import com.selrano.descarga.domain.dtos.uipage.isFeaturedModule
import com.selrano.descarga.domain.dtos.uipage.isHeroPage
import com.selrano.descarga.domain.dtos.uipage.isProgramsModule
import com.selrano.descarga.domain.dtos.uipage.isTvScrollingTriggerPresent
import com.selrano.descarga.domain.utils.LiveStreamAnalyticsAugmenter
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.extensions.checkVideoRequiresRegistration
import com.selrano.descarga.extensions.checkVideoRequiresSubscription
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.containsRoute
import com.selrano.descarga.extensions.dpToPx
import com.selrano.descarga.extensions.getViewsByType
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.helpers.VideoMappingHelper
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.presentation.extensions.formatHeaderTag
import com.selrano.descarga.presentation.interfaces.NavControllerDelegate
import com.selrano.descarga.presentation.models.CarouselPageInfo
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.models.VodViewModelDependencies
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.viewmodels.asynccarousels.AsyncCarouselsViewModel
import com.selrano.descarga.presentation.viewmodels.cast.states.AsyncCarouselContract
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.deeplink.DeepLinkViewModel
import com.selrano.descarga.presentation.viewmodels.hero.HeroViewModel
import com.selrano.descarga.presentation.viewmodels.hero.states.HeroContract
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel
import com.selrano.descarga.presentation.viewmodels.preload.states.PreloadContract
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import com.selrano.descarga.presentation.viewmodels.vod.VodViewModel
import com.selrano.descarga.presentation.viewmodels.vod.paginator.CarouselPaginationHandler
import com.selrano.descarga.presentation.viewmodels.vod.paginator.CarouselPagingType
import com.selrano.descarga.presentation.viewmodels.vod.paginator.PaginationHandler
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.extensions.removePlayerFragment
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerDelegate
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.ContentCarouselItem
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType
import com.selrano.descarga.tv.models.ContentCarouselRow
import com.selrano.descarga.tv.models.ContentHeroItem
import com.selrano.descarga.tv.models.ContentInlineBannerItem
import com.selrano.descarga.tv.models.HeroContent
import com.selrano.descarga.tv.models.HeroContentFactory
import com.selrano.descarga.tv.ui.details.DetailsScreenFragment
import com.selrano.descarga.tv.ui.details.MatchDetailsScreenFragment
import com.selrano.descarga.tv.ui.errors.GenericErrorFragmentDialog
import com.selrano.descarga.tv.ui.player.PlayerFragment
import com.selrano.descarga.tv.ui.ui_page.page_hero.UiPageHeroContentLayout
import com.selrano.descarga.tv.ui.ui_page.page_hero.UiPageHeroImageLayout
import com.selrano.descarga.tv.ui.views.controllers.EndlessScrollDelegate
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Rows fragment for the UI page named by the "url_path" argument. It loads the page from the
 * preload cache or fetches it, hosts an optional player, and refreshes continue watching when the
 * app returns to the foreground.
 */
@Suppress("LargeClass", "MaxLineLength", "LongMethod", "TooGenericExceptionCaught")
class UiPageScreenFragment : RootRowsSupportFragment(),
    OnItemViewSelectedListener,
    OnItemViewClickedListener,
    MainScreenFragmentContract,
    PaginationHandlerListener {

    companion object {
        private const val CONDITION_CHECK_MAX_DELAY = 2500L
        private const val CONDITION_CHECK_PERIOD_LONG = 100L
        private const val TIMEOUT_TO_START_PLAYER = 5000L
        private const val CENTER_SCREEN_PERCENT_TO_HIDE_CAROUSEL = .5
        private const val UPPER_SCREEN_PERCENT_TO_HIDE_CAROUSEL= .35

        /**
         * Argument keys read by the lazy urlPath and isHeroTargetArg. setupHeroOrBannerNavigation
         * registers routes with the same key strings written out as literals, so renaming one side
         * stops arguments reaching pages opened from a hero or banner.
         */
        private const val URL_PATH = "url_path"
        private const val IS_HERO_TARGET = "is_hero_target"
        /**
         * Fallback when the fragment has no url_path argument, so urlPath is never null and can
         * still key the preload cache and tracking inputs.
         */
        const val EMPTY = ""

        /**
         * Count passed with each LoadContinueWatching event sent from this class, both after
         * returning from content and after the app comes back from a stop.
         */
        const val CW_TAKE = 30

        /**
         * The delayed hero update of onItemSelected, run by [UiPageScreenFragmentRunnable] with
         * the values captured at selection time.
         */
        fun runDeferredUpdate(
            containsTrailer: Boolean,
            shouldUpdateVideoItem: Boolean,
            fragment: UiPageScreenFragment,
            heroContent: HeroContent,
            isScrollingHero: Boolean,
            rowObject: ContentCarouselRow,
            selectedItem: ContentsEdgeDto,
            isInlinePage: Boolean
        ) {
            // Both flags come from onItemSelected. With containsTrailer false the player is paused
            // and hidden before the hero changes; a trailer row keeps playing unless
            // shouldUpdateVideoItem is set.
            if (!containsTrailer || shouldUpdateVideoItem) {
                fragment.pauseAndHidePlayer()
            }
            // Views are looked up through fragment.view when the delay ends. If the view was
            // destroyed meanwhile, every lookup yields null and the hero is left untouched, though
            // lastHeroContent is still stored.
            val uiPageHeroContentLayout: UiPageHeroContentLayout? = fragment.view?.findViewById(
                R.id.hero_layout
            )

            // Rebinding is skipped when the new content equals the last one, so moving between
            // selections that give equal HeroContent neither refetches the image nor redraws the
            // text.
            if (heroContent != fragment.lastHeroContent) {
                // A scrolling hero row hides the hero content layout; every other row type shows
                // it.
                uiPageHeroContentLayout?.visibility = if (isScrollingHero) View.GONE else View.VISIBLE
                // Resolved only when the content changed, using the fallback order in
                // getHeroImageUrl.
                val heroImageUrl = fragment.getHeroImageUrl(rowObject, selectedItem)
                fragment.view?.findViewById<UiPageHeroImageLayout>(
                    R.id.ui_page_hero_image_view
                )?.let { changeImageLayout ->
                    changeImageLayout.fetchAndUpdateHeroImage(rowObject.carouselItem?.type, heroImageUrl)
                    // The full-screen hero image stays visible only for rows that are neither an
                    // inline page nor a scrolling hero; for those two kinds it is hidden right
                    // after the fetch starts.
                    changeImageLayout.visibility = if (!isInlinePage && !isScrollingHero) View.VISIBLE else View.GONE
                }
                uiPageHeroContentLayout?.updateHeroView(heroContent)
            }
            // Stored even when nothing was redrawn, so the next comparison is against the latest
            // selection. onDestroyView resets it to null, which makes the first selection on a new
            // view always rebind.
            fragment.lastHeroContent = heroContent
        }
    }

    /**
     * Image loader handed to UiPageAdapter when the adapter is first created.
     */
    private val glideRequestManager: RequestManager by inject()

    /**
     * Raw module edges of the current page, replaced by createAdapter. onItemClicked and the
     * horizontal scroll listener index it with currentSelectedRowIndex, and
     * sendUserImpressionByAdapterIndex searches it by node id, so analytics read carousel data
     * from here rather than from the adapter.
     */
    private val carousels: MutableList<ModulesEdgeDto> = mutableListOf()

    private val vodViewModelInjector: VodViewModelDependencies by inject()
    /**
     * Built with ViewModelProvider against this fragment and a factory over the injected
     * dependencies. The view model is scoped to this fragment instance and lives across view
     * recreation; pageManager and the combined state flows both use it.
     */
    private val vodViewModel: VodViewModel by lazy {
        ViewModelProvider(
            this, VodViewModel.Factory(vodViewModelInjector)
        )[VodViewModel::class.java]
    }

    /**
     * Koin sharedViewModel resolves it against the activity, so the player state collected here is
     * shared with other screens. onOpenDetailsSelected writes the open-player flag into it.
     */
    private val playerViewModel: VideoPlayerViewModel by sharedViewModel()

    /**
     * Fragment-scoped. invalidateUIPageData feeds it page changes, and onItemSelected reports each
     * hero item that is seen.
     */
    private val heroViewModel: HeroViewModel by viewModel()

    /**
     * Shared with the activity and internal so collectors built with this fragment can read it. It
     * also serves as the video progress delegate of UiPageAdapter and as an input of
     * CarouselPaginationHandler.
     */
    internal val cwViewModel: ContinueWatchingViewModel by sharedViewModel()

    private val navigationViewModel: NavigationViewModel by sharedViewModel()

    /**
     * Shared page cache keyed by urlPath. It decides whether validatePreloadOrStartScreen renders
     * cached data or asks vodViewModel to fetch, and initTimeToRefreshSchedule calls its
     * pageRefresh on a fixed period.
     */
    internal val preloadViewModel: PreloadViewModel by sharedViewModel()

    /**
     * Shared user state. Its subscriber and free-user checks pick the hero carousel type and
     * decide when registration and paywall dialogs appear.
     */
    internal val userViewModel: UserViewModel by sharedViewModel()

    /**
     * Validates deep links before they are saved for blocked content.
     */
    private val deepLinkViewModel: DeepLinkViewModel by sharedViewModel()

    /**
     * Fragment-scoped source of the trending now and recommended for you carousels.
     * createCarouselList reads its current state synchronously, and onDestroy returns both states
     * to Idle.
     */
    private val asyncCarouselVodViewModel: AsyncCarouselsViewModel by viewModel()

    /**
     * Decides whether trending now carousels are built at all; recommended for you carousels are
     * not gated here.
     */
    private val featureGateHelper: FeatureHelperDelegate by inject()

    private val segmentHelper: SegmentHelper by inject()

    /**
     * Used only by live video carousel clicks. It augments the clicked edge from a synthetic
     * carousel edge built with the row's title and id before the click is tracked; the two strings
     * are passed to it at construction.
     */
    private val liveStreamAnalyticsAugmenter = LiveStreamAnalyticsAugmenter(
        "carousel_id", "carousel_title"
    )

    /**
     * Filled from the resources in onCreate.
     */
    private val displayMetrics = DisplayMetrics()

    /**
     * Lazy, so it is read from the arguments on first use. It keys the preload cache and the
     * tracking inputs built here, and it selects the "/deportes" and "/noticias" branches in
     * carousel typing and click handling.
     */
    internal val urlPath: String by lazy {
        arguments?.getString(URL_PATH) ?: EMPTY
    }

    /**
     * True for pages opened through a route registered in setupHeroOrBannerNavigation, whose
     * argument default is true; false when the argument is absent. Exposed through isHeroTarget.
     */
    private val isHeroTargetArg: Boolean by lazy {
        arguments?.getBoolean(IS_HERO_TARGET) ?: false
    }

    /**
     * Page refresh timer. It is created only while null and is cancelled and cleared in
     * onDestroyView, so each view gets one schedule.
     */
    private var timer: Timer? = null
    /**
     * Job of the last autoplay launch; startAutoPlayHandler cancels it before starting the next
     * one.
     */
    private var videoPlayerJob: Job? = null
    /**
     * Set by playAndShowPlayer when the selected row is a hero or scrolling hero, cleared whenever
     * the player is paused.
     */
    private var isPlayingInHero: Boolean = false
    /**
     * Guards userImpressionsByChildCount so the landing impressions of the visible rows go out
     * once per view; onDestroyView resets it.
     */
    private var userLandImpressionAlreadySend = false
    /**
     * Guards segmentScreenView. It is reset each time validatePreloadOrStartScreen runs, so each
     * new view can report one screen event.
     */
    private var hasSentScreenEvent = false
    /**
     * Hero content last applied by runDeferredUpdate, used to skip identical updates.
     */
    private var lastHeroContent: HeroContent? = null

    /**
     * Assigned in initVerticalPaginationObserver during onViewCreated; reading it earlier throws.
     */
    @Suppress("LateinitUsage")
    lateinit var endlessController: EndlessScrollDelegate

    /**
     * Saved to and restored from the instance state bundle along with the selection indices.
     */
    private var isContinueWatchingCarouselAdded = false
    /**
     * Cleared when a preloaded page is rendered from a Success state.
     */
    private var alreadyDoneNextPaginationLoad = false
    /**
     * Set when this screen navigates to details or a player. The next onViewCreated reloads
     * continue watching and clears it, so returning from content shows fresh progress.
     */
    private var navigatedToCwCompatibleContent: Boolean = false
    /**
     * Kept so the same observer can be removed before a new one is added, and again in
     * onDestroyView.
     */
    private var cwBackgroundStateObserver: LifecycleObserver? = null

    /**
     * Non-null only once a scrolling hero row exists. While it is null, autoScrollTask posts
     * nothing and its loop stops; onDestroyView clears it so the next view can create a fresh one.
     */
    private var autoScrollHandler: Handler? = null
    /**
     * Created once by createAdapter and then reused; later page data goes through updateAdapter
     * rather than a new adapter.
     */
    internal var uiPageAdapter: UiPageAdapter? = null

    /**
     * The click handler reports these indices rather than positions from the clicked view holder,
     * so they must track the current selection. onCreate restores them from the saved state.
     */
    private var currentItemPosition: Int = 0
    /**
     * Row index within one pass over the carousel items, as opposed to the absolute adapter
     * position given by realAdapterRowIndex.
     */
    private var currentSelectedRowIndex: Int = 0
    /**
     * Number of full passes over the carousel items before the selected row, computed in
     * onItemSelected from the row's own index.
     */
    private var currentLoopIndex: Int = 0
    /**
     * Starts at -1, meaning no continue watching row position is known.
     */
    internal var cwCarouselIndex = -1

    /**
     * Id of the page's continue watching module. createCarouselList sets it and uses it to read
     * that carousel's saved items from the page info map.
     */
    internal var cwCarouselId: String? = null

    /**
     * List to keep the selected position for each row
     * Need to keep the position while scrolling between the rows
     * */
    internal val selectedPositionByRow: MutableList<Int> = mutableListOf()

    /**
     * Hero edge currently displayed. When set, it is used instead of the hero item's first edge on
     * selection and on click.
     */
    internal var currentHeroEdge: ContentsEdgeDto? = null

    /**
     * Main-thread handler for delayed hero updates. onItemSelected clears it before posting, so
     * only the latest selection's update can run.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * -1 means not yet measured; the first selection computes it once from the guideline.
     */
    private var carouselTopAlignment: Int = -1
    /**
     * Added below the guideline for regular rows and subtracted again for feature carousels.
     */
    private val topAlignmentOffset: Int = 32.dpToPx()
    /**
     * Subtracted for inline page rows, so they align 96dp above regular rows.
     */
    private val topAlignmentOffsetForInlineBanner: Int = 96.dpToPx()

    /**
     * Lazy because it needs vodViewModel and cwViewModel. It runs horizontal loads from
     * onItemSelected and, cast to PaginationHandler, vertical page loads from delegateLoadMore.
     */
    private val pageManager: CarouselPaginationHandler by lazy {
        CarouselPaginationHandler(
            vodViewModel,
            cwViewModel,
        )
    }

    /**
     * Keyed by the position of a module among this page's trending modules that arrive without
     * contents, not by adapter row. Each value carries the row position where its placeholder is
     * inserted.
     */
    internal val trendingPlaceholderCarousel: MutableMap<Int, PlaceholderCarouselDto> = mutableMapOf()
    /**
     * Same keying for recommended for you modules; a separate map keeps equal keys of the two
     * kinds apart.
     */
    internal val recommendedPlaceholderCarousel: MutableMap<Int, PlaceholderCarouselDto> = mutableMapOf()

    /**
     * Looked up in onViewCreated and cleared in onDestroyView, so the fragment holds no bars from
     * a destroyed view.
     */
    internal var progressBar: ProgressBar? = null
    internal var paginationProgressBar: ProgressBar? = null
    /**
     * Vertical page request stored by delegateLoadMore as (endCursor, urlPath) while a horizontal
     * load is running.
     */
    internal var pendingPageToLoad: Pair<String, String>? = null
    /**
     * Allows one horizontal carousel load at a time. onItemSelected sets it before loading, and
     * the live carousel collector clears it once the new items are added.
     */
    internal var isHorizontalPaginationInProgress: Boolean = false
    /**
     * Created by loadPlayerFragment. Non-null means the player child fragment was added and must
     * be removed in onDestroyView.
     */
    internal var videoPlayerFragment: PlayerFragment? = null

    /**
     * Created in initVerticalPaginationObserver. createAdapter calls it, so it must be set up
     * before any page data is rendered.
     */
    @Suppress("LateinitUsage")
    internal lateinit var paginationHandler: PaginationHandlerDelegate

    /**
     * Seconds between scrolling hero steps. createAdapter takes it from the first module that
     * defines one and uses 3 when none does or the value is zero or less.
     */
    private var scrollingHeroTimeSeconds: Int = 3

    /**
     * Absolute adapter position of the selected row. Example: 6 carousel items with row 2 in loop
     * 1 give 2 + 6 * 1 = 8; with no adapter the size counts as 0 and the result is just the row
     * index.
     */
    private val realAdapterRowIndex: Int
        get() = currentSelectedRowIndex + ((uiPageAdapter?.carouselItemsSize ?: 0) * currentLoopIndex)

    // Moves the scrolling hero forward and schedules the next step
    private val autoScrollTask = object : Runnable {
        override fun run() {
            // The adapter may pick another row to scroll; a null answer keeps the current row.
            currentSelectedRowIndex = uiPageAdapter?.hasAvailableCarouselToAutoScroll(
                currentSelectedRowIndex,
                carousels
            )?.indexCarousel ?: currentSelectedRowIndex
            // Only a scrolling hero row is advanced, one item per tick, with a smooth move to the
            // next position.
            if ((uiPageAdapter?.get(realAdapterRowIndex) as? ContentCarouselRow)
                    ?.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO
            ) {
                // Computed from the position stored by onItemSelected, so each step is relative to
                // the last selection. onItemSelected wraps the trailing duplicate back to the
                // middle of the list.
                val nextPosition = currentItemPosition + 1
                setSelectedPosition(
                    realAdapterRowIndex,
                    true,
                    object : Presenter.ViewHolderTask() {
                        override fun run(holder: Presenter.ViewHolder?) {
                            (holder as? ListRowPresenter.ViewHolder)?.gridView
                                ?.setSelectedPositionSmooth(nextPosition)
                        }
                    }
                )
            }
            // Reschedules even when the row is not a scrolling hero, so the loop keeps ticking
            // until the posts are removed; with a null autoScrollHandler nothing is posted and the
            // loop ends. The delay is in milliseconds, e.g. 3 seconds gives 3000.
            autoScrollHandler?.postDelayed(this, scrollingHeroTimeSeconds * 1000L)
        }
    }

    /**
     * Handed to UiPageAdapter as its scroll listener for the horizontal rows.
     */
    private val horizontalScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // When horizontal scrolling settles, one impression is sent for the selected carousel
            // with a 1-based position, so item 0 is reported as 1. Any other scroll state stops
            // the scrolling hero loop, so user scrolling ends autoscroll.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                segmentHelper.userHorizontalImpressions(
                    carousels[currentSelectedRowIndex], currentItemPosition + 1
                )
            } else {
                tryToStopAutoScrollHandler()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the current resource metrics into this fragment's own instance.
        displayMetrics.setTo(resources.displayMetrics)
        // Both listeners are this fragment, so selection and click logic live in onItemSelected
        // and onItemClicked.
        setOnItemViewClickedListener(this)
        setOnItemViewSelectedListener(this)

        // Cleared first so restored values do not append to positions left from an earlier state
        // of this instance.
        selectedPositionByRow.clear()

        // Null entries from the bundle become 0.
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

        // Keys match those written in onSaveInstanceState; a fresh start leaves all three indices
        // at 0.
        currentLoopIndex = savedInstanceState?.getInt("currentLoopIndex", 0) ?: 0

        currentItemPosition = savedInstanceState?.getInt("currentItemPosition", 0) ?: 0

        currentSelectedRowIndex = savedInstanceState?.getInt("currentSelectedRowIndex", 0) ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putIntegerArrayList requires an ArrayList, so the positions are copied into one.
        val intArray = ArrayList<Int>(selectedPositionByRow.size)
        intArray.addAll(selectedPositionByRow)
        outState.putIntegerArrayList("selectedPositionByRow", intArray)
        outState.putBoolean("isContinueWatchingCarouselAdded", isContinueWatchingCarouselAdded)
        outState.putInt("currentLoopIndex", currentLoopIndex)
        outState.putInt("currentItemPosition", currentItemPosition)
        outState.putInt("currentSelectedRowIndex", currentSelectedRowIndex)
    }

    override fun onDestroyView() {
        // Stamps the page's visited time when its view goes away.
        preloadViewModel.updatePageVisitedTime(urlPath)
        lastHeroContent = null
        progressBar = null
        paginationProgressBar = null
        // Removed only if loadPlayerFragment created it.
        if (videoPlayerFragment != null) {
            removePlayerFragment(R.id.ui_page_screen_player)
        }
        // The player is paused and any pending autoplay job cancelled while the view still exists.
        pauseAndHidePlayer()
        cancelAutoPlayerHandler()
        // Dropping pending steps and nulling the handler ends the autoscroll loop and lets
        // createAdapter build a new handler for the next view.
        autoScrollHandler?.removeCallbacksAndMessages(null)
        autoScrollHandler = null
        // Pending hero updates are dropped so none runs after this view is gone.
        handler.removeCallbacksAndMessages(null)
        // Removes every scroll listener on the vertical grid, including the alpha listener added
        // in onViewCreated.
        destroyVerticalScrollListener()
        // paginationHandler is lateinit, so it is checked before use.
        if (this::paginationHandler.isInitialized) {
            paginationHandler.onDestroy()
        }
        // The observer is removed from the view lifecycle it was added to.
        cwBackgroundStateObserver?.let {
            viewLifecycleOwner.lifecycle.removeObserver(it)
        }
        // Cancelling and nulling the timer lets initTimeToRefreshSchedule start a new one with the
        // next view.
        timer?.cancel()
        timer = null
        // Impression bookkeeping is reset so the next view sends landing impressions again.
        userLandImpressionAlreadySend = false
        segmentHelper.segmentHelperInner.landPageImpressionSent.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Returning both async states to Idle matters because createCarouselList registers
        // placeholders and requests loads only while a state is Idle.
        asyncCarouselVodViewModel.setState(AsyncCarouselContract.TrendingNow.Idle)
        asyncCarouselVodViewModel.setState(AsyncCarouselContract.RecommendedForYou.Idle)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player starts out hidden for each new view.
        isPlayingInHero = false
        // Both bars are found before initObservers, which shows the main one at once.
        progressBar = view.findViewById(R.id.tab_loading_indicator)
        paginationProgressBar = view.findViewById(R.id.pagination_loading_indicator)
        // Pagination is wired first because validatePreloadOrStartScreen can render cached data
        // synchronously, and createAdapter then calls paginationHandler.
        initVerticalPaginationObserver()
        initObservers()
        // Renders from the preload cache or requests the page.
        validatePreloadOrStartScreen()
        // Scheduled only if no timer exists yet.
        initTimeToRefreshSchedule()
        this.view?.requestFocus()
        initVerticalScrollListener()
        // The token and background observers are tied to the view lifecycle, so they stop with the
        // view.
        observerTokenState()
        observeBackgroundStateForCW()

        // Set by the navigation helpers; after coming back from details or a player, the continue
        // watching row is reloaded once.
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

        // Asks the in-app message manager to display any pending message.
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
    }

    // Hands the combined page states to the observer logic of PageScreenStatesCollector
    private fun pageStateCombiner(): suspend (
        HomeContract.PageScreenState,
        HomeContract.InitialScreenState,
        HomeContract.VerticalPageScreenState,
        HomeContract.SportEventCarouselsSyncState,
        PreloadContract.State
    ) -> Unit = { vodState, pageScreen, verticalState, sportSyncState, preloadState ->
        PageScreenStatesCollector(this)(vodState, pageScreen, verticalState, sportSyncState, preloadState)
    }

    private fun validatePreloadOrStartScreen() {
        // Reset here so the page reported below, or by the state collectors, yields one screen
        // event.
        hasSentScreenEvent = false
        val hasExpiredUrlTime = preloadViewModel.urlTimeHasExpired(urlPath)
        // Cached data is used only when the page was preloaded and its time has not expired.
        // wasPageUrlPreloaded returns a nullable value, so only an explicit true counts.
        if (preloadViewModel.wasPageUrlPreloaded(urlPath) == true && !hasExpiredUrlTime) {
            when (val screenState = preloadViewModel.getPreloadedScreen(urlPath)) {
                is PreloadContract.InitialScreenState.Loading -> {
                    // A Loading state may already carry data, which is rendered at once; without
                    // data the spinner is shown.
                    screenState.data?.let {
                        invalidateUIPageData(it)
                    } ?: progressBar?.showView()
                }

                is PreloadContract.InitialScreenState.Success -> {
                    // A completed preload is rendered and reported as a screen view.
                    alreadyDoneNextPaginationLoad = false
                    progressBar?.hideView()
                    invalidateUIPageData(screenState.data)
                    segmentScreenView(screenState.data)
                }

                else -> {}
            }
        } else {
            // The page was not preloaded or has expired, so it is requested from vodViewModel; an
            // expired entry also triggers a cache refresh.
            vodViewModel.setEvent(
                HomeContract.Event.LoadPageScreen(
                    TrackingSectionInput(urlPath),
                ),
            )

            if (hasExpiredUrlTime) {
                preloadViewModel.pageRefresh()
            }
        }
    }

    private fun observeBackgroundStateForCW() {
        // Removing the previous observer keeps one observer even if this runs again.
        cwBackgroundStateObserver?.let {
            viewLifecycleOwner.lifecycle.removeObserver(it)
        }

        val observer = object : LifecycleEventObserver {
            // Only ON_STOP sets this, so the first ON_START and ON_RESUME of a view do nothing.
            // After a stop, ON_START reloads continue watching and clears the flag, so the
            // ON_RESUME that follows does not reload a second time.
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

            // Same request as the post-navigation reload in onViewCreated, tagged with this page
            // and the stored carousel id.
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
        // repeatOnLifecycle restarts collection at each start and cancels it at stop.
        // collectLatest drops work for a token that has already been replaced, and a null token is
        // ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                userViewModel.userToken.collectLatest {
                    if (it != null) {
                        userViewModel.validateAnalyticsConsent()
                    }
                }
            }
        }
    }

    private fun loadPlayerFragment(videoData: PlayerConfig) {
        // Creates the player only once per fragment; while it exists, later calls with other
        // configs are ignored.
        if (videoPlayerFragment == null) {
            videoPlayerFragment = PlayerFragment()
            val bundle = Bundle().apply {
                // The config is changed before it is parceled, so the player receives the colour
                // and the debug override.
                videoData.remote?.activeColor =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_color,
                    )
                videoData.overrideConvivaInProduction =
                    MenuPreferences.instance.isConvivaDebugEnabled
                putParcelable("video_data", videoData)
            }
            videoPlayerFragment?.arguments = bundle
            videoPlayerFragment?.let {
                // commitNow adds the player synchronously, so it is attached when this returns.
                childFragmentManager.beginTransaction()
                    .replace(R.id.ui_page_screen_player, it)
                    .commitNow()
            }
        }
    }

    private fun initVerticalScrollListener() {
        // Each vertical scroll recomputes row alpha.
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
        verticalGridView?.clearOnScrollListeners()
    }


    // Starts the observers that collect view model state flows and effects when the screen starts.
    private fun initObservers() {
        // Shown here and hidden when a preloaded Success is rendered.
        progressBar?.showView()
        launchAtStart {
            // Each flow is found by the type of its current value and cast with as, so a missing
            // flow throws inside this coroutine. The hero flow below uses as? and is simply
            // skipped when missing.
            val homeStateFlow =
                vodViewModel.stateFlows.find {
                    it.value is HomeContract.PageScreenState
                } as MutableStateFlow<HomeContract.PageScreenState>
            val initialScreenState =
                vodViewModel.stateFlows.find {
                    it.value is HomeContract.InitialScreenState
                } as MutableStateFlow<HomeContract.InitialScreenState>
            val homeVerticalState =
                vodViewModel.stateFlows.find {
                    it.value is HomeContract.VerticalPageScreenState
                } as MutableStateFlow<HomeContract.VerticalPageScreenState>
            val sportCarouselState =
                vodViewModel.stateFlows.find {
                    it.value is HomeContract.SportEventCarouselsSyncState
                } as MutableStateFlow<HomeContract.SportEventCarouselsSyncState>
            val preloadState =
                preloadViewModel.stateFlows.find {
                    it.value is PreloadContract.State
                } as MutableStateFlow<PreloadContract.State>
            // The page states are handled together in the combiner
            combine(
                homeStateFlow, initialScreenState, homeVerticalState, sportCarouselState, preloadState,
                pageStateCombiner()
            ).collect()
        }
        // Continue watching state goes to a collector that receives this fragment.
        collectAtStart(cwViewModel, ContinueWatchingStateCollector(this))
        launchAtStart {
            asyncCarouselVodViewModel.effect.collect(AsyncCarouselEffectCollector(this@UiPageScreenFragment))
        }
        launchAtStart {
            vodViewModel.effect.collect(HomeEffectCollector(this@UiPageScreenFragment))
        }
        // A player start shows the player over the background image; an end or an error hides it
        // again.
        collectAtStart(playerViewModel, object : FlowCollector<VideoPlayerContract.VideoPlayerState> {
            override suspend fun emit(value: VideoPlayerContract.VideoPlayerState) {
                when (value) {
                    is VideoPlayerContract.VideoPlayerState.Start -> playAndShowPlayer()
                    is VideoPlayerContract.VideoPlayerState.Ended -> pauseAndHidePlayer()
                    is VideoPlayerContract.VideoPlayerState.Error -> pauseAndHidePlayer()
                    else -> {}
                }
            }
        })
        launchAtStart {
            val heroStateFlow =
                heroViewModel.stateFlows.find {
                    it.value is HeroContract.HeroState
                } as? MutableStateFlow<HeroContract.HeroState>
            heroStateFlow?.collect(HeroStateCollector(this@UiPageScreenFragment))
        }
        collectAtStart(asyncCarouselVodViewModel, object : FlowCollector<AsyncCarouselContract.TrendingNow> {
            override suspend fun emit(state: AsyncCarouselContract.TrendingNow) {
                when (state) {
                    is AsyncCarouselContract.TrendingNow.Success -> {
                        val carouselDto = state.data
                        // Edges are mapped on the collecting coroutine; only the adapter update is
                        // posted.
                        val edges = carouselDto.edges.map { it.mapToContentEdgeDto() }
                        // A result whose index has no registered placeholder is dropped without
                        // touching the adapter.
                        // The rows are posted to the grid; the result waits for them.
                        verticalGridView?.post { trendingPlaceholderCarousel[state.index]?.let { placeholder ->
                            if (edges.isNotEmpty()) {
                                uiPageAdapter?.setAsyncHorizontalItems(
                                    placeholder.carouselId, edges, carouselDto.pageInfo, placeholder.carouselName.orEmpty(),
                                    placeholder.carouselIndex, ContentCarouselItem.CarouselType.TYPE_VIDEO)
                            } else {
                                uiPageAdapter?.clearAsyncHorizontalItems(
                                    placeholder.carouselId, placeholder.carouselName.orEmpty(), carouselDto.pageInfo)
                            }
                        } }
                    }
                    else -> {}
                }
            }
        })
        collectAtStart(asyncCarouselVodViewModel, object : FlowCollector<AsyncCarouselContract.RecommendedForYou> {
            override suspend fun emit(state: AsyncCarouselContract.RecommendedForYou) {
                when (state) {
                    is AsyncCarouselContract.RecommendedForYou.Success -> {
                        val carouselDto = state.data
                        val edges = carouselDto.edges.map { it.mapToContentEdgeDto() }
                        // Lookup is by state.index, the same as the trending map, but in a
                        // separate map, so equal indexes do not collide across the two carousel
                        // kinds.
                        // The rows are posted to the grid; the result waits for them.
                        verticalGridView?.post { recommendedPlaceholderCarousel[state.index]?.let { placeholder ->
                            if (edges.isNotEmpty()) {
                                uiPageAdapter?.setAsyncHorizontalItems(
                                    placeholder.carouselId, edges, carouselDto.pageInfo,
                                    placeholder.carouselName.orEmpty(), placeholder.carouselIndex,
                                    ContentCarouselItem.CarouselType.TYPE_VIDEO)
                            } else {
                                uiPageAdapter?.clearAsyncHorizontalItems(
                                    placeholder.carouselId, placeholder.carouselName.orEmpty(), carouselDto.pageInfo)
                            }
                        } }
                    }
                    else -> {}
                }
            }
        })
        collectAtStart(vodViewModel, object : FlowCollector<HomeContract.LiveCarouselState> {
            override suspend fun emit(value: HomeContract.LiveCarouselState) {
                // A further page of the live carousel is added as the other carousels' pages are;
                // the state goes back to Idle, the only state the view model loads the next one in.
                if (value is HomeContract.LiveCarouselState.SuccessLiveVideoCarousel && isHorizontalPaginationInProgress) {
                    val contents = value.data.mapToModuleEdgeDto("").node?.contents
                    uiPageAdapter?.addMoreHorizontalItems(
                        value.data.carouselId, contents?.edges.orEmpty(), contents?.pageInfo
                    ) {
                        // Cleared in the callback, once the adapter has added the items.
                        isHorizontalPaginationInProgress = false
                    }
                    vodViewModel.setEvent(HomeContract.Event.ResetLiveVideoCarouselState)
                }
            }
        })
        launchAtStart {
            // Navigation effects are handled by a shared collector object.
            navigationViewModel.effect.collect(NavEffectCollector)
        }
    }

    /**
     * Registers a navigation route named by the hero's CTA path. Its destination is a new
     * UiPageScreenFragment with that path as url_path and is_hero_target true, which
     * navigateToUrlPath can then reach.
     */
    internal fun setupHeroOrBannerNavigation(heroNode: HeroContentNodeDto?) {
        if (heroNode != null && heroNode.isHeroPage()) {
            heroNode.heroTarget?.ctaUrlPath?.let { ctaUrlPath ->
                if (ctaUrlPath.isNotEmpty()) {
                    // The route is added only if missing, so repeated clicks do not register
                    // duplicates; an empty path is skipped.
                    if (!findNavController().graph.containsRoute(ctaUrlPath)) {
                        findNavController().graph.addAll(
                            findNavController().createGraph(startDestination = ctaUrlPath) {
                                fragment<UiPageScreenFragment>(ctaUrlPath) {
                                    argument("url_path") {
                                        type = NavType.StringType
                                        defaultValue = ctaUrlPath
                                    }
                                    argument("is_hero_target") {
                                        type = NavType.BoolType
                                        defaultValue = true
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun navigateToUrlPath(urlPath: String) {
        // Navigation goes through the shared view model rather than a direct navController call.
        navigationViewModel.setEvent(NavContract.Event.NavigateToUrlPath(urlPath))
    }

    internal fun invalidateUIPageData(data: PageDto, isSuccess: Boolean = false) {
        // Rebuilds the rows from a full page and tells the hero view model about the new
        // collection.
        val contentCarousels = createCarouselList(data)

        // Positions are filled only when the list is empty, so positions restored in onCreate
        // survive. Example: a page with 5 rows and no saved state gives [0, 0, 0, 0, 0].
        if (selectedPositionByRow.isEmpty()) {
            repeat(contentCarousels.size) {
                selectedPositionByRow.add(0)
            }
        }

        createAdapter(
            pageDto = data,
            contentCarousels = contentCarousels,
            rawCarousels = data.carousels.orEmpty()
        )
        // firstLoadSuccess is false on this path.
        heroViewModel.setEvent(
            HeroContract.Event.PageCollectionChange(
                data,
                firstLoadSuccess = false
            )
        )
    }

    internal fun isPreloadingOrHasData(pageScreen: Map<String, PreloadContract.InitialScreenState>): Pair<Boolean, PageDto?> {
        // Success returns its data; Loading counts only when it carries data; any other state, or
        // no entry, gives (false, null).
        if (pageScreen.containsKey(urlPath)) {
            when (val data = pageScreen[urlPath]) {
                is PreloadContract.InitialScreenState.Success -> {
                    return Pair(true, data.data)
                }

                is PreloadContract.InitialScreenState.Loading -> {
                    if (data.data != null) {
                        return Pair(true, data.data!!)
                    }
                }

                else -> {
                    return Pair(false, null)
                }
            }
        }
        return Pair(false, null)
    }

    internal fun keepSameSelectedCarouselById(newCarouselList: List<ContentCarouselItem>) {
        // Uses the id of the row at the current index, returning early when there is no adapter or
        // no row there.
        val selectedCarouselId = uiPageAdapter?.getCarouselRow(currentSelectedRowIndex)
            ?.carouselItem
            ?.carouselId
            ?: return

        // Example: the selected id sits at index 1 of the new list, so the selection moves to 1;
        // when the id is gone, the index is left unchanged.
        val newSelectedIndex = newCarouselList
            .indexOfFirst { it.carouselId == selectedCarouselId }
        if (newSelectedIndex != -1) {
            currentSelectedRowIndex = newSelectedIndex
        }
    }

    internal fun removePositionsByRowOfRemovedRows(newCarouselList: List<ContentCarouselItem>) {
        // Keeps the saved item position of each old row whose carousel id remains, in old row
        // order, and drops the rest.
        val newCarouselIds = HashSet<String?>()
        newCarouselList.forEach {
            newCarouselIds.add(it.carouselId)
        }
        val newPositionsByRow = mutableListOf<Int>()
        for (rowIndex in selectedPositionByRow.indices) {
            val carouselRow = uiPageAdapter?.getCarouselRow(rowIndex)
            val carouselItem = carouselRow?.carouselItem
            // Rows the adapter cannot resolve are dropped as well.
            if (carouselItem?.carouselId?.let { newCarouselIds.contains(it) } == true) {
                // Clamped to the last item of the old row. Example: position 7 in a row of 5 items
                // becomes 4; a row without an item list clamps to 0.
                val position =
                    selectedPositionByRow[rowIndex].coerceAtMost(
                        carouselItem.itemList?.lastIndex ?: 0
                    )
                newPositionsByRow.add(position)
            }
        }
        selectedPositionByRow.clear()
        selectedPositionByRow.addAll(newPositionsByRow)
    }

    private fun tryToStopAutoScrollHandler() {
        // Removes only pending steps and keeps the handler. createAdapter posts a new loop only
        // when the handler is null, so autoscroll stays stopped for this view.
        if (uiPageAdapter?.getCarouselRow(currentSelectedRowIndex)?.carouselItem?.type == CarouselType.TYPE_SCROLLING_HERO) {
            autoScrollHandler?.removeCallbacksAndMessages(null)
        }
    }

    internal fun createAdapter(
        pageDto: PageDto?,
        contentCarousels: List<ContentCarouselItem>,
        rawCarousels: List<ModulesEdgeDto>
    ) {
        // Pushes built rows into the adapter and starts follow-up work: autoscroll setup,
        // pagination state, a one-time extra page load and the sports sync. The raw module list is
        // replaced first, so analytics lookups match the new page.
        carousels.clear()
        carousels.addAll(rawCarousels)
        // With no rows, only the saved row and item selection is applied again.
        if (contentCarousels.isNotEmpty()) {
            preloadViewModel.updatePageVisitedTime(urlPath)
            if (uiPageAdapter == null) {
                uiPageAdapter = UiPageAdapter(
                    glideRequestManager = glideRequestManager,
                    isUserSubscribed = userViewModel.isUserSubscriber(),
                    videoProgressDelegate = cwViewModel,
                    onScrollListener = horizontalScrollListener
                )
                adapter = uiPageAdapter
            }

            // Autoscroll starts once, when a scrolling hero first appears. Example:
            // scrollingTimeSeconds of 5 gives a first step after 5000 ms; 0 or a missing value
            // falls back to 3, so 3000 ms.
            if (autoScrollHandler == null && contentCarousels.any { it.type == CarouselType.TYPE_SCROLLING_HERO }) {
                autoScrollHandler = Handler(Looper.getMainLooper())
                scrollingHeroTimeSeconds =
                    rawCarousels.firstOrNull { it.scrollingTimeSeconds != null }?.scrollingTimeSeconds
                        ?: 3
                if (scrollingHeroTimeSeconds <= 0) {
                    scrollingHeroTimeSeconds = 3
                }
                autoScrollHandler?.postDelayed(
                    autoScrollTask,
                    scrollingHeroTimeSeconds * 1000L
                )
            }

            // A one-off main-dispatcher scope whose job is cancelled once the block has queued its
            // work.
            val job = Job()
            CoroutineScope(Dispatchers.Main + job).launch {
                // Any running scroll is stopped before the rows are replaced.
                if (verticalGridView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    verticalGridView?.stopScroll()
                }
                // Posted to the grid, so the update runs on a later main-thread pass.
                verticalGridView?.post {
                    uiPageAdapter?.updateAdapter(
                        newCarouselItems = contentCarousels,
                        newSelectedPositionByRow = selectedPositionByRow,
                        newPageInfoMap = vodViewModel.getPageInfoMap()
                    )
                    // A one-shot layout listener applies the saved row and item again after the
                    // new rows are laid out, then removes itself.
                    verticalGridView?.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                verticalGridView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                setRowAndItemPosition(false)
                            }
                        }
                    )
                }
                job.cancel()
            }
            // Pagination leaves its loading state and takes the new page info for this url.
            paginationHandler.isLoading(false)
            paginationHandler.invalidatePageInfo(pageDto, urlPath)

            pageDto?.let {
                if (pageDto.hasMorePages()) {
                    // At most one extra page per url path is fetched right after rendering.
                    // Example: the first render of a page with more pages and canShowMorePages
                    // true loads from its endCursor; later renders of the same path skip it.
                    if (!preloadViewModel.wasPageUrlLoadedMoreOnce(urlPath) && pageDto.canShowMorePages()) {
                        preloadViewModel.setPageUrlLoadedMoreOnce(urlPath)
                        pageDto.modules?.pageInfo?.endCursor?.let { endCursor ->
                            delegateLoadMore(endCursor, urlPath)
                        }
                    }
                }
            }

            // The sports page also syncs its sport event carousels.
            if (urlPath == "/deportes") {
                vodViewModel.setEvent(
                    HomeContract.Event.SyncSportEventCarousels(
                        rawCarousels,
                        TrackingSectionInput(urlPath)
                    )
                )
            }
        }
        // Runs even when there are no rows.
        setRowAndItemPosition(false)
    }

    internal fun createCarouselList(pageDto: PageDto): List<ContentCarouselItem> {
        // Builds rows from the page's module edges.
        return createCarouselList(pageDto.modules?.edges)
    }

    /**
     * Converts the page modules into carousel rows, then inserts the continue watching,
     * trending now and recommended for you carousels.
     */
    internal fun createCarouselList(modulesEdges: List<ModulesEdgeDto>?): MutableList<ContentCarouselItem> {
        val contentCarousels = mutableListOf<ContentCarouselItem>()
        // Inline pages always pass, page carousels never do, and other modules pass only with
        // contents. Trending and recommended modules without contents are therefore left out here
        // and added back as placeholders below.
        modulesEdges?.filter {
            when (it.type) {
                ModuleTypeDto.INLINE_PAGE -> true
                ModuleTypeDto.PAGE_CAROUSEL -> false
                else -> it.node?.contents?.edges.isNullOrEmpty().not()
            }
        }?.forEach { module ->
            val carouselType: ContentCarouselItem.CarouselType = when (module.type) {
                // Subscribers always get a static hero; other users get a scrolling hero only when
                // there is more than one item and the TV scrolling trigger is present.
                ModuleTypeDto.HERO_CAROUSEL ->
                    when {
                        userViewModel.isUserSubscriber() ->
                            ContentCarouselItem.CarouselType.TYPE_HERO

                        module.hasMoreThanOneItem() && module.isTvScrollingTriggerPresent() ->
                            ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO

                        else ->
                            ContentCarouselItem.CarouselType.TYPE_HERO
                    }

                ModuleTypeDto.INLINE_PAGE ->
                    ContentCarouselItem.CarouselType.TYPE_INLINE_PAGE

                // Video carousels are typed by page: "/noticias" and "/deportes" have their own
                // types, featured modules elsewhere become feature carousels, and the rest become
                // plain video rows.
                ModuleTypeDto.VIDEO_CAROUSEL ->
                    when {
                        urlPath == "/noticias" && module.isProgramsModule() ->
                            ContentCarouselItem.CarouselType.TYPE_NEWS_PROGRAMS

                        urlPath == "/noticias" ->
                            if (module.treatment?.name == UiCarouselTreatment.PORTRAIT.name) {
                                ContentCarouselItem.CarouselType.TYPE_NEWS_VIDEO_SHOWS
                            } else {
                                ContentCarouselItem.CarouselType.TYPE_NEWS_VIDEO
                            }

                        urlPath == "/deportes" && module.isFeaturedModule() ->
                            ContentCarouselItem.CarouselType.TYPE_FEATURE_CAROUSEL

                        urlPath == "/deportes" ->
                            ContentCarouselItem.CarouselType.TYPE_SPORTS_VOD

                        module.isFeaturedModule() ->
                            ContentCarouselItem.CarouselType.TYPE_FEATURE_CAROUSEL

                        else ->
                            ContentCarouselItem.CarouselType.TYPE_VIDEO
                    }

                ModuleTypeDto.CONTINUE_WATCHING_CAROUSEL ->
                    ContentCarouselItem.CarouselType.TYPE_CONTINUE_WATCHING

                ModuleTypeDto.SPORTS_EVENT_CAROUSEL ->
                    if (module.isLive == true) {
                        ContentCarouselItem.CarouselType.TYPE_SPORTS_LIVE
                    } else {
                        ContentCarouselItem.CarouselType.TYPE_SPORTS_VIDEO
                    }

                ModuleTypeDto.LIVE_VIDEO_CAROUSEL ->
                    ContentCarouselItem.CarouselType.TYPE_LIVE_VIDEO

                else ->
                    ContentCarouselItem.CarouselType.TYPE_VIDEO
            }

            val contentsEdges: List<ContentsEdgeDto> = if (module.type != ModuleTypeDto.INLINE_PAGE) {
                // Scrolling hero edges are laid out as the items, then a copy of them, then the
                // first item again. Example: A, B, C becomes A, B, C, then copies of A, B, C with
                // uiCopy "3", "4", "5", then A with "6", size 7. onItemSelected jumps from the
                // last index 6 to (7 - 1) / 2 = 3, the copy of A, so the loop looks endless.
                if (carouselType == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO) {
                    // The items are repeated with their own copy index so the hero can scroll in a loop
                    module.node?.contents?.edges?.toMutableList()?.apply {
                        addAll(module.node?.contents?.edges?.mapIndexed { index, contentsEdge ->
                            contentsEdge.copy(
                                uiCopy = ContentUiCopyNodeDto(
                                    index.plus(
                                        module.node?.contents?.edges?.size ?: 0
                                    ).toString()
                                )
                            )
                        } ?: emptyList())
                        // The uiCopy of this trailing item is the list size before it is added,
                        // "6" in the example.
                        module.node?.contents?.edges?.firstOrNull()?.let {
                            add(
                                it.copy(
                                    uiCopy = ContentUiCopyNodeDto(
                                        this.size.toString()
                                    )
                                )
                            )
                        }
                    } ?: emptyList()
                } else {
                    module.node?.contents?.edges ?: emptyList()
                }
            } else {
                // An inline page becomes one synthetic hero edge built from the module's CTA text,
                // CTA path, header and fill image.
                listOf(ContentsEdgeDto(heroNode = HeroContentNodeDto(ctvFillImage = module.node?.ctvFillImage, promotion = PromotionDto(module.node?.ctaText, module.node?.ctaUrlPath, module.node?.header ?: emptyList()), clickTrackingJson = JsonObject(), heroTarget = HeroTargetDto(module.node?.ctaText, module.node?.ctaUrlPath))))
            }

            val ftImageLink: String?

            when (module.type) {
                ModuleTypeDto.INLINE_PAGE -> {
                    // Inline pages prefer the ctv fill image, then the landscape fill image.
                    ftImageLink = module.node?.ctvFillImage?.link
                        ?: module.node?.landscapeFillImage?.link
                }

                else -> {
                    ftImageLink = when {
                        // Only feature carousels carry a featured image, which getHeroImageUrl
                        // prefers over any item image.
                        carouselType == ContentCarouselItem.CarouselType.TYPE_FEATURE_CAROUSEL -> module.landscapeFillImage?.link
                        else -> null
                    }
                }
            }

            // Featured video carousels use the module title; other rows use the node title.
            contentCarousels.add(
                ContentCarouselItem(
                    carouselType,
                    title = if (module.type == ModuleTypeDto.VIDEO_CAROUSEL && module.isFeaturedModule()) module.title.orEmpty() else module.node?.title.orEmpty(),
                    treatment = module.treatment,
                    itemList = contentsEdges,
                    featuredImageLink = ftImageLink,
                    carouselId = module.id.orEmpty(),
                    originalPageInfo = module.node?.contents?.pageInfo,
                    false
                )
            )
        }

        // Continue watching, trending and recommended rows are inserted only into a non-empty
        // list.
        if (!contentCarousels.isNullOrEmpty()) {
            // The index comes from the unfiltered module list and is used as the insertion
            // position in the row list, so it must not exceed the last row index. Example:
            // continue watching at module 2 with 5 rows is inserted at row 2.
            val cwIndex = modulesEdges?.indexOfFirst {
                it.type == ModuleTypeDto.CONTINUE_WATCHING_CAROUSEL
            } ?: -1

            val cwOriginalEdge: ModulesEdgeDto? = if (cwIndex >= 0 && cwIndex <= contentCarousels.lastIndex) {
                modulesEdges?.get(cwIndex)
            } else {
                null
            }
            if (cwIndex >= 0 && cwIndex <= contentCarousels.lastIndex) {
                cwCarouselId = cwOriginalEdge?.id
                val metaData = ContinueWatchingViewModel.CarouselMetadata(
                    carouselId = cwCarouselId.orEmpty(),
                    title = cwOriginalEdge?.title.orEmpty()
                )
                cwViewModel.setCarouselMetadata(metaData)
                // Items come from the page info stored for this carousel id. Entries without an
                // itemId are dropped, and an empty result shows four loading edges instead.
                val contentsEdgesList = ((vodViewModel.getPageInfoMap()[cwCarouselId] as CarouselPageInfo?)?.itemList ?: emptyList()).toMutableList()
                val fakeList = getLoadingEdgesList()
                val contentsForCWCarousel = contentsEdgesList.filter { it.itemId != null }.ifEmpty { fakeList }

                contentCarousels.add(
                    cwIndex,
                    ContentCarouselItem(
                        type = ContentCarouselItem.CarouselType.TYPE_CONTINUE_WATCHING,
                        title = cwOriginalEdge?.node?.title.orEmpty(),
                        treatment = cwOriginalEdge?.treatment,
                        itemList = contentsForCWCarousel,
                        featuredImageLink = null,
                        carouselId = cwCarouselId.orEmpty(),
                        originalPageInfo = cwOriginalEdge?.node?.contents?.pageInfo
                    )
                )
                // The first continue watching load is requested on each rebuild that inserts the
                // row.
                asyncCarouselVodViewModel.setEvent(AsyncCarouselContract.Event.LoadAsyncFirstContinueWatching)
            }

            // Handles trending modules without contents when the feature gate allows it. In Idle,
            // a placeholder is registered and the row gets items saved in the adapter, or loading
            // edges plus a load request; in Success, the loaded data fills the row.
            getIndexByModuleType(
                ModuleTypeDto.TRENDING_NOW_CAROUSEL,
                modulesEdges
            )?.forEachIndexed { index, module ->
                if (featureGateHelper.isTrendingNowEnabled()) {
                    val trendingNowState =
                        asyncCarouselVodViewModel.stateFlows
                            .firstOrNull { state ->
                                state.value is AsyncCarouselContract.TrendingNow
                            }?.value as AsyncCarouselContract.TrendingNow?
                    when (trendingNowState) {
                        is AsyncCarouselContract.TrendingNow.Idle -> {
                            carousels.add(module)
                            createPlaceholderCarousel(
                                carouselType = ModuleTypeDto.TRENDING_NOW_CAROUSEL,
                                module = module,
                                modulesEdges = modulesEdges,
                                index = index
                            )
                            // Items already in the adapter for this carousel are reused when the
                            // first has a node, so a rebuild keeps loaded content.
                            val savedEdges = uiPageAdapter?.getPageInfoOfCarouselId(carouselId = module.id.orEmpty())?.itemList
                            if (!savedEdges.isNullOrEmpty() && savedEdges.getOrNull(0)?.node != null) {
                                trendingPlaceholderCarousel[index]?.let {
                                    addAsyncCarousel(
                                        contentCarousels = contentCarousels,
                                        carousel = it,
                                        savedEdges = savedEdges
                                    )
                                }
                            } else if (trendingPlaceholderCarousel[index]?.isAdded == false &&
                                (trendingPlaceholderCarousel[index]?.carouselIndex ?: -1) <= contentCarousels.lastIndex
                            ) {
                                // isAdded is set before the request, so each placeholder asks for
                                // data once, and the guard above also needs its row position to
                                // exist. Example: carouselIndex 4 with 3 rows (last index 2) skips
                                // insertion and leaves isAdded false.
                                trendingPlaceholderCarousel[index]?.isAdded = true
                                trendingPlaceholderCarousel[index]?.let {
                                    addAsyncCarousel(
                                        contentCarousels = contentCarousels,
                                        carousel = it,
                                        savedEdges = null
                                    )
                                    // The request carries the placeholder key as its index, which
                                    // the Success collector uses to find the placeholder again.
                                    asyncCarouselVodViewModel.setEvent(
                                        AsyncCarouselContract.Event.LoadTrendingNow(
                                            carouselId = it.carouselId,
                                            trackingSectionInput = TrackingSectionInput(
                                                location = this@UiPageScreenFragment.urlPath
                                            ),
                                            index = index
                                        )
                                    )
                                }
                            }
                        }
                        is AsyncCarouselContract.TrendingNow.Success -> {
                            // In Success the placeholder is found by carousel id rather than by
                            // key.
                            trendingPlaceholderCarousel.values.firstOrNull {
                                it.carouselId == module.id
                            }?.let {
                                val contentEdges = trendingNowState.data.edges.map { edge ->
                                    edge.mapToContentEdgeDto()
                                }
                                addAsyncCarousel(
                                    contentCarousels = contentCarousels,
                                    carousel = it,
                                    savedEdges = contentEdges
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

            // Recommended For You
            getIndexByModuleType(
                ModuleTypeDto.RECOMMENDED_FOR_YOU_CAROUSEL,
                modulesEdges
            )?.forEachIndexed { index, module ->
                val recommendedForYouCarouselState =
                    asyncCarouselVodViewModel.stateFlows
                        .firstOrNull { state ->
                            state.value is AsyncCarouselContract.RecommendedForYou
                        }?.value as AsyncCarouselContract.RecommendedForYou?
                when (recommendedForYouCarouselState) {
                    is AsyncCarouselContract.RecommendedForYou.Idle -> {
                        // Recommended for you follows the same steps as trending now, without the
                        // feature gate.
                        carousels.add(module)
                        createPlaceholderCarousel(
                            carouselType = ModuleTypeDto.RECOMMENDED_FOR_YOU_CAROUSEL,
                            module = module,
                            modulesEdges = modulesEdges,
                            index = index
                        )
                        val savedEdges = uiPageAdapter?.getPageInfoOfCarouselId(carouselId = module.id.orEmpty())?.itemList
                        if (!savedEdges.isNullOrEmpty() && savedEdges.getOrNull(0)?.node != null) {
                            recommendedPlaceholderCarousel[index]?.let {
                                addAsyncCarousel(
                                    contentCarousels = contentCarousels,
                                    carousel = it,
                                    savedEdges = savedEdges
                                )
                            }
                        } else if (recommendedPlaceholderCarousel[index]?.isAdded == false &&
                            (recommendedPlaceholderCarousel[index]?.carouselIndex ?: -1) <= contentCarousels.lastIndex
                        ) {
                            // Marked before the request, so each placeholder is loaded once.
                            recommendedPlaceholderCarousel[index]?.isAdded = true
                            recommendedPlaceholderCarousel[index]?.let {
                                addAsyncCarousel(
                                    contentCarousels = contentCarousels,
                                    carousel = it,
                                    savedEdges = null
                                )
                                asyncCarouselVodViewModel.setEvent(
                                    AsyncCarouselContract.Event.LoadRecommendedForYou(
                                        carouselId = it.carouselId,
                                        trackingSectionInput = TrackingSectionInput(
                                            location = this@UiPageScreenFragment.urlPath
                                        ),
                                        index = index
                                    )
                                )
                            }
                        }
                    }
                    is AsyncCarouselContract.RecommendedForYou.Success -> {
                        recommendedPlaceholderCarousel.values.firstOrNull {
                            it.carouselId == module.id
                        }?.let {
                            val contentEdges = recommendedForYouCarouselState.data.edges.map { edge ->
                                edge.mapToContentEdgeDto()
                            }
                            addAsyncCarousel(
                                contentCarousels = contentCarousels,
                                carousel = it,
                                savedEdges = contentEdges
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        return contentCarousels
    }

    private fun createPlaceholderCarousel(
        carouselType: ModuleTypeDto,
        module: ModulesEdgeDto,
        modulesEdges: List<ModulesEdgeDto>?,
        index: Int,
    ) {
        // Registers a placeholder under the given key. Its insertion position is the module's
        // position in the full module list, -1 if the module is absent.
        when (carouselType) {
            ModuleTypeDto.TRENDING_NOW_CAROUSEL -> {
                trendingPlaceholderCarousel[index] =
                    asyncCarouselVodViewModel.mapEdgeDtoToPlaceholderDto(module)
                trendingPlaceholderCarousel[index]?.carouselIndex = modulesEdges?.indexOf(module) ?: -1
            }
            ModuleTypeDto.RECOMMENDED_FOR_YOU_CAROUSEL -> {
                recommendedPlaceholderCarousel[index] =
                    asyncCarouselVodViewModel.mapEdgeDtoToPlaceholderDto(module)
                recommendedPlaceholderCarousel[index]?.carouselIndex = modulesEdges?.indexOf(module) ?: -1
            }
            else -> {}
        }
    }

    private fun addAsyncCarousel(
        contentCarousels: MutableList<ContentCarouselItem>,
        carousel: PlaceholderCarouselDto,
        savedEdges: List<ContentsEdgeDto>? = null
    ) {
        val placeholder = getLoadingEdgesList()
        // Insertion needs a position below the current size, so a position equal to the size is
        // not appended. Example: 5 rows and carouselIndex 5 leave the list unchanged.
        if (carousel.carouselIndex < contentCarousels.size) {
            contentCarousels.add(
                carousel.carouselIndex,
                ContentCarouselItem(
                    ContentCarouselItem.CarouselType.TYPE_VIDEO,
                    carousel.carouselName.orEmpty(),
                    TreatmentType.UNKNOWN,
                    savedEdges ?: placeholder,
                    null,
                    carousel.carouselId
                )
            )
        }
    }

    private fun getLoadingEdgesList(): List<ContentsEdgeDto> {
        // Builds four loading edges, each with the cursor "horizontal_loading" and a random video
        // id. index grows by 0, 10, 20 and 30 in turn, so the ids fall in 0..10, 10..20, 30..40
        // and 60..70.
        var index = 0
        val loadingList = mutableListOf<ContentsEdgeDto>()
        val numberOfStructuredItems = listOf(0, 1, 2, 3)
        numberOfStructuredItems.forEach { i ->
            index += i * 10
            loadingList.add(
                ContentsEdgeDto(
                    node = ContentNodeDto(
                        VideoDto(randomIndex(index + 0, index + 10)),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        JsonObject()
                    ),
                    cursor = "horizontal_loading"
                )
            )
        }
        return loadingList
    }

    private fun randomIndex(min: Int, max: Int): String {
        val randomNumber = Random(System.nanoTime())
        // Both bounds are inclusive: for 0..10 the call is nextInt(11), which yields 0 through 10.
        val randomizedNumber = min + randomNumber.nextInt((max - min) + 1)
        return randomizedNumber.toString()
    }


    private fun getIndexByModuleType(type: ModuleTypeDto, modulesEdges: List<ModulesEdgeDto>?): List<ModulesEdgeDto>? {
        // Returns the modules of that type whose contents are null or empty, not their indices.
        return modulesEdges?.filter {
            it.type == type
                    && it.node?.contents?.edges.isNullOrEmpty()
        }
    }

    /**
     * Method used to set CarousalView position(Row)
     * and selected item position in that specific Row(Carousel)
     */
    private fun setRowAndItemPosition(smoothTransition: Boolean) {
        // The position is captured now, so the task applies the value from call time even if it
        // runs after later selections.
        if (currentLoopIndex >= 0) {
            val selectedPosition = currentItemPosition
            setSelectedPosition(
                realAdapterRowIndex,
                smoothTransition,
                object : Presenter.ViewHolderTask() {
                    override fun run(holder: Presenter.ViewHolder?) {
                        (holder as? ListRowPresenter.ViewHolder)?.gridView?.selectedPosition = selectedPosition
                    }
                }
            )
        }
    }

    /**
     * Allows to perform side effects for when the item is selected
     */
    override fun onItemSelected(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        // Only carousel rows are handled, and nothing happens before an adapter exists.
        val rowObject = (rowViewHolder?.rowObject as? ContentCarouselRow) ?: return
        val uiPageAdapter = uiPageAdapter ?: return
        itemViewHolder?.view?.requestFocus()
        // indexOf returns -1 for a missing item, and takeIf maps that to 0.
        currentItemPosition = (rowObject.adapter as? ArrayObjectAdapter)?.let {
            it.indexOf(item).takeIf { next -> next > 0 }
        } ?: 0
        // Reaching the trailing copy of a scrolling hero jumps, without animation, to the middle
        // of the list; the layout is built in createCarouselList.
        if (rowObject.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO &&
            currentItemPosition == rowObject.carouselItem?.itemList?.size?.minus(1)
        ) {
            val secondLoopStartingIndex = rowObject.carouselItem?.itemList?.let {
                (it.size - 1) / 2
            } ?: 0
            setSelectedPosition(
                realAdapterRowIndex,
                false,
                object : Presenter.ViewHolderTask() {
                    override fun run(holder: Presenter.ViewHolder?) {
                        (holder as? ListRowPresenter.ViewHolder)?.gridView?.selectedPosition = secondLoopStartingIndex
                    }
                }
            )
        }

        // A row missing from the adapter also maps to 0.
        currentSelectedRowIndex = uiPageAdapter.indexOf(rowObject).takeIf { it > 0 } ?: 0
        val sizeSelectedPosition = selectedPositionByRow.size
        // Saved only when the row index fits the list built by invalidateUIPageData.
        if (currentSelectedRowIndex >= 0 && currentSelectedRowIndex < sizeSelectedPosition) {
            selectedPositionByRow[currentSelectedRowIndex] = currentItemPosition
        }
        // Example: row index 13 with 5 carousel items gives loop 2.
        currentLoopIndex = rowObject.index / uiPageAdapter.carouselItemsSize

        // Hero items resolve to the current hero edge or their first edge, and that edge is
        // reported as seen to the hero view model; inline banners resolve to their first edge.
        val selectedItem: ContentsEdgeDto? = when (item) {
            is ContentsEdgeDto -> item
            is ContentHeroItem -> {
                (currentHeroEdge ?: item.itemList.firstOrNull()).also {
                    heroViewModel.setEvent(HeroContract.Event.HeroWidgetSeen(it))
                }
            }
            is ContentInlineBannerItem -> item.itemList.firstOrNull()
            else -> null
        }

        if (selectedItem != null) {
            val carouselItem = rowObject.carouselItem
            if (carouselItem != null) {
                val currentRowInfo: CarouselPageInfo? = uiPageAdapter.getPageInfoOfCarouselId(carouselItem.carouselId)

                val nextPageInfo: PageInfoDto? = currentRowInfo?.pageInfo
                val lastIndexAdapter = currentRowInfo?.size ?: 0

                // A horizontal load starts when the selection is exactly four before the row's
                // size, no load is running and a next page exists. Example: a row of 20 items
                // triggers at position 16.
                if (!isHorizontalPaginationInProgress &&
                    nextPageInfo != null && nextPageInfo.hasNextPage == true &&
                    currentItemPosition == lastIndexAdapter - 4
                ) {
                    // Inline pages and continue watching rows do not page here; live and sports
                    // rows use their own card types.
                    val pagingType: CarouselPagingType? = when (carouselItem.type) {
                        ContentCarouselItem.CarouselType.TYPE_INLINE_PAGE ->
                            null
                        ContentCarouselItem.CarouselType.TYPE_CONTINUE_WATCHING ->
                            null
                        ContentCarouselItem.CarouselType.TYPE_LIVE_VIDEO ->
                            CarouselPagingType.LIVE_VIDEO_CARD
                        ContentCarouselItem.CarouselType.TYPE_SPORTS_LIVE ->
                            CarouselPagingType.LIVE_VIDEO_CARD
                        ContentCarouselItem.CarouselType.TYPE_SPORTS_VOD ->
                            CarouselPagingType.SPORTS_CARD
                        ContentCarouselItem.CarouselType.TYPE_SPORTS_VIDEO ->
                            CarouselPagingType.SPORTS_CARD
                        else -> CarouselPagingType.VIDEO_CARD
                    }

                    pagingType?.let { type ->
                        isHorizontalPaginationInProgress = true
                        // A loading item is added to the row before the request.
                        uiPageAdapter.addLoadingHorizontalItem(carouselItem.carouselId)
                        pageManager.loadMore(
                            type,
                            nextPageInfo.endCursor,
                            carouselItem.carouselId,
                            urlPath
                        )
                    }
                }
            }
            // Cancels the hero update of any earlier selection.
            handler.removeCallbacksAndMessages(null)
            val containsTrailer = selectedItem.isHeroEdge().let { false }
            val shouldUpdateVideoItem = false
            (view as ViewGroup).getViewsByType(RowHeaderView::class.java).forEach { it.showView() }

            // Feature carousels hide their own header, found by the formatted carousel id tag,
            // after all headers were shown.
            if (ContentCarouselItem.CarouselType.TYPE_FEATURE_CAROUSEL == rowObject.carouselItem?.type) {
                val hederViewToRemove = view?.findViewWithTag<RowHeaderView>(
                    rowObject.carouselItem?.carouselId.formatHeaderTag()
                )
                hederViewToRemove?.hideView()
            }
            val heroContent = createHeroContent(selectedItem, rowObject)
            val isInlinePage = rowObject.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_INLINE_PAGE
            val isScrollingHero = rowObject.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO
            // Scrolling heroes update almost at once, inline pages after 150 ms and other rows
            // after 550 ms, so fast moves across rows apply only the last selection.
            val heroChangeDelay = when {
                isScrollingHero -> 10L
                isInlinePage -> 150L
                else -> 550L
            }
            // The runnable carries the values captured now; runDeferredUpdate applies them.
            handler.postDelayed(
                UiPageScreenFragmentRunnable(
                    containsTrailer,
                    shouldUpdateVideoItem,
                    this,
                    heroContent,
                    isScrollingHero,
                    rowObject,
                    selectedItem,
                    isInlinePage
                ),
                heroChangeDelay
            )
        }
        // Measured once: the guideline's y, or the row's top when there is no guideline, plus
        // 32dp.
        if (carouselTopAlignment == -1) {
            val guideline = view?.findViewById<Guideline>(
                R.id.guideline
            )
            carouselTopAlignment = (guideline?.y?.toInt() ?: rowViewHolder!!.view.top) + topAlignmentOffset
        }

        // Feature carousels align at the guideline itself, inline pages 96dp higher, scrolling
        // heroes at a fixed 48dp, and other rows at the stored alignment.
        val topOffset = when (rowObject.carouselItem?.type) {
            ContentCarouselItem.CarouselType.TYPE_FEATURE_CAROUSEL -> {
                carouselTopAlignment - topAlignmentOffset
            }
            ContentCarouselItem.CarouselType.TYPE_INLINE_PAGE -> {
                carouselTopAlignment - topAlignmentOffsetForInlineBanner
            }
            ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO -> {
                48.dpToPx()
            }
            else -> {
                carouselTopAlignment
            }
        }

        setAlignment(topOffset)
    }

    // --- Helpers ---------------------------------------------------------

    /**
     * Resuelve la URL de la imagen hero según el tipo de edge, con fallbacks.
     */
    private fun getHeroImageUrl(
        rowObject: ContentCarouselRow,
        selectedItem: ContentsEdgeDto
    ): String {
        // Order: the row's featured image, the edge's hero image, an image chosen by edge kind,
        // the plain node image, then the empty string. Example: a sports edge in a non-feature row
        // with no hero image uses its tournament splash background.
        return rowObject.carouselItem?.featuredImageLink
            ?: selectedItem.heroImage
            ?: when {
                selectedItem.isHeroEdge() -> selectedItem.heroNode?.landscapeFillImage?.link
                selectedItem.isUiPageEdge() ->
                    selectedItem.uiPageNodeDto?.image?.link
                selectedItem.isSportsEdge() ->
                    selectedItem.sportsEventNode?.tournamentSplashBackground?.link
                selectedItem.isLiveEdge() ->
                    selectedItem.liveNode?.image?.link
                else -> selectedItem.node?.image?.link
            }
            ?: selectedItem.node?.image?.link
            ?: ""
    }

    /**
     * Construye un [HeroContent] con una factory creada a partir del contexto.
     */
    private fun createHeroContent(
        selectedItem: ContentsEdgeDto,
        rowObject: ContentCarouselRow
    ): HeroContent =
        HeroContentFactory(requireContext()).create(selectedItem, rowObject, urlPath)

    // Routes a click on a row item to analytics tracking and the matching navigation.
    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // The carousel is read with the index onItemSelected stored, not from the clicked holder.
        val currentCarousel: ModulesEdgeDto = carousels[currentSelectedRowIndex]
        val rowObject: Any? = rowViewHolder?.rowObject
        if (rowObject is ContentCarouselRow) {
            val carouselItem: ContentCarouselItem? = rowObject.carouselItem

            val carouselId: String = carouselItem?.carouselId ?: ""

            // Inline banners track a 1-based row, register the CTA route and navigate to it.
            if (item is ContentInlineBannerItem) {
                val heroEdgeDto: ContentsEdgeDto? =
                    item.itemList.firstOrNull()
                heroEdgeDto?.let {
                    segmentHelper.userClickedInlinePage(
                        heroEdgeDto.heroNode?.heroTarget?.ctaText ?: "",
                        heroEdgeDto.heroNode?.heroTarget?.ctaUrlPath ?: "",
                        currentSelectedRowIndex + 1
                    )
                    setupHeroOrBannerNavigation(heroEdgeDto.heroNode)
                    val urlPath: String =
                        heroEdgeDto.heroNode?.heroTarget?.ctaUrlPath ?: ""
                    navigateToUrlPath(urlPath)
                }
            } else if (item is ContentHeroItem) {
                val heroEdgeDto = currentHeroEdge ?: item.itemList.firstOrNull()
                heroEdgeDto?.let {
                    val ctaUrlPath = heroEdgeDto.heroNode?.heroTarget?.ctaUrlPath
                    val ctaText: String? = heroEdgeDto.heroNode?.heroTarget?.ctaText
                    // Heroes with both a CTA path and CTA text are tracked as promo clicks, others
                    // as carousel item clicks; navigation follows either way.
                    if (!ctaUrlPath.isNullOrEmpty() && !ctaText.isNullOrEmpty()) {
                        segmentHelper.userClickedPromoHero(
                            ctaText,
                            ctaUrlPath
                        )
                    } else {
                        segmentHelper.userClickedCarouselItem(
                            currentSelectedRowIndex,
                            currentItemPosition,
                            currentCarousel,
                            heroEdgeDto
                        )
                    }
                }
                // Called even when no hero edge exists; clickOnContentHeroItem then opens nothing,
                // as no video id is available.
                clickOnContentHeroItem(heroEdgeDto, urlPath, carouselId, item.type)
            } else if (item is ContentsEdgeDto) {
                when (rowObject.carouselItem?.type) {
                    CarouselType.TYPE_CONTINUE_WATCHING -> {
                        // Continue watching clicks use the legacy tracking call with this page's
                        // path.
                        segmentHelper.userClickedCarouselItemLegacyMode(
                            currentSelectedRowIndex,
                            currentItemPosition,
                            currentCarousel,
                            null,
                            item,
                            urlPath
                        )
                        // Episodes open the details of their series, using the series id with the
                        // SERIES type; movies open as they are. shouldOpenPlayer is true for this
                        // row.
                        val videoDto = item.node?.video?.let {
                            if (!it.isMovie) {
                                VideoDto(id = it.seriesIdFromEpisode, videoType = VideoType.SERIES)
                            } else {
                                it
                            }
                        }
                        onOpenDetailsSelected(videoDto, carouselId, true)
                    }
                    CarouselType.TYPE_LIVE_VIDEO -> {
                        // A synthetic module edge with the row's title and id feeds the analytics
                        // augmenter, and the augmented edge is both tracked and played.
                        val carouselItem: ModuleNodeDto = ModuleNodeDto("", title = rowObject.carouselItem?.title,
                            trackingId = rowObject.carouselItem?.carouselId)
                        val currentCarouselDto = ModulesEdgeDto("", carouselItem)
                        val updatedContentEdgeDto = liveStreamAnalyticsAugmenter.augmentLiveStreamAnalytics(currentCarouselDto, item)

                        segmentHelper.userClickedCarouselItem(
                            currentSelectedRowIndex,
                            currentItemPosition, currentCarousel,
                            updatedContentEdgeDto
                        )
                        onLivePlayNowSelected(updatedContentEdgeDto.liveNode, carouselId)
                    }
                    else -> {
                        // On "/deportes", series and sports news rows open details; all other rows
                        // open match details for the edge's event.
                        if (urlPath == "/deportes") {
                            segmentHelper.userClickedCarouselItem(
                                currentSelectedRowIndex,
                                currentItemPosition,
                                currentCarousel,
                                item
                            )
                            when (rowObject.carouselItem?.type) {
                                CarouselType.TYPE_SERIES -> onOpenDetailsSelected(
                                    item.node?.video,
                                    carouselId,
                                    item.node?.video?.isEpisode == true
                                )
                                CarouselType.TYPE_SPORTNEWS -> onOpenDetailsSelected(
                                    item.node?.video,
                                    carouselId,
                                    item.node?.video?.isEpisode == true
                                )
                                else -> onOpenMatchDetailsSelectedWithEvent(
                                    item.sportsEventNode?.event,
                                    urlPath,
                                    carouselId
                                )
                            }
                        } else if (urlPath == "/noticias") {
                            // On "/noticias", hero page edges navigate to their CTA page, other
                            // hero edges follow the hero click rules, and the rest open details,
                            // with programs rows not asking for the player.
                            if (item.isHeroEdge() && item.heroNode?.isHeroPage() == true) {
                                item.heroNode.let { heroNode ->
                                    segmentHelper.userClickedInlinePage(
                                        heroNode?.heroTarget?.ctaText ?: "",
                                        heroNode?.heroTarget?.ctaUrlPath ?: "",
                                        currentSelectedRowIndex + 1
                                    )
                                    setupHeroOrBannerNavigation(item.heroNode)
                                    // This local urlPath shadows the fragment's and holds the CTA
                                    // target.
                                    val urlPath: String =
                                        item.heroNode?.heroTarget?.ctaUrlPath ?: ""
                                    navigateToUrlPath(urlPath)
                                }
                            } else if (item.isHeroEdge()) {
                                clickOnContentHeroItem(item, urlPath, carouselId, null)
                            } else {
                                segmentHelper.userClickedCarouselItem(
                                    currentSelectedRowIndex,
                                    currentItemPosition,
                                    currentCarousel,
                                    item
                                )
                                when (rowObject.carouselItem?.type) {
                                    CarouselType.TYPE_NEWS_PROGRAMS -> onOpenDetailsSelected(item.node?.video, carouselId)
                                    else -> onOpenDetailsSelected(item.node?.video, carouselId, item.node?.video?.isEpisode == true)
                                }
                            }
                        } else {
                            // On other pages, edges with a sports event open match details before
                            // any hero check.
                            if (item.sportsEventNode?.event != null) {
                                segmentHelper.userClickedCarouselItem(
                                    currentSelectedRowIndex,
                                    currentItemPosition,
                                    currentCarousel,
                                    item
                                )
                                onOpenMatchDetailsSelectedWithEvent(item.sportsEventNode?.event, urlPath, carouselId)
                            } else if (item.isHeroEdge()) {
                                if (item.heroNode?.isHeroPage() == true) {
                                    item.heroNode.let { heroNode ->
                                        segmentHelper.userClickedInlinePage(
                                            heroNode?.heroTarget?.ctaText ?: "",
                                            heroNode?.heroTarget?.ctaUrlPath ?: "",
                                            currentSelectedRowIndex + 1
                                        )
                                        setupHeroOrBannerNavigation(item.heroNode)
                                        val urlPath: String =
                                            item.heroNode?.heroTarget?.ctaUrlPath ?: ""
                                        navigateToUrlPath(urlPath)
                                    }
                                } else {
                                    clickOnContentHeroItem(item, urlPath, carouselId, null)
                                }
                            } else {
                                segmentHelper.userClickedCarouselItem(
                                    currentSelectedRowIndex,
                                    currentItemPosition,
                                    currentCarousel,
                                    item
                                )
                                onOpenDetailsSelected(item.node?.video, carouselId, item.node?.video?.isEpisode == true)
                            }
                        }
                    }
                }
            }
        }
    }

//------------------------EDGE CLICK HANDLERS---------------------------------------

    private fun clickOnContentHeroItem(heroEdge: ContentsEdgeDto?, urlPath: String, carouselId: String, type: ContentHeroItem.HeroItemType?) {
        // The first matching rule wins: sports event, channel, hero page, then the button type.
        // SEE_NOW and the default open details asking for the player; MORE_INFO opens details
        // without it.
        when {
            heroEdge?.heroNode?.isSportsNode() == true -> {
                onOpenMatchDetailsSelectedWithEvent(
                    heroEdge.heroNode?.sportsEvent,
                    urlPath,
                    carouselId
                )
            }

            heroEdge?.heroNode?.isChannelNode() == true -> {
                onChannelPlayNowSelected(heroEdge.heroNode?.channel, carouselId)
            }

            heroEdge?.heroNode?.isHeroPage() == true -> {
                navigateToUrlPath(heroEdge.heroNode?.heroTarget?.ctaUrlPath ?: "")
            }

            type == ContentHeroItem.HeroItemType.SEE_NOW -> {
                // SEE_NOW with no video does nothing.
                heroEdge?.heroNode?.video?.let {
                    onOpenDetailsSelected(it, carouselId, true)
                }
            }

            type == ContentHeroItem.HeroItemType.MORE_INFO -> {
                val videoNode = heroEdge?.heroNode?.video
                onOpenDetailsSelected(videoNode, carouselId)
            }

            else -> {
                val videoNode = heroEdge?.heroNode?.video
                onOpenDetailsSelected(videoNode, carouselId, true)
            }
        }
    }

    private fun swapHeroViews(viewIn: View?, viewOut: View?) {
        // Switches two views instantly, without the fade used for the player.
        viewOut?.hideView()
        viewIn?.showView()
    }

    private fun swapPlayerViews(viewIn: View?, viewOut: View?) {
        // Both views with the same id, including both null, means nothing to swap.
        if (viewIn?.id == viewOut?.id) {
            return
        }
        val shortAnimationDuration = 250L
        // The incoming view starts transparent and fades in over 250 ms while the outgoing one
        // fades out and is set GONE when its fade ends.
        viewIn?.alpha = 0f
        viewIn?.visibility = View.VISIBLE
        viewIn?.animate()?.alpha(1f)
            ?.setDuration(shortAnimationDuration)?.setListener(null)

        viewOut?.animate()?.alpha(0f)
            ?.setDuration(shortAnimationDuration)?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    viewOut?.visibility = View.GONE
                }
            })
    }


    internal fun changeCarouselAlpha() {
        // Fades rows as they move toward the top of the grid.
        val currentRow = uiPageAdapter?.get(currentSelectedRowIndex) as? ContentCarouselRow
        // Under a scrolling hero, every visible row stays fully opaque.
        if (currentRow?.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO) {
            verticalGridView?.apply {
                for (i in 0 until childCount) {
                    val currRow = getChildAt(i)
                    currRow?.alpha = 1f
                }
            }
        } else {
            verticalGridView?.apply {
                val centerOfScreenRegular = height * 0.50
                val centerOfScreenForInline = height * 0.35
                val upperRowBoundRegular = height * 0.35
                val upperRowBoundForInline = height * 0.15
                for (i in 0 until childCount) {
                    val currRow = getChildAt(i)
                    currRow?.let {
                        val bgImage = it.findViewById<ShapeableImageView>(R.id.row_content_bg_image)
                        // A visible background image marks an inline row, which uses lower
                        // thresholds.
                        val isInline = bgImage != null && bgImage.visibility == View.VISIBLE
                        val upperRowBound =
                            if (isInline) upperRowBoundForInline else upperRowBoundRegular
                        val centerOfScreen =
                            if (isInline) centerOfScreenForInline else centerOfScreenRegular
                        // Example with a grid height of 1000: regular rows are opaque at top 500
                        // or more, invisible at 350 or less, and in between get (top - 350) / 350,
                        // so 0.2 at top 420. Inline rows use 350 and 150, so top 250 gives 0.67.
                        when {
                            it.top >= centerOfScreen -> it.alpha = 1f
                            it.top <= upperRowBound -> it.alpha = 0f
                            else -> {
                                val newTop = it.top - upperRowBound
                                val ratio = (newTop.toFloat() / upperRowBound.toFloat())
                                // The clamp matters for inline rows: top 340 gives (340 - 150) /
                                // 150 = 1.27, which is shown as 1.
                                it.alpha =
                                    if (ratio > 1f) 1f else ratio
                            }
                        }
                    }
                }
            }
        }
    }
//-------------VIDEO OPS---------------------

    private fun startAutoPlayHandler(videoItem: VideoItem): Job = flow<Unit> {
        // The body runs when launchIn collects the flow. It cancels the previous autoplay job and,
        // only if a player fragment exists, plays the item muted with a skeleton shown.
        videoPlayerJob?.cancel()
        videoPlayerJob = Job()
        // videoPlayerJob is the parent, so cancelAutoPlayerHandler stops this launch.
        lifecycleScope.launch(videoPlayerJob!!) {
            videoPlayerFragment?.run {
                try {
                    purgePlayer()
                    playerFragmentViewModel.showSkeleton()
                    playerFragmentViewModel.setMuteVolume(true)
                    playVideo(videoItem)
                } catch (e: Exception) {

                }
            }
        }
    }.launchIn(lifecycleScope)


    private fun cancelAutoPlayerHandler() {
        videoPlayerJob?.cancel()
        videoPlayerJob = null
    }

    private fun playAndShowPlayer() {
        val currentRow = uiPageAdapter?.get(currentSelectedRowIndex) as? ContentCarouselRow
        // Records whether the row selected at start time is a hero row.
        isPlayingInHero = currentRow?.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_HERO ||
                currentRow?.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO
        videoPlayerFragment?.playPlayer()
        // The fade runs only when the player container is not already visible.
        view?.findViewById<View>(R.id.ui_page_screen_player)?.takeIf { it.visibility != View.VISIBLE }?.run {
            swapPlayerViews(view?.findViewById(R.id.ui_page_screen_player), view?.findViewById(R.id.ui_page_screen_bg_image))
        }
    }

    internal fun pauseAndHidePlayer() {
        isPlayingInHero = false
        videoPlayerFragment?.pausePlayer()
        // Mirrors playAndShowPlayer: the background image fades back only when it is hidden.
        view?.findViewById<View>(R.id.ui_page_screen_bg_image)?.takeIf { it.visibility != View.VISIBLE }?.run {
            swapPlayerViews(view?.findViewById(R.id.ui_page_screen_bg_image), view?.findViewById(R.id.ui_page_screen_player))
        }
    }

//------------------NAVIGATION--------------------------

    private fun onPlayNowSelected(video: VideoDto?, carouselId: String?) {
        val videoUrl = "vixapp://video/${video?.id}"
        val contentAvailabilityIsBlocked = video?.videoContentStreamAvailability?.isBlocked
        val contentAvailabilityReason = video?.videoContentStreamAvailability?.reason
        // Blocked content stops here, after isVideoBlocked has saved the deep link and shown a
        // wall.
        if (isVideoBlocked(contentAvailabilityIsBlocked, contentAvailabilityReason, videoUrl)) return

        video?.apply {
            // The video is selected first, before videoProgress is read into the player config.
            cwViewModel.selectVideo(video)
            val navController = requireActivity().findNavController(R.id.nav_host_fragment)
            // The config uses the progress of the video just selected, and autoplay is requested
            // on it.
            val dataVideo = VideoMappingHelper.createConfigObjVOD(this, false, TrackingSectionInput(urlPath, carouselId), cwViewModel.videoProgress)
            dataVideo.features?.autoplay = true
            // Marks that continue watching should reload when this screen's view is created again.
            navigatedToCwCompatibleContent = true
            val bundle = Bundle().apply {
                putParcelable("video_data", dataVideo)
            }
            navController.navigate(R.id.action_mainScreen_to_playerScreen, bundle)
        }
    }

    private fun onChannelPlayNowSelected(channel: EpgChannelDto?, carouselId: String?) {
        // Example: an id "a:mcp:callsign:b" becomes "a-callsign-b" in the link.
        val channelUrl = "vixapp://canales/${channel?.id}".replace(":mcp:callsign:", "-callsign-")
        val contentAvailabilityIsBlocked = channel?.channelAvailability?.isBlocked
        val contentAvailabilityReason = channel?.channelAvailability?.reason
        if (isVideoBlocked(contentAvailabilityIsBlocked, contentAvailabilityReason, channelUrl)) return

        channel?.apply {
            val navController = requireActivity().findNavController(R.id.nav_host_fragment)
            val dataAudio = VideoMappingHelper.createConfigObjLiveChannel(this, TrackingSectionInput(urlPath, carouselId))
            dataAudio.features?.autoplay = true
            val bundle = Bundle().apply {
                putParcelable("video_data", dataAudio)
            }
            // Navigates with safeNavigate to the same player action.
            navController.safeNavigate(R.id.action_mainScreen_to_playerScreen, bundle)
        }
    }

    private fun onLivePlayNowSelected(liveCardDto: UILiveVideoCardDto?, carouselId: String) {
        val channelDeeplink = "vixapp://canales/${liveCardDto?.channelId}".replace(":mcp:callsign:",
            "-callsign-")
        // Same block check and player navigation as channels, built from the live card's channel
        // availability and schedule config.
        val isBlocked = liveCardDto?.channel?.channelAvailability?.isBlocked
        val blockReason = liveCardDto?.channel?.channelAvailability?.reason
        if(isVideoBlocked(isBlocked, blockReason, channelDeeplink)){
            return
        }

        liveCardDto?.let {
            val navController = requireActivity().findNavController(R.id.nav_host_fragment)
            val videoData = VideoMappingHelper.createConfigObjLiveSchedule(liveCardDto, TrackingSectionInput(urlPath = urlPath, carouselId = carouselId))
            videoData.features?.autoplay = true
            val args = Bundle().apply { putParcelable("video_data", videoData) }
            navController.safeNavigate(
                id = R.id.action_mainScreen_to_playerScreen,
                bundle = args
            )
        }
    }

    private fun onOpenDetailsSelected(videoDto: VideoDto?, carouselId: String, shouldOpenPlayer: Boolean = false) {
        // Nothing happens without a video id or an activity. The open-player flag is written to
        // the shared player view model before navigating.
        videoDto?.id?.let { videoId ->
            val navController = activity?.findNavController(R.id.nav_host_fragment) ?: return
            playerViewModel.setShouldOpenPlayer(shouldOpenPlayer)
            navigatedToCwCompatibleContent = true
            DetailsScreenFragment.navigateToDetails(navController,
                videoId,
                videoDto.videoType,
                urlPath = urlPath,
                carouselId = carouselId)
        }
    }

    private fun onOpenMatchDetailsSelectedWithEvent(sportsEventDto: SportsEventDto?, urlPath: String, carouselId: String) {
        // Example: event "e1", path "/deportes" and carousel "c9" give "e1____deportes__c9" once
        // slashes are removed.
        val dataProcess = "${sportsEventDto?.id}____${urlPath}__$carouselId".replace("/", "")
        val deepLink = "vixapp://match-details/$dataProcess"
        val isBlocked = sportsEventDto?.videoContentStreamAvailability?.isBlocked
        val blockReason = sportsEventDto?.videoContentStreamAvailability?.reason
        if(isVideoBlocked(isBlocked, blockReason, deepLink)){
            // When blocked, a valid link is saved and nothing opens.
            if (deepLinkViewModel.validateLink(deepLink)) {
                saveDeepLinkPath(deepLink)
            }
            return
        }

        // Without an event id nothing opens.
        sportsEventDto?.id?.let { eventId ->
            val navController = requireActivity().findNavController(R.id.nav_host_fragment)
            MatchDetailsScreenFragment.navigateToMatchDetailsWithEvent(navController, eventId, urlPath, carouselId)
        }
    }

    override fun getCurrentRowPosition(): Int = currentSelectedRowIndex

    override fun isSafeToOpenMenu(action: MainScreenFragmentContract.ActionToOpenMenu): Boolean {
        // The menu may open only from the first item of a row, or before any item was selected.
        return currentItemPosition <= 0
    }

    override fun performActionAfterBack() {
        // Back returns to the first item of the current row with a smooth move and stops the
        // scrolling hero.
        currentItemPosition = 0
        setRowAndItemPosition(true)
        tryToStopAutoScrollHandler()
    }

    override fun isHeroTarget(): Boolean = isHeroTargetArg

    override fun isInTopRow(): Boolean {
        // While the pagination spinner is visible, the row index within the loop is used;
        // otherwise the absolute adapter row is used.
        return if (paginationProgressBar?.isVisible == true) {
            currentSelectedRowIndex == 0
        } else {
            this.realAdapterRowIndex == 0
        }
    }

    /**
     * True on the last carousel row only when more pages exist.
     */
    override fun isInBottomRow(): Boolean = currentSelectedRowIndex == (uiPageAdapter?.carouselItemsSize ?: 0) - 1
            && vodViewModel.getHasNextPage()

    override fun restoreFocus() {
        setRowAndItemPosition(true)
    }

    fun onDpadSideNavigation() {
        tryToStopAutoScrollHandler()
    }

    internal fun showNetworkError(
        message: String?,
        onlyEnrichedMsgError: Boolean = false,
        navControllerDelegate: NavControllerDelegate? = null
    ) {
        // If the factory builds a model and a delegate exists, the delegate shows it and no
        // snackbar follows. Otherwise the message is shown as a snackbar unless only enriched
        // errors were asked for. Example: no delegate, message "x" and a false flag show "x".
        NetworkErrorModelFactory.make(
            resources = resources,
            message = message,
            onlyEnrichedMsgError = onlyEnrichedMsgError
        )?.let {
            if (navControllerDelegate != null) {
                navControllerDelegate.showNetworkError(it)
                return
            }
        }
        message?.let {
            if (onlyEnrichedMsgError.not()) {
                showSnackBar(it)
            }
        }
    }

    private fun showSnackBar(message: String) {
        view?.let {
            val snackbar = Snackbar.make(
                it,
                message,
                Snackbar.LENGTH_SHORT
            )
            val snackBarView: View = snackbar.getView()
            // The snackbar text is recoloured to the primary colour.
            val textView: TextView = snackBarView.findViewById<View>(R.id.snackbar_text) as TextView
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_color))
            snackbar.show()
        }
    }

    private fun initVerticalPaginationObserver() {
        // Pagination wraps the vertical grid through the endless scroll delegate, with this
        // fragment as its listener.
        endlessController = EndlessScrollDelegate(verticalGridView)
        paginationHandler = com.selrano.descarga.tv.helpers.pagination.PaginationHandler(endlessController, this)
        initUserImpressions(endlessController)
    }

    private fun initUserImpressions(endlessController: EndlessScrollDelegate){
        // Runs on every layout, but userImpressionsByChildCount sends only once per view.
        verticalGridView.viewTreeObserver.addOnGlobalLayoutListener {
            userImpressionsByChildCount(verticalGridView?.layoutManager?.childCount ?: 0)
        }
        endlessController.addCurrentVisibleItemListener(object : EndlessScrollDelegate.EndlessScrollCurrentItemVisibleListener{
            // A scroll down reports the row reached and the one after it, each only when inside
            // the adapter.
            override fun onScrollDownView(currentIndex: Int) {
                if (currentIndex < adapter.size()) {
                    sendUserImpressionByAdapterIndex(currentIndex)
                    if ((currentIndex + 1) < adapter.size()){
                        sendUserImpressionByAdapterIndex(currentIndex + 1)
                    }
                }
            }

            override fun onCompleteInfinityScrollCycle() {
                // A completed infinite scroll cycle clears the sent landing impressions so they
                // can be sent again.
                segmentHelper.segmentHelperInner.landPageImpressionSent.clear()
            }
        })
    }

    fun userImpressionsByChildCount(childCount: Int) {
        // Example: 4 laid-out children send impressions for adapter rows 0 through 3.
        if (userLandImpressionAlreadySend || childCount <= 0){
            return
        }
        for (index in 0 until childCount) {
            sendUserImpressionByAdapterIndex(index)
        }
        userLandImpressionAlreadySend = true
    }

    private fun sendUserImpressionByAdapterIndex(index: Int){
        val findItem = adapter[index]
        if (findItem is ContentCarouselRow){
            val carouselId = findItem.carouselItem?.carouselId ?: ""
            // The carousel is matched by node id against the row's carousel id and reported with a
            // 1-based position.
            val node = carousels.firstOrNull{ it.node?.id == carouselId }
            if (node != null){
                segmentHelper.userImpressions(node, index + 1)
            }
        }
    }

    override fun menuToggleChanged(isOpen: Boolean) {}

    override fun getFragmentFingerprint() = FragmentFingerprint(
        name = "UiPageScreenFragment",
        urlPath = urlPath
    )

    override fun delegateLoadMore(endCursor: String, urlPath: String) {
        // Vertical loads wait while a horizontal load runs; the request is stored in
        // pendingPageToLoad instead.
        if (isHorizontalPaginationInProgress.not()) {
            (pageManager as PaginationHandler).loadMore(
                type = CarouselPagingType.UI_PAGE,
                endCursor = endCursor,
                disneyPageRef = "",
                urlPath = urlPath
            )
        } else {
            // Horizontal pagination is in progress, keep this page to load it later
            pendingPageToLoad = Pair(endCursor, urlPath)
        }
    }

    override fun stopLoading() {
        if (paginationProgressBar?.isVisible == true) {
            paginationProgressBar?.hideView()
        }
    }

    internal fun showErrorDialog(networkErrorModel: NetworkErrorModel) {
        GenericErrorFragmentDialog.newInstance(
            networkErrorModel
        ) {
            // A 403 error retries getting the token when the dialog callback runs.
            if (networkErrorModel.codeValue == "403") {
                userViewModel.setEvent(UserContract.Event.RetryGetToken)
            }
        }.show(childFragmentManager)
    }

    internal fun segmentScreenView(page: PageDto){
        if (hasSentScreenEvent) return
        // The flag is set before the metadata check, so a page without metadata also counts as
        // reported.
        hasSentScreenEvent = true
        val pageAnalyticsMetadata = page.pageAnalyticsMetadata ?: return
        segmentHelper.userLandedOnDynamicScreen(analyticsMetaData = pageAnalyticsMetadata)
        pageAnalyticsMetadata.keyValues.find { it.first == "screen_title" }?.let {
            // The sports page also logs a custom in-app message trigger event.
            if (it.second == "/deportes") {
                context?.let { context -> Braze.getInstance(context).logCustomEvent("IAM Trigger - Screen - deportes") }
            }
        }
    }


    private fun isVideoBlocked(isBlocked: Boolean?, reason: String?, path: String? = null): Boolean{
        // Registration is checked before subscription. Each wall saves a valid deep link and
        // returns true, so the caller stops; only a true result blocks navigation.
        if (checkVideoRequiresRegistration(isBlocked, reason) && !userViewModel.isUserFree()) {
            path?.let {
                if (deepLinkViewModel.validateLink(it)) {
                    saveDeepLinkPath(it)
                }
            }
            showRegistrationWallDialog()
            return true
        }
        if (checkVideoRequiresSubscription(isBlocked, reason) && !userViewModel.isUserSubscriber()) {
            path?.let {
                if (deepLinkViewModel.validateLink(it)) {
                    saveDeepLinkPath(it)
                }
            }
            showPaywallDialog()
            return true
        }
        return false
    }

    // Periodically refreshes the page
    private fun initTimeToRefreshSchedule() {
        // The task runs on the Timer's own thread, with a delay and period of 2000 ms plus
        // timeToRefresh. Example: a timeToRefresh of 60000 gives a first refresh after 62000 ms
        // and then one every 62000 ms.
        if (timer == null) {
            timer = Timer()
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    preloadViewModel.pageRefresh()
                }
            }, 2000 + preloadViewModel.timeToRefresh, 2000 + preloadViewModel.timeToRefresh)
        }
    }
}
