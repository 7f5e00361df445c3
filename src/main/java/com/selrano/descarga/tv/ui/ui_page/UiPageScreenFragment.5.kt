package com.selrano.descarga.tv.ui.ui_page

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.fragment
import androidx.recyclerview.widget.RecyclerView
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.HeroContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.isHeroPage
import com.selrano.descarga.extensions.containsRoute
import com.selrano.descarga.presentation.viewmodels.hero.states.HeroContract
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.presentation.viewmodels.preload.states.PreloadContract
import com.selrano.descarga.presentation.viewmodels.vod.states.HomeContract
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerDelegate
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.ContentCarouselItem
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UiPageScreenFragment : RootRowsSupportFragment(), OnItemViewSelectedListener,
    OnItemViewClickedListener, MainScreenFragmentContract, PaginationHandlerListener {

    internal lateinit var paginationHandler: PaginationHandlerDelegate

    internal var uiPageAdapter: UiPageAdapter? = null

    private var autoScrollHandler: Handler? = null
    private val selectedPositionByRow = mutableListOf<Int>()

    private var currentSelectedRowIndex: Int = 0
    private var carousels: MutableList<ModulesEdgeDto> = mutableListOf()
    private var scrollingHeroTimeSeconds = 0

    // Moves the scrolling hero forward and schedules the next step
    private val autoScrollTask = object : Runnable {
        // Runs on the main looper and re-posts itself each time, so it repeats until the handler's
        // callbacks are removed. If there is no adapter or no carousel to move to, the current row
        // index is kept.
        override fun run() {
            currentSelectedRowIndex = uiPageAdapter?.hasAvailableCarouselToAutoScroll(
                currentSelectedRowIndex,
                carousels
            )?.indexCarousel ?: currentSelectedRowIndex
            // The delay is in milliseconds, e.g. 3 seconds gives 3000.
            autoScrollHandler?.postDelayed(
                this,
                scrollingHeroTimeSeconds * 1000L
            )
        }
    }

    private val horizontalScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any drag or fling stops the hero auto-scroll. Nothing restarts it here, because the
            // handler is created only once.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                tryToStopAutoScrollHandler()
            }
        }
    }

    private fun setupHeroOrBannerNavigation(heroNode: HeroContentNodeDto?) {
        if (heroNode != null && heroNode.isHeroPage) {
            heroNode.heroTarget?.ctaUrlPath?.let { ctaUrlPath ->
                if (ctaUrlPath.isNotEmpty()) {
                    // The route is only added once. The check keeps repeated visits from adding
                    // the same destination again.
                    if (!findNavController().graph.containsRoute(ctaUrlPath)) {
                        findNavController().graph.addAll(
                            findNavController().createGraph(startDestination = ctaUrlPath) {
                                // The new destination reuses this fragment. Its defaults pass the
                                // CTA path as url_path and mark it as a hero target.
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
        navigationViewModel.setEvent(NavContract.Event.NavigateToUrlPath(urlPath))
    }

    private fun invalidateUIPageData(data: PageDto, isSuccess: Boolean = false) {
        val contentCarousels = createCarouselList(data)

        // Zeros are filled in only on the first load. Later refreshes keep the positions already
        // saved per row.
        if (selectedPositionByRow.isEmpty()) {
            repeat(contentCarousels.size) {
                selectedPositionByRow.add(0)
            }
        }

        createAdapter(
            pageDto = data,
            contentCarousels = contentCarousels,
            rawCarousels = data.carousels
        )
        heroViewModel.setEvent(
            HeroContract.Event.PageCollectionChange(
                data,
                firstLoadSuccess = false
            )
        )
    }

    private fun isPreloadingOrHasData(pageScreen: Map<String, PreloadContract.InitialScreenState>): Pair<Boolean, PageDto?> {
        if (pageScreen.containsKey(urlPath)) {
            when (val data = pageScreen[urlPath]) {
                is PreloadContract.InitialScreenState.Success -> {
                    return Pair(true, data.data)
                }

                is PreloadContract.InitialScreenState.Loading -> {
                    // A page that is still loading but has cached data counts as available.
                    // Loading without data falls through to (false, null).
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

    /**
     * Keeps the focus on the same carousel by id after the list changes. If that id is gone, the
     * old index is kept unchanged.
     */
    private fun keepSameSelectedCarouselById(newCarouselList: List<ContentCarouselItem>) {
        val selectedCarouselId = uiPageAdapter?.getCarouselRow(currentSelectedRowIndex)
            ?.carouselItem
            ?.carouselId
            ?: return

        val newSelectedIndex = newCarouselList
            .indexOfFirst { it.carouselId == selectedCarouselId }
        if (newSelectedIndex != -1) {
            currentSelectedRowIndex = newSelectedIndex
        }
    }

    private fun removePositionsByRowOfRemovedRows(newCarouselList: List<ContentCarouselItem>) {
        val newCarouselIds = HashSet<String?>()
        newCarouselList.forEach {
            newCarouselIds.add(it.carouselId)
        }
        val newPositionsByRow = mutableListOf<Int>()
        for (rowIndex in selectedPositionByRow.indices) {
            val carouselRow = uiPageAdapter?.getCarouselRow(rowIndex)
            val carouselItem = carouselRow?.carouselItem
            // Rows whose carousel id is no longer in the new list, or that the adapter cannot
            // return, are dropped. The rows after them shift up.
            if (carouselItem?.carouselId?.let { newCarouselIds.contains(it) } == true) {
                // The saved position is clamped to the row's item count. For example, a saved 7
                // with 5 items becomes 4. A null item list gives 0.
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
        if (uiPageAdapter?.getCarouselRow(currentSelectedRowIndex)?.carouselItem?.type == CarouselType.TYPE_SCROLLING_HERO) {
            // A null token removes every pending callback on this handler, including the
            // auto-scroll task.
            autoScrollHandler?.removeCallbacksAndMessages(null)
        }
    }

    private fun createAdapter(
        pageDto: PageDto?,
        contentCarousels: List<ContentCarouselItem>,
        rawCarousels: List<ModulesEdgeDto>
    ) {
        carousels.clear()
        carousels.addAll(rawCarousels)
        if (contentCarousels.isNotEmpty()) {
            preloadViewModel.updatePageVisitedTime(urlPath)
            // The adapter is built once and reused. Later loads only update its contents.
            if (uiPageAdapter == null) {
                uiPageAdapter = UiPageAdapter(
                    glideRequestManager = glideRequestManager,
                    isUserSubscribe = userViewModel.isUserSubscriber(),
                    videoProgressDelegate = cwViewModel,
                    horizontalScrollListener = horizontalScrollListener
                )
                adapter = uiPageAdapter
            }

            // Auto-scroll is scheduled only once for each fragment instance, by the first load
            // that contains a scrolling hero.
            if (autoScrollHandler == null && contentCarousels.any { it.type == CarouselType.TYPE_SCROLLING_HERO }) {
                autoScrollHandler = Handler(Looper.getMainLooper())
                scrollingHeroTimeSeconds =
                    rawCarousels.firstOrNull { it.scrollingTimeSeconds != null }?.scrollingTimeSeconds
                        ?: 3
                // Non-positive values fall back to 3 seconds, so the task never re-posts itself
                // with zero delay.
                if (scrollingHeroTimeSeconds <= 0) {
                    scrollingHeroTimeSeconds = 3
                }
                autoScrollHandler?.postDelayed(
                    autoScrollTask,
                    scrollingHeroTimeSeconds * 1000L
                )
            }

            val job = Job()
            CoroutineScope(Dispatchers.Main + job).launch {
                // Any running scroll is stopped before the rows are swapped. This keeps the grid
                // from scrolling over stale data.
                if (verticalGridView?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    verticalGridView?.stopScroll()
                }
                verticalGridView?.post {
                    uiPageAdapter?.updateAdapter(
                        contentCarousels = contentCarousels,
                        currentPositionsByCarousel = selectedPositionByRow,
                        pageInfoMap = vodViewModel.getPageInfoMap()
                    )
                    verticalGridView?.viewTreeObserver?.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener removes itself, so the position is restored once
                                // after the first layout that follows the update.
                                verticalGridView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                setRowAndItemPosition(false)
                            }
                        }
                    )
                }
                // This cancels only the scope's job. The posted update is already queued on the
                // view and still runs.
                job.cancel()
            }
            paginationHandler.isLoading(false)
            paginationHandler.invalidatePageInfo(pageDto, urlPath)

            pageDto?.let {
                if (pageDto.hasMorePages()) {
                    // More items are requested only once for each URL path. The flag is set before
                    // the request so the request is not repeated.
                    if (!preloadViewModel.wasPageUrlLoadedMoreOnce(urlPath) && pageDto.canShowMorePages()) {
                        preloadViewModel.setPageUrlLoadedMoreOnce(urlPath)
                        pageDto.modules?.pageInfo?.endCursor?.let { endCursor ->
                            delegateLoadMore(endCursor, urlPath)
                        }
                    }
                }
            }

            if (urlPath == "/deportes") {
                vodViewModel.setEvent(
                    HomeContract.Event.SyncSportEventCarousels(
                        rawCarousels,
                        TrackingSectionInput(urlPath)
                    )
                )
            }
        }
        // This runs even when the page has no carousels.
        setRowAndItemPosition(false)
    }

    private fun createCarouselList(pageDto: PageDto): List<ContentCarouselItem> {
        return createCarouselList(pageDto.modules?.edges)
    }

}
