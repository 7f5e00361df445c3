/*
 * Turns a page's list of carousels into Leanback rows, one row per carousel, each with its own
 * item adapter and a card presenter picked from the carousel type. updateAdapter replaces the
 * whole page, and invalidateListContent rebuilds every row from carouselItems and pageInfoMap. The
 * paging calls (addMoreHorizontalItems, setAsyncHorizontalItems, clearAsyncHorizontalItems and the
 * loading-flag methods) write into pageInfoMap, and the rebuild reads items back from it. size()
 * and get() report the real rows 128 times over, using modulo indexing, so the page can be
 * scrolled endlessly. Clears requested while no rows exist are queued in pendingToDelete and
 * applied on the next non-empty update.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.DiffCallback
import androidx.leanback.widget.HeaderItem
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.HeroContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.uipage.TreatmentType
import com.selrano.descarga.helpers.ContinueWatchingHelper
import com.selrano.descarga.helpers.ProgressUpdateTimerMap
import com.selrano.descarga.presentation.models.CarouselPageInfo
import com.selrano.descarga.presentation.viewmodels.continue_watching.VideoProgressDelegate
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.models.ContentCarouselItem
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_CONTINUE_WATCHING
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_HERO
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_INLINE_PAGE
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_LIVE_VIDEO
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_NEWS_PROGRAMS
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_NEWS_VIDEO
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_NEWS_VIDEO_SHOWS
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_SPORTS_LIVE
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_SPORTS_VIDEO
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType.TYPE_SPORTS_VOD
import com.selrano.descarga.tv.models.ContentCarouselRow
import com.selrano.descarga.tv.models.ContentHeroItem
import com.selrano.descarga.tv.models.ContentInlineBannerItem
import com.selrano.descarga.tv.ui.ui_page.row_presenters.ContentRowPresenterSelector
import com.selrano.descarga.tv.ui.views.ContinueWatchingPresenterView
import com.selrano.descarga.tv.ui.views.HeroButtonView
import com.selrano.descarga.tv.ui.views.InlineBannerButtonView
import com.selrano.descarga.tv.ui.views.LandscapePresenterView
import com.selrano.descarga.tv.ui.views.LiveLandscapePresenterView
import com.selrano.descarga.tv.ui.views.NewsPresenterView
import com.selrano.descarga.tv.ui.views.NewsProgramPresenterView
import com.selrano.descarga.tv.ui.views.ScrollingHeroItemPresenterView
import com.selrano.descarga.tv.ui.views.SportsPresenterView
import com.selrano.descarga.tv.ui.views.base.BasePresenterView
import java.util.LinkedList

class UiPageAdapter(
    private val glideRequestManager: RequestManager,
    private val isUserSubscribed: Boolean,
    private val videoProgressDelegate: VideoProgressDelegate,
    private val onScrollListener: RecyclerView.OnScrollListener? = null
) : ArrayObjectAdapter() {

    /**
     * One timer map is shared by every live, sports and news presenter this adapter creates.
     */
    private val progressMap = ProgressUpdateTimerMap()
    /**
     * The real carousel list; entry i matches row i of the backing list, and the virtual row count
     * is derived from its size.
     */
    private var carouselItems = listOf<ContentCarouselItem>()
    private var selectedPositionByRow: List<Int> = emptyList()
    /**
     * Holds, for each carousel id, its loaded item count, paging info and loaded items; when an
     * entry exists, the rebuild takes the carousel's items from it. The map given to updateAdapter
     * is kept by reference, so updatePageMap also writes into the caller's map.
     */
    private var pageInfoMap: MutableMap<String, CarouselPageInfo> = mutableMapOf()
    val carouselItemsSize
        get() = carouselItems.size
    /**
     * Set by both paging paths; while it is true, addMoreHorizontalItems inserts nothing and only
     * calls back.
     */
    private var isAdapterLoadingPending = false
    /**
     * Holds carousel ids whose clear was requested while there were no rows; updateAdapter drains
     * it.
     */
    private val pendingToDelete = LinkedList<String>()
    /**
     * Rows count as the same item when their carousel ids match, and as unchanged when their
     * carousel items are equal; rows whose carousel item is null match each other by id.
     */
    private val diffCallbackItems = object : DiffCallback<ContentCarouselRow>() {
        override fun areItemsTheSame(
            oldItem: ContentCarouselRow,
            newItem: ContentCarouselRow
        ): Boolean = oldItem.carouselItem?.carouselId == newItem.carouselItem?.carouselId

        override fun areContentsTheSame(
            oldItem: ContentCarouselRow,
            newItem: ContentCarouselRow
        ): Boolean = oldItem.carouselItem == newItem.carouselItem
    }

    /**
     * Replaces the page state and builds a new presenter selector from the selected positions and
     * the row count before rebuilding the rows.
     */
    fun updateAdapter(
        newCarouselItems: List<ContentCarouselItem>,
        newSelectedPositionByRow: List<Int>,
        newPageInfoMap: MutableMap<String, CarouselPageInfo>
    ) {
        val prevRowCount = carouselItems.size
        carouselItems = newCarouselItems
        selectedPositionByRow = newSelectedPositionByRow
        pageInfoMap = newPageInfoMap
        presenterSelector =
            ContentRowPresenterSelector(
                selectedPositionByRow,
                carouselItems.size,
                glideRequestManager,
                onScrollListener
            )

        invalidateListContent(prevRowCount, carouselItems.size)
        // Rows cleared while the adapter was still empty are cleared now
        while (carouselItems.isNotEmpty() && pendingToDelete.isNotEmpty()) {
            val carouselId = pendingToDelete.pop()
            clearAsyncHorizontalItems(carouselId, "", null)
        }
    }

    /**
     * The stored page info wins over the incoming list, so items paged in earlier survive a full
     * rebuild. The carousel objects in carouselItems are changed in place here. A row is flagged
     * as last when it is the final carousel or the last one with items; for example, with four
     * carousels where only the first two have items, rows 1 and 3 are flagged.
     */
    private fun invalidateListContent(prevRowCount: Int, size: Int) {
        val newList = mutableListOf<ContentCarouselRow>()
        val lastNonEmptyCarouselIndex =
            carouselItems.indexOfLast { it.itemList.isNotEmpty() }
        carouselItems.forEachIndexed { index, contentCarouselItem ->
            if (!pageInfoMap.containsKey(contentCarouselItem.carouselId)) {
                updatePageMap(
                    contentCarouselItem.carouselId,
                    CarouselPageInfo(
                        contentCarouselItem.itemList.size,
                        contentCarouselItem.originalPageInfo,
                        itemList = contentCarouselItem.itemList
                    )
                )
            } else {
                contentCarouselItem.itemList = getPageInfoOfCarouselId(
                    contentCarouselItem.carouselId
                )?.itemList ?: emptyList()
                // A carousel whose stored list is empty, for example after
                // clearAsyncHorizontalItems, loses its title as well.
                if (getPageInfoOfCarouselId(contentCarouselItem.carouselId)?.itemList.isNullOrEmpty()) {
                    contentCarouselItem.title = ""
                }
            }

            newList.add(
                addCarouselToAdapter(
                    index,
                    contentCarouselItem,
                    index == carouselItems.lastIndex ||
                            index == lastNonEmptyCarouselIndex
                )
            )
        }
        // The diff updates only the rows that changed; the range notify afterwards refreshes the
        // first size rows anyway.
        setItems(newList, diffCallbackItems)
        notifyArrayItemRangeChanged(0, size)
    }

    /**
     * Picks a row builder from the carousel type; all types not named here become card rows.
     */
    private fun addCarouselToAdapter(
        index: Int,
        carouselItem: ContentCarouselItem,
        isLastRow: Boolean
    ) = when (carouselItem.type) {
        TYPE_HERO -> {
            createRegularHero(index, carouselItem, isLastRow)
        }
        TYPE_INLINE_PAGE -> {
            addInlinePageHeroView(carouselItem, index)
        }
        TYPE_SCROLLING_HERO -> {
            addScrollingHeroCards(carouselItem, isLastRow, index)
        }
        TYPE_CONTINUE_WATCHING -> {
            // Only the row receives the episode-filtered copy; the carousel object in
            // carouselItems keeps its unfiltered list.
            addCardItems(
                carouselItem.copy(
                    itemList = ContinueWatchingHelper.cleanSeriesEpisodes(carouselItem.itemList)
                ), isLastRow, index, progressMap
            )
        }
        else -> {
            addCardItems(carouselItem, isLastRow, index, progressMap)
        }
    }

    /**
     * Only the first item's hero node decides the layout. A channel or sports hero gets one
     * button, and anything else, including an empty list, gets two.
     */
    private fun createRegularHero(
        index: Int,
        carouselItem: ContentCarouselItem,
        isLastRow: Boolean
    ): ContentCarouselRow {
        val nodeDto: HeroContentNodeDto? = carouselItem.itemList.firstOrNull()?.heroNode
        return if (nodeDto?.isChannelNode() == true || nodeDto?.isSportsNode() == true) {
            addSingleButtonHeroView(
                carouselItem,
                index,
                nodeDto.isSportsNode() && nodeDto.sportsEvent?.isLive() == false,
                nodeDto.sportsEvent?.isPremium
            )
        } else {
            addTwoButtonsHeroView(carouselItem, index)
        }
    }

    // Reports many more rows than exist so the page can be scrolled endlessly
    override fun size(): Int = carouselItems.size * 128

    fun getCarouselRow(rowIndex: Int): ContentCarouselRow? {
        return get(rowIndex) as? ContentCarouselRow
    }

    /**
     * Maps a virtual row to a real one and stamps the virtual index on the shared row object. For
     * example, with 5 carousels, get(12) returns row 2 with index set to 12. Returns null when
     * there are no carousels.
     */
    override fun get(index: Int): Any? {
        return if (carouselItems.isNotEmpty()) {
            val realIndex = index % carouselItems.size
            (super.get(realIndex) as? ContentCarouselRow)?.let {
                it.index = index
                it
            }
        } else {
            null
        }
    }

    /**
     * Both buttons carry the carousel's whole item list; hero rows are never flagged as last.
     */
    private fun addTwoButtonsHeroView(
        carouselItem: ContentCarouselItem,
        index: Int
    ): ContentCarouselRow {
        val cardView = HeroButtonView()
        val listRowAdapter = ArrayObjectAdapter(cardView)
        listRowAdapter.addAll(
            0,
            listOf(
                ContentHeroItem(
                    ContentHeroItem.HeroItemType.SEE_NOW,
                    R.string.see_now,
                    carouselItem.itemList
                ),
                ContentHeroItem(
                    ContentHeroItem.HeroItemType.MORE_INFO,
                    R.string.see_info,
                    carouselItem.itemList
                )
            )
        )
        val header = HeaderItem(carouselItem.title)
        return ContentCarouselRow(
            header, listRowAdapter, index,
            carouselItem, false
        )
    }

    /**
     * Builds a single banner item from the first item's hero target text and promotion title; the
     * title falls back to an empty list.
     */
    private fun addInlinePageHeroView(
        carouselItem: ContentCarouselItem,
        index: Int
    ): ContentCarouselRow {
        val cardView = InlineBannerButtonView()
        val listRowAdapter = ArrayObjectAdapter(cardView)
        listRowAdapter.addAll(
            0,
            listOf(
                ContentInlineBannerItem(
                    carouselItem.itemList.firstOrNull()?.heroNode?.heroTarget?.ctaText,
                    carouselItem.itemList.firstOrNull()?.heroNode?.promotion?.title ?: listOf(),
                    carouselItem.itemList
                )
            )
        )
        val inlineBannerHeader = HeaderItem(carouselItem.title)
        return ContentCarouselRow(
            inlineBannerHeader,
            listRowAdapter,
            index,
            carouselItem,
            false
        )
    }

    /**
     * Picks the button label in priority order. A premium event for a user who is not subscribed
     * gets the subscription label even when it is not live. Otherwise a sports event that is not
     * live gets the info label, and everything else gets the watch label.
     */
    private fun addSingleButtonHeroView(
        carouselItem: ContentCarouselItem,
        index: Int,
        isNotLiveSports: Boolean?,
        isPremium: Boolean?
    ): ContentCarouselRow {
        val cardView = HeroButtonView()
        val listRowAdapter = ArrayObjectAdapter(cardView)
        listRowAdapter.addAll(
            0,
            listOf(
                ContentHeroItem(
                    ContentHeroItem.HeroItemType.SEE_NOW,
                    when {
                        isPremium == true && !isUserSubscribed -> R.string.see_now_vix_plus
                        isNotLiveSports == true -> R.string.more_info
                        else -> R.string.see_now
                    },
                    carouselItem.itemList
                )
            )
        )
        val header = HeaderItem(carouselItem.title)
        return ContentCarouselRow(
            header,
            listRowAdapter,
            index,
            carouselItem,
            false
        )
    }

    /**
     * The row is given a null header, so scrolling hero rows have no title.
     */
    private fun addScrollingHeroCards(
        carouselItem: ContentCarouselItem,
        isLastRow: Boolean,
        index: Int
    ): ContentCarouselRow {
        val cardView = ScrollingHeroItemPresenterView(glideRequestManager)
        val listRowAdapter = ArrayObjectAdapter(cardView).apply {
            addAll(0, carouselItem.itemList)
        }
        return ContentCarouselRow(
            null,
            listRowAdapter,
            index,
            carouselItem,
            isLastRow
        )
    }

    /**
     * progressMap is the adapter's shared map, passed down only to the live, sports and news
     * presenters.
     */
    private fun addCardItems(
        carouselItem: ContentCarouselItem,
        isLastRow: Boolean,
        index: Int,
        progressMap: ProgressUpdateTimerMap
    ): ContentCarouselRow {
        val cardView: BasePresenterView<*> = when (carouselItem.type) {
            TYPE_CONTINUE_WATCHING -> {
                ContinueWatchingPresenterView(
                    glideRequestManager,
                    isUserSubscribed,
                    videoProgressDelegate
                )
            }
            TYPE_LIVE_VIDEO -> {
                LiveLandscapePresenterView(
                    glideRequestManager,
                    progressMap,
                    isUserSubscribed
                )
            }
            TYPE_SPORTS_LIVE, TYPE_SPORTS_VIDEO, TYPE_SPORTS_VOD -> {
                SportsPresenterView(
                    glideRequestManager,
                    progressMap,
                    carouselItem.type == ContentCarouselItem.CarouselType.TYPE_SPORTS_VOD,
                    isUserSubscribed
                )
            }
            TYPE_NEWS_PROGRAMS -> {
                NewsProgramPresenterView(
                    glideRequestManager,
                    isUserSubscribed
                )
            }
            TYPE_NEWS_VIDEO_SHOWS -> {
                NewsPresenterView(
                    glideRequestManager,
                    progressMap,
                    isUserSubscribed,
                    true,
                    carouselItem.treatment == TreatmentType.HORIZONTAL_LOGO_LIST
                )
            }
            TYPE_NEWS_VIDEO -> {
                NewsPresenterView(
                    glideRequestManager,
                    progressMap,
                    isUserSubscribed,
                    false,
                    carouselItem.treatment == TreatmentType.HORIZONTAL_LOGO_LIST
                )
            }
            else -> {
                LandscapePresenterView(
                    glideRequestManager,
                    isUserSubscribed,
                    carouselItem.showVideoTitle
                )
            }
        }
        val listRowAdapter = ArrayObjectAdapter(cardView).apply {
            addAll(0, carouselItem.itemList)
        }
        val header = HeaderItem(carouselItem.title)
        return ContentCarouselRow(
            header,
            listRowAdapter,
            index,
            carouselItem,
            isLastRow
        )
    }

    /**
     * Appends a further page of items to a loaded carousel. Returns without calling onUpdated when
     * the carousel id is unknown. When nothing is loaded yet, or a load is already marked pending,
     * it only calls onUpdated.
     */
    fun addMoreHorizontalItems(
        carouselId: String,
        newest: List<ContentsEdgeDto>,
        pageInfoNew: PageInfoDto?,
        onUpdated: () -> Unit
    ) {
        val adapter = getCarouselAdapter(carouselId) ?: return
        val carouselPageInfo = getPageInfoOfCarouselId(carouselId)
        var itemPosition = carouselPageInfo?.itemList?.size ?: 0
        if (itemPosition > 0 && !isAdapterLoadingPending) {
            isAdapterLoadingPending = true
            // Loading placeholders in the row are not real items, so the insert point moves back
            // by their count. For example, 20 recorded items and 1 placeholder give position 19.
            // If the row holds fewer entries than that, the position is clamped to its last index.
            val loadingItems =
                adapter.unmodifiableList<ContentsEdgeDto>().count { it.isLoading }
            val adjustedPosition = itemPosition - loadingItems
            itemPosition =
                if (adjustedPosition <= adapter.size()) {
                    adjustedPosition
                } else {
                    adapter.size() - 1
                }
            adapter.addAll(itemPosition, newest)
            // The stored count becomes the insert point plus the new items. For example, insertion
            // at 19 with 10 new items records 29. The stored list is the adapter's full contents,
            // placeholders included.
            itemPosition += newest.size
            updatePageMap(
                carouselId,
                CarouselPageInfo(
                    itemPosition,
                    pageInfoNew,
                    itemList = adapter.unmodifiableList()
                )
            )
            isAdapterLoadingPending = false
            onUpdated()
        } else {
            onUpdated()
        }
    }

    /**
     * Records an empty page entry first, so the next rebuild also empties the carousel's items and
     * title; the title argument is not read.
     */
    fun clearAsyncHorizontalItems(
        carouselId: String,
        title: String,
        pageInfoNew: PageInfoDto?
    ) {
        updatePageMap(
            carouselId,
            CarouselPageInfo(
                0,
                pageInfoNew,
                itemList = emptyList()
            )
        )
        val adapterSize = carouselItemsSize
        if (adapterSize == 0) {
            pendingToDelete.add(carouselId)
        }
        // Loops over the real rows only, not over the virtual count that size() reports.
        for (carouselRowIndex in 0 until adapterSize) {
            val currentId =
                getCarouselRow(carouselRowIndex)?.carouselItem?.carouselId
            getCarouselRow(carouselRowIndex)?.let { currentRow ->
                val currentRowAdapter = currentRow.adapter
                // A cleared row keeps its slot but has no header and no carousel item.
                // setAsyncHorizontalItems treats a null carousel item as "cleared" and rebuilds it.
                if (currentId == carouselId) {
                    (currentRowAdapter as ArrayObjectAdapter).clear()
                    currentRow.headerItem = null
                    currentRow.carouselItem = null
                    currentRow.carouselItem?.title = ""
                }
            }
        }
    }

    /**
     * With a known carousel, its items are replaced, or the row is cleared when newest is empty.
     * With an unknown one, a new carousel is inserted at prevIndex unless prevIndex is -1. Both
     * paths end with a full rebuild.
     */
    fun setAsyncHorizontalItems(
        carouselId: String,
        newest: List<ContentsEdgeDto>,
        pageInfoNew: PageInfoDto?,
        carouselTitle: String,
        prevIndex: Int,
        contentType: ContentCarouselItem.CarouselType,
        onUpdated: (carouselId: String, Int) -> Unit = { _, _ -> }
    ) {
        val carouselRow = getCarouselRowById(carouselId)
        if (carouselRow == null) {
            if (prevIndex != -1) {
                val (addedContentCarouselItem, adapter, headerItem) =
                    createNewAdapterAndHeader(
                        newest = newest,
                        carouselTitle = carouselTitle,
                        carouselId = carouselId,
                        pageInfoNew = pageInfoNew,
                        contentType = contentType

                    )
                adapter.addAll(0, newest)
                // super.size() is the real row count, not the virtual one, so an index past the
                // existing rows skips the insert and only the callback and rebuild run.
                if (prevIndex < super.size()) {
                    carouselItems = carouselItems.toMutableList().apply {
                        add(prevIndex, addedContentCarouselItem)
                    }
                    add(
                        prevIndex,
                        ContentCarouselRow(
                            headerItem,
                            adapter,
                            prevIndex,
                            addedContentCarouselItem,
                            false
                        )
                    )
                    // An empty batch writes no page entry here; the rebuild then seeds one from
                    // the new carousel's own empty list.
                    if (newest.isNotEmpty()) {
                        updatePageMap(
                            carouselId,
                            CarouselPageInfo(
                                newest.size,
                                pageInfoNew,
                                itemList = adapter.unmodifiableList()
                            )
                        )
                    }
                }
            }
            // The callback gets prevIndex before the rows are rebuilt; on the known-carousel path
            // it gets the real row index after the rebuild instead.
            onUpdated(carouselId, prevIndex)
            invalidateListContent(0, carouselItems.size)
            return
        }
        val currentRow = carouselRow.first
        val adapter = getCarouselAdapter(carouselId) ?: return
        isAdapterLoadingPending = true
        if (newest.isNotEmpty()) {
            // The title is copied onto the carousel object, which is what the rebuild's row
            // headers are made from.
            carouselItems.firstOrNull { anItem ->
                anItem.carouselId == currentRow.carouselItem?.carouselId
            }?.title = carouselTitle
            // A null carousel item means the row was cleared earlier, so its header and carousel
            // item are recreated before the items are added back.
            if (currentRow.carouselItem == null) {
                // Only the header and carousel item are used from the new set; the items go into
                // the row's existing adapter.
                val (addedContentCarouselItem, _, headerItem) =
                    createNewAdapterAndHeader(
                        carouselTitle = carouselTitle,
                        newest = newest,
                        carouselId = carouselId,
                        pageInfoNew = pageInfoNew,
                        contentType = contentType
                    )
                adapter.addAll(0, newest)
                currentRow.headerItem = headerItem
                currentRow.carouselItem = addedContentCarouselItem
                updatePageMap(
                    carouselId,
                    CarouselPageInfo(
                        newest.size,
                        pageInfoNew,
                        itemList = adapter.unmodifiableList()
                    )
                )
            } else {
                adapter.apply {
                    clear()
                    addAll(0, newest)
                }
                updatePageMap(
                    carouselId,
                    CarouselPageInfo(
                        newest.size,
                        pageInfoNew,
                        itemList = adapter.unmodifiableList()
                    )
                )
            }
        } else {
            // An empty batch clears the row the same way clearAsyncHorizontalItems does, but
            // leaves the page entry as it is.
            adapter.clear()
            currentRow.headerItem = null
            currentRow.carouselItem = null
            ArrayObjectAdapter()
        }
        invalidateListContent(0, carouselItems.size)
        isAdapterLoadingPending = false
        onUpdated(carouselId, carouselRow.second)
    }

    /**
     * Every carousel built here uses the landscape presenter whatever the content type, and the
     * treatment stays at its UNKNOWN default.
     */
    private fun createNewAdapterAndHeader(
        carouselTitle: String,
        treatment: TreatmentType = TreatmentType.UNKNOWN,
        newest: List<ContentsEdgeDto>,
        carouselId: String,
        pageInfoNew: PageInfoDto?,
        contentType: ContentCarouselItem.CarouselType
    ): Triple<ContentCarouselItem, ArrayObjectAdapter, HeaderItem> {
        val addedContentCarouselItem =
            ContentCarouselItem(
                contentType,
                carouselTitle,
                treatment,
                newest,
                null,
                carouselId,
                pageInfoNew
            )
        val adapter = ArrayObjectAdapter(
            LandscapePresenterView(
                glideRequestManager,
                isUserSubscribed
            )
        )
        val headerItem =
            HeaderItem(addedContentCarouselItem.title)
        return Triple(addedContentCarouselItem, adapter, headerItem)
    }

    /**
     * Sets the loading flag only when the page entry exists and the flag is false; a null flag or
     * a missing entry leaves things unchanged. The entry is changed in place and stored again.
     */
    fun addLoadingHorizontalItem(carouselId: String) {
        val carouselPageInfo = getPageInfoOfCarouselId(carouselId)
        if (carouselPageInfo != null &&
            carouselPageInfo.isLoading == false
        ) {
            carouselPageInfo.isLoading = true
            updatePageMap(carouselId, carouselPageInfo)
        }
    }

    /**
     * Resets the loading flag of every carousel that has it set, not only the last one. filter
     * returns a copy, so writing to the map inside forEach does not change the map being iterated.
     */
    fun removeLastLoadingOnError() {
        pageInfoMap.filter { it.value.isLoading == true }.forEach { (carouselId, currentPageInfo) ->
            currentPageInfo.isLoading = false
            updatePageMap(carouselId, currentPageInfo)
        }
    }

    /**
     * Looks up the real index in carouselItems and reads that row through get, so the row's index
     * field is reset to the real index.
     */
    private fun getCarouselAdapter(carouselId: String): ArrayObjectAdapter? {
        val currentRowIndex =
            carouselItems.indexOfFirst { it.carouselId == carouselId }
        if (currentRowIndex < 0) {
            return null
        }

        return getCarouselRow(currentRowIndex)?.adapter as ArrayObjectAdapter
    }

    /**
     * Pairs the row with its real index, which setAsyncHorizontalItems reports back through its
     * callback.
     */
    private fun getCarouselRowById(carouselId: String): Pair<ContentCarouselRow, Int>? {
        val currentRowIndex =
            carouselItems.indexOfFirst { it.carouselId == carouselId }
        if (currentRowIndex < 0) {
            return null
        }

        return Pair(getCarouselRow(currentRowIndex) as ContentCarouselRow, currentRowIndex)
    }

    /**
     * The row the hero auto-scroll may act on: the carousel at [row] (rows repeat once per loop)
     * when it is a scrolling hero whose page module has more than one item; null otherwise.
     */
    fun hasAvailableCarouselToAutoScroll(row: Int, carousels: List<ModulesEdgeDto>): AutoScrollCarousel? {
        if (carouselItems.isEmpty()) return null
        // For example, with 4 carousels, row 9 maps to carousel 1, while the result keeps the
        // virtual row 9.
        val carouselIndex = row % carouselItems.size
        val carouselItem = carouselItems[carouselIndex]
        // A module missing from the page data counts as zero items, so no auto-scroll is offered
        // for it.
        val moduleItems = carousels.firstOrNull { it.id == carouselItem.carouselId }?.node?.contents?.edges?.size ?: 0
        return if (carouselItem.type == TYPE_SCROLLING_HERO && moduleItems > 1) {
            AutoScrollCarousel(row, carouselItem)
        } else {
            null
        }
    }

    /**
     * Carries the virtual row index given to hasAvailableCarouselToAutoScroll, together with the
     * carousel found at that row.
     */
    data class AutoScrollCarousel(val indexCarousel: Int, val carouselItem: ContentCarouselItem)

    fun getPageInfoOfCarouselId(carouselId: String): CarouselPageInfo? {
        return pageInfoMap[carouselId]
    }

    /**
     * Every page-map write goes through here and replaces the whole entry for the id.
     */
    private fun updatePageMap(carouselId: String, newInfo: CarouselPageInfo) {
        pageInfoMap[carouselId] = newInfo
    }
}
