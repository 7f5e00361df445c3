package com.selrano.descarga.tv.ui.ui_page

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.asyncarousels.PlaceholderCarouselDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.utils.LiveStreamAnalyticsAugmenter
import com.selrano.descarga.extensions.dpToPx
import com.selrano.descarga.presentation.viewmodels.asynccarousels.AsyncCarouselsViewModel
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.deeplink.DeepLinkViewModel
import com.selrano.descarga.presentation.viewmodels.hero.HeroViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import com.selrano.descarga.presentation.viewmodels.vod.VodViewModel
import com.selrano.descarga.presentation.viewmodels.vod.paginator.CarouselPaginationHandler
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.ContentCarouselItem
import com.selrano.descarga.tv.models.ContentCarouselRow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

// This file shows part of the UiPageScreenFragment class: its injected and shared view models,
// its lazily read arguments, and the auto-scroll task and horizontal scroll listener.
// Members declared in other parts that this code uses:
//   private val vodViewModelInjector: VodViewModelDependencies
//   private val vodViewModel: VodViewModel
//   internal val cwViewModel: ContinueWatchingViewModel
//   private val segmentHelper: SegmentHelper
//   private val realAdapterRowIndex: Int
class UiPageScreenFragment : RootRowsSupportFragment(),
    OnItemViewSelectedListener,
    OnItemViewClickedListener,
    MainScreenFragmentContract,
    PaginationHandlerListener {


    private val glideRequestManager: RequestManager by inject()

    var carousels = mutableListOf<ModulesEdgeDto>()

    private val vodViewModelInjector: VodViewModelDependencies by inject()
    /**
     * Created on first access with a custom factory and scoped to this fragment. pageManager, also
     * lazy, gets this same instance.
     */
    private val vodViewModel: VodViewModel by lazy {
        ViewModelProvider(
            this, VodViewModel.Factory(vodViewModelInjector)
        )[VodViewModel::class.java]
    }

    /**
     * sharedViewModel is scoped to the host activity, so other fragments see the same state. The
     * viewModel() ones belong to this fragment alone.
     */
    private val playerViewModel: VideoPlayerViewModel by sharedViewModel()

    private val heroViewModel: HeroViewModel by viewModel()

    internal val cwViewModel: ContinueWatchingViewModel by sharedViewModel()

    private val navigationViewModel: NavigationViewModel by sharedViewModel()

    private val preloadViewModel: PreloadViewModel by sharedViewModel()

    private val userViewModel: UserViewModel by sharedViewModel()

    private val deepLinkViewModel: DeepLinkViewModel by sharedViewModel()

    private val asyncCarouselVodViewModel: AsyncCarouselsViewModel by viewModel()

    private val featureGateHelper: FeatureGateHelper by inject()

    private val segmentHelper: SegmentHelper by inject()

    private val liveStreamAnalyticsAugmenter = LiveStreamAnalyticsAugmenter(
        "carousel_id", "carousel_title"
    )

    private val displayMetrics = DisplayMetrics()

    /**
     * Read once on first use; a missing argument falls back to EMPTY.
     */
    private val urlPath: String by lazy {
        arguments?.getString(URL_PATH) ?: EMPTY
    }

    private var autoScrollHandler: Handler? = null
    var uiPageAdapter: UiPageAdapter? = null

    /**
     * -1 marks that no item, row or loop position has been selected yet.
     */
    private var currentItemPosition: Int = -1
    private var currentSelectedRowIndex: Int = -1
    private var currentLoopIndex: Int = -1
    internal var cwCarouselIndex = -1

    internal val selectedPositionByRow: MutableList<Int> = mutableListOf()
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private const val URL_PATH = "url_path"
        private const val IS_HERO_TARGET = "is_hero_target"
        const val EMPTY = ""
    }

    private var carouselTopAlignment: Int = -1
    private val topAlignmentOffset: Int = 32.dpToPx()
    private val topAlignmentOffsetForInlineBanner: Int = 96.dpToPx()

    private val pageManager: CarouselPaginationHandler by lazy {
        CarouselPaginationHandler(
            vodViewModel,
            cwViewModel,
        )
    }

    internal var trendingPlaceholderCarousel = mutableMapOf<Int, PlaceholderCarouselDto>()
    internal var recommendedPlaceholderCarousel = mutableMapOf<Int, PlaceholderCarouselDto>()

    private var scrollingHeroTimeSeconds: Int = 3

    private val isHeroTargetArg: Boolean by lazy {
        // A missing argument reads as false.
        arguments?.getBoolean(IS_HERO_TARGET) ?: false
    }

    // Advances the scrolling hero row by one item and reschedules itself
    private val autoScrollTask = object : Runnable {
        override fun run() {
            // A row that is not a ContentCarouselRow, or has no carouselItem, fails the check and
            // skips the advance without stopping the loop.
            if ((uiPageAdapter?.get(realAdapterRowIndex) as? ContentCarouselRow)
                    ?.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO
            ) {
                // Computed before the task is queued, so the smooth scroll uses the position from
                // this tick even if the task runs after currentItemPosition changes.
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
            // loop ends. Default 3 seconds gives a 3000 ms delay.
            autoScrollHandler?.postDelayed(this, scrollingHeroTimeSeconds * 1000L)
        }
    }

    private val horizontalScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Reports only once scrolling settles, not on every frame. The count is one-based, so
            // item index 4 is reported as 5.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                segmentHelper.userHorizontalImpressions(
                    carousels[currentSelectedRowIndex], currentItemPosition + 1
                )
            }
        }
    }

}
