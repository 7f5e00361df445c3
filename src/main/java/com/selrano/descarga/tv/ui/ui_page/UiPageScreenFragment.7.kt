package com.selrano.descarga.tv.ui.ui_page

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowHeaderView
import androidx.leanback.widget.RowPresenter
import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.asyncarousels.PlaceholderCarouselDto
import com.selrano.descarga.domain.dtos.uipage.ContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.ModuleTypeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.uipage.TreatmentType
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.dpToPx
import com.selrano.descarga.extensions.getViewsByType
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.presentation.extensions.formatHeaderTag
import com.selrano.descarga.presentation.models.CarouselPageInfo
import com.selrano.descarga.presentation.viewmodels.hero.states.HeroContract
import com.selrano.descarga.presentation.viewmodels.vod.paginator.CarouselPagingType
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.ContentCarouselItem
import com.selrano.descarga.tv.models.ContentCarouselRow
import com.selrano.descarga.tv.models.ContentHeroItem
import com.selrano.descarga.tv.models.ContentInlineBannerItem
import com.selrano.descarga.tv.models.HeroContent
import com.selrano.descarga.tv.ui.ui_page.page_hero.UiPageHeroContentLayout
import com.selrano.descarga.tv.ui.ui_page.page_hero.UiPageHeroImageLayout
import com.selrano.descarga.tv.R
import java.util.Random

class UiPageScreenFragment : RootRowsSupportFragment(), OnItemViewSelectedListener, OnItemViewClickedListener, MainScreenFragmentContract,
    PaginationHandlerListener {

    var uiPageAdapter: UiPageAdapter? = null

    private var currentItemPosition = 0
    private var currentSelectedRowIndex = 0
    private var currentLoopIndex = 0

    /**
     * List to keep the selected position for each row
     * Need to keep the position while scrolling between the rows
     * */
    val selectedPositionByRow = mutableListOf<Int>()

    var currentHeroEdge: ContentsEdgeDto? = null

    private val handler = Handler()
    private var carouselTopAlignment = -1
    private val topAlignmentOffset = 0.dpToPx()
    private val topAlignmentOffsetForInlineBanner = 0.dpToPx()
    private var lastHeroContent: HeroContent? = null

    var isHorizontalPaginationInProgress: Boolean = false

    lateinit var trendingPlaceholderCarousel: MutableMap<Int, PlaceholderCarouselDto>
    lateinit var recommendedPlaceholderCarousel: MutableMap<Int, PlaceholderCarouselDto>

    private fun createPlaceholderCarousel(
        carouselType: ModuleTypeDto,
        module: ModulesEdgeDto,
        modulesEdges: List<ModulesEdgeDto>?,
        index: Int,
    ) {
        when (carouselType) {
            ModuleTypeDto.TRENDING_NOW_CAROUSEL -> {
                trendingPlaceholderCarousel[index] =
                    asyncCarouselVodViewModel.mapEdgeDtoToPlaceholderDto(module)
                // Position of the module in the full module list, or -1 when the list is null or
                // lacks it.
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
        // Inserts at an existing position only; an index equal to or beyond the list size adds
        // nothing.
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

    /**
     * Builds four loading placeholders; index grows by 0, 10, 20, 30, so ids fall in 0..10,
     * 10..20, 30..40 and 60..70.
     */
    private fun getLoadingEdgesList(): List<ContentsEdgeDto> {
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
                    treatmentType = "horizontal_loading"
                )
            )
        }
        return loadingList
    }

    private fun randomIndex(min: Int, max: Int): String {
        val randomNumber = Random(System.nanoTime())
        // nextInt bound is exclusive, so adding 1 makes max inclusive; e.g. min 10, max 20 gives
        // 10..20.
        val randomizedNumber = min + randomNumber.nextInt((max - min) + 1)
        return randomizedNumber.toString()
    }


    /**
     * Only modules of the given type whose content edges are null or empty, i.e. those still to be
     * loaded asynchronously.
     */
    private fun getIndexByModuleType(type: ModuleTypeDto, modulesEdges: List<ModulesEdgeDto>?): List<ModulesEdgeDto>? {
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
        // A negative loop index leaves the row and item selection unchanged.
        if (currentLoopIndex >= 0) {
            // Copied now so a later selection change does not alter the position the deferred task
            // applies.
            val selectedPosition = currentItemPosition
            setSelectedPosition(
                getRealAdapterRowIndex(),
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
     * Rows repeat once per loop, so the adapter index is the row within one loop plus whole loops
     * skipped; e.g. row 3, 5 carousels per loop, loop 2 gives 3 + 5 * 2 = 13.
     */
    private fun getRealAdapterRowIndex() = currentSelectedRowIndex + ((uiPageAdapter?.carouselItemsSize ?: 0) * currentLoopIndex)

    /**
     * Allows to perform side effects for when the item is selected
     */
    override fun onItemSelected(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        // Rows that are not content carousels are ignored, including the alignment step below.
        val rowObject = (rowViewHolder?.rowObject as? ContentCarouselRow) ?: return
        val uiPageAdapter = uiPageAdapter ?: return
        itemViewHolder?.view?.requestFocus()
        // indexOf gives -1 for an item not in the adapter; both -1 and 0 end up as position 0.
        currentItemPosition = (rowObject.adapter as? ArrayObjectAdapter)?.let {
            it.indexOf(item).takeIf { next -> next > 0 }
        } ?: 0
        // On reaching the last item of a scrolling hero, selection jumps back to the middle of its
        // item list without animation.
        if (rowObject.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO &&
            currentItemPosition == rowObject.carouselItem?.itemList?.size?.minus(1)
        ) {
            // Middle index of the list; e.g. 9 items gives (9 - 1) / 2 = 4.
            val secondLoopStartingIndex = rowObject.carouselItem?.itemList?.let {
                (it.size - 1) / 2
            } ?: 0
            setSelectedPosition(
                getRealAdapterRowIndex(),
                false,
                object : Presenter.ViewHolderTask() {
                    override fun run(holder: Presenter.ViewHolder?) {
                        (holder as? ListRowPresenter.ViewHolder)?.gridView?.selectedPosition = secondLoopStartingIndex
                    }
                }
            )
        }

        // A row not found in the adapter (-1) is treated as row 0.
        currentSelectedRowIndex = uiPageAdapter.indexOf(rowObject).takeIf { it > 0 } ?: 0
        val sizeSelectedPosition = selectedPositionByRow.size
        // Positions are only stored for rows the list already has slots for; other rows are not
        // recorded.
        if (currentSelectedRowIndex >= 0 && currentSelectedRowIndex < sizeSelectedPosition) {
            selectedPositionByRow[currentSelectedRowIndex] = currentItemPosition
        }
        // Which loop the selected row sits in; e.g. row index 13 with 5 carousels per loop gives
        // loop 2 (integer division).
        currentLoopIndex = rowObject.index / uiPageAdapter.carouselItemsSize

        // A hero item prefers the current hero edge over its first listed edge and reports the
        // hero as seen on every selection.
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

                // More items are requested only when the selection lands exactly 4 before the
                // row's known size (e.g. size 20 triggers at position 16), and not while a
                // horizontal request is already in flight.
                if (!isHorizontalPaginationInProgress &&
                    nextPageInfo != null && nextPageInfo.hasNextPage == true &&
                    currentItemPosition == lastIndexAdapter - 4
                ) {
                    // Inline page and continue-watching rows map to no paging type, so they never
                    // load more pages here.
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
            // Drops any hero update still pending from an earlier selection, so only the latest
            // selection's delayed update runs.
            handler.removeCallbacksAndMessages(null)
            val containsTrailer = selectedItem.isHeroEdge().let { false }
            val shouldUpdateVideoItem = false
            (view as ViewGroup).getViewsByType(RowHeaderView::class.java).forEach { it.showView() }

            // All row headers were just shown; the feature carousel's own header is hidden again.
            if (ContentCarouselItem.CarouselType.TYPE_FEATURE_CAROUSEL == rowObject.carouselItem?.type) {
                val hederViewToRemove = view?.findViewWithTag<RowHeaderView>(
                    rowObject.carouselItem?.carouselId.formatHeaderTag()
                )
                hederViewToRemove?.hideView()
            }
            val heroContent = createHeroContent(selectedItem, rowObject)
            val isInlinePage = rowObject.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_INLINE_PAGE
            val isScrollingHero = rowObject.carouselItem?.type == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO
            // Delay in milliseconds before the hero updates; scrolling hero is near-instant,
            // inline page short, all others wait longer.
            val heroChangeDelay = when {
                isScrollingHero -> 10L
                isInlinePage -> 150L
                else -> 550L
            }
            handler.postDelayed({
                if (!containsTrailer || shouldUpdateVideoItem) {
                    pauseAndHidePlayer()
                }
                val uiPageHeroContentLayout: UiPageHeroContentLayout? = view?.findViewById(
                    R.id.hero_layout
                )

                // Equal hero content skips the image fetch and view update; the last content is
                // still recorded either way.
                if (heroContent != lastHeroContent) {
                    uiPageHeroContentLayout?.visibility = if (isScrollingHero) View.GONE else View.VISIBLE
                    val heroImageUrl = getHeroImageUrl(rowObject, selectedItem)
                    view?.findViewById<UiPageHeroImageLayout>(
                        R.id.ui_page_hero_image_view
                    )?.let { changeImageLayout ->
                        changeImageLayout.fetchAndUpdateHeroImage(rowObject.carouselItem?.type, heroImageUrl)
                        changeImageLayout.visibility = if (!isInlinePage && !isScrollingHero) View.VISIBLE else View.GONE
                    }
                    uiPageHeroContentLayout?.updateHeroView(heroContent)
                }
                lastHeroContent = heroContent
            }, heroChangeDelay)
        }
        // -1 means not yet measured; the alignment is computed once from the guideline, or from
        // the row view's top when no guideline is found, then reused.
        if (carouselTopAlignment == -1) {
            val guideline = view?.findViewById<Guideline>(
                R.id.guideline
            )
            carouselTopAlignment = (guideline?.y?.toInt() ?: rowViewHolder!!.view.top) + topAlignmentOffset
        }

        // Scrolling hero rows use a fixed 48dp top offset; every other type is offset from the
        // measured alignment.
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
}
