package com.selrano.descarga.tv.ui.ui_page

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import com.google.gson.JsonObject
import com.selrano.descarga.data.type.UiCarouselTreatment
import com.selrano.descarga.domain.dtos.PromotionDto
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.asyncarousels.PlaceholderCarouselDto
import com.selrano.descarga.domain.dtos.uipage.ContentUiCopyNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.HeroContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.HeroTargetDto
import com.selrano.descarga.domain.dtos.uipage.ModuleTypeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.hasMoreThanOneItem
import com.selrano.descarga.domain.dtos.uipage.isFeaturedModule
import com.selrano.descarga.domain.dtos.uipage.isProgramsModule
import com.selrano.descarga.domain.dtos.uipage.isTvScrollingTriggerPresent
import com.selrano.descarga.presentation.models.CarouselPageInfo
import com.selrano.descarga.presentation.viewmodels.cast.states.AsyncCarouselContract
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.ContentCarouselItem

@Suppress("LargeClass", "MaxLineLength", "LongMethod", "TooGenericExceptionCaught")
class UiPageScreenFragment :
    RootRowsSupportFragment(),
    OnItemViewSelectedListener,
    OnItemViewClickedListener,
    MainScreenFragmentContract,
    PaginationHandlerListener {
    private var uiPageAdapter: UiPageAdapter? = null
    /**
     * Set only when a continue watching row is inserted in createCarouselList.
     */
    private var cwCarouselId: String? = null
    private lateinit var carousels: MutableList<ModulesEdgeDto>
    /**
     * Keyed by the position that forEachIndexed gives over getIndexByModuleType's result. That
     * same index is sent with the load event.
     */
    private lateinit var trendingPlaceholderCarousel: MutableMap<Int, PlaceholderCarouselDto>
    private lateinit var recommendedPlaceholderCarousel: MutableMap<Int, PlaceholderCarouselDto>

    /**
     * Converts the page modules into carousel rows, then inserts the continue watching,
     * trending now and recommended for you carousels.
     */
    private fun createCarouselList(modulesEdges: List<ModulesEdgeDto>?): MutableList<ContentCarouselItem> {
        val contentCarousels = mutableListOf<ContentCarouselItem>()
        // INLINE_PAGE is always kept because its row is built from node fields rather than
        // contents. PAGE_CAROUSEL is always dropped. Any other module is dropped when it has no
        // content edges.
        modulesEdges?.filter {
            when (it.type) {
                ModuleTypeDto.INLINE_PAGE -> true
                ModuleTypeDto.PAGE_CAROUSEL -> false
                else -> it.node?.contents?.edges.isNullOrEmpty().not()
            }
        }?.forEach { module ->
            val carouselType: ContentCarouselItem.CarouselType = when (module.type) {
                ModuleTypeDto.HERO_CAROUSEL ->
                    when {
                        // Subscribers always get the static hero, even when the module has a
                        // scroll trigger and several items.
                        userViewModel.isUserSubscriber() ->
                            ContentCarouselItem.CarouselType.TYPE_HERO

                        // Scrolling needs both more than one item and the TV scrolling trigger.
                        // Otherwise the static hero is used.
                        module.hasMoreThanOneItem() && module.isTvScrollingTriggerPresent() ->
                            ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO

                        else ->
                            ContentCarouselItem.CarouselType.TYPE_HERO
                    }

                ModuleTypeDto.INLINE_PAGE ->
                    ContentCarouselItem.CarouselType.TYPE_INLINE_PAGE

                ModuleTypeDto.VIDEO_CAROUSEL ->
                    when {
                        // Branch order matters. The programs and featured checks must come before
                        // the plain /noticias and /deportes checks, or those would catch every
                        // module on the page.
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

                ModuleTypeDto.SPORTS_CAROUSEL ->
                    if (module.isLive == true) {
                        ContentCarouselItem.CarouselType.TYPE_SPORTS_LIVE
                    } else {
                        ContentCarouselItem.CarouselType.TYPE_SPORTS_VIDEO
                    }

                ModuleTypeDto.LIVE_CAROUSEL ->
                    ContentCarouselItem.CarouselType.TYPE_LIVE_VIDEO

                else ->
                    ContentCarouselItem.CarouselType.TYPE_VIDEO
            }

            val contentsEdges: List<ContentsEdgeDto> = if (module.type != ModuleTypeDto.INLINE_PAGE) {
                // With n edges the list becomes the n originals, then n copies tagged "n" to
                // "2n-1", then the first edge again tagged "2n". For example, 3 edges give 7 items
                // with copy tags 3, 4, 5 and 6.
                if (carouselType == ContentCarouselItem.CarouselType.TYPE_SCROLLING_HERO) {
                    // The items are repeated with their own copy index so the hero can scroll in a loop
                    module.node?.contents?.edges?.toMutableList()?.apply {
                        addAll(module.node?.contents?.edges?.mapIndexed { index, contentsEdge ->
                            contentsEdge.copy(
                                contentUiCopyNode = ContentUiCopyNodeDto(
                                    index.plus(
                                        module.node?.contents?.edges?.size ?: 0
                                    ).toString()
                                )
                            )
                        } ?: emptyList())
                        // this.size is read after addAll, so the final copy of the first item is
                        // tagged 2n, one past the last duplicated copy.
                        module.node?.contents?.edges?.firstOrNull()?.let {
                            add(
                                it.copy(
                                    contentUiCopyNode = ContentUiCopyNodeDto(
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
                // An inline page has no content edges. It becomes a single synthetic edge built
                // from the node's fill image, CTA text, CTA path and header, with empty tracking
                // metadata.
                listOf(ContentsEdgeDto(heroContentNode = HeroContentNodeDto(ctvFillImageDto = module.node?.ctvFillImage, promotionDto = PromotionDto(module.node?.ctaText, module.node?.ctaUrlPath, module.node?.header ?: emptyList()), trackingMetadata = JsonObject(), heroTarget = HeroTargetDto(module.node?.ctaText, module.node?.ctaUrlPath))))
            }

            val ftImageLink: String?

            when (module.type) {
                ModuleTypeDto.INLINE_PAGE -> {
                    // The CTV fill image takes priority, and the landscape fill image is the
                    // fallback.
                    ftImageLink = module.node?.ctvFillImage?.link
                        ?: module.node?.landscapeFillImage?.link
                }

                else -> {
                    ftImageLink = when {
                        // Only feature carousels get a header image, taken from the module rather
                        // than its node. Every other row gets null.
                        carouselType == ContentCarouselItem.CarouselType.TYPE_FEATURE_CAROUSEL -> module.landscapeFillImage?.link
                        else -> null
                    }
                }
            }

            contentCarousels.add(
                ContentCarouselItem(
                    carouselType,
                    title = if (module.type == ModuleTypeDto.VIDEO_CAROUSEL && module.isFeaturedModule()) module.title.orEmpty() else module.node?.title.orEmpty(),
                    treatment = module.treatment,
                    items = contentsEdges,
                    ftUrl = ftImageLink,
                    carouselId = module.id,
                    originalPageInfo = module.node?.contents?.pageInfo,
                    false
                )
            )
        }

        // The continue watching, trending and recommended rows are only added when at least one
        // regular row exists.
        if (!contentCarousels.isNullOrEmpty()) {
            // cwIndex is a position in the unfiltered modulesEdges, not in contentCarousels.
            // Modules dropped by the filter above can therefore shift where the row lands. The row
            // is only inserted when the index is within the current row list.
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
                // Items come from the page info cached for this carousel id. Entries without an
                // itemId are dropped. If none remain, the loading placeholders fill the row until
                // LoadAsyncFirstContinueWatching returns.
                val contentsEdgesList = ((vodViewModel.pageInfoMap[cwCarouselId] as CarouselPageInfo?)?.itemList ?: emptyList()).toMutableList()
                val fakeList = loadingEdgesList
                val contentsForCWCarousel = contentsEdgesList.filter { it.itemId != null }.ifEmpty { fakeList }

                contentCarousels.add(
                    cwIndex,
                    ContentCarouselItem(
                        type = ContentCarouselItem.CarouselType.TYPE_CONTINUE_WATCHING,
                        title = cwOriginalEdge?.node?.title.orEmpty(),
                        treatment = cwOriginalEdge?.treatment,
                        items = contentsForCWCarousel,
                        ftUrl = null,
                        carouselId = cwCarouselId.orEmpty(),
                        originalPageInfo = cwOriginalEdge?.node?.contents?.pageInfo
                    )
                )
                asyncCarouselVodViewModel.setEvent(AsyncCarouselContract.Event.LoadAsyncFirstContinueWatching)
            }

            getIndexByModuleType(
                ModuleTypeDto.TRENDING_NOW_CAROUSEL,
                modulesEdges
            )?.forEachIndexed { index, module ->
                if (featureGateHelper.isTrendingNowEnabled()) {
                    // Uses the first state flow whose value is a TrendingNow state. If none
                    // exists, the state is null, it falls to the empty else branch, and no row is
                    // added.
                    val trendingNowState =
                        asyncCarouselVodViewModel.stateFlows
                            .firstOrNull { state ->
                                state.value is AsyncCarouselContract.TrendingNow
                            }?.value as AsyncCarouselContract.TrendingNow?
                    when (trendingNowState) {
                        is AsyncCarouselContract.TrendingNow.Idle -> {
                            // Every Idle pass appends the module to carousels and creates its
                            // placeholder.
                            carousels.add(module)
                            createPlaceholderCarousel(
                                carouselType = ModuleTypeDto.TRENDING_NOW_CAROUSEL,
                                module = module,
                                modulesEdges = modulesEdges,
                                index = index
                            )
                            val savedEdges = uiPageAdapter?.getPageInfoOfCarouselId(carouselId = module.carouselId)?.itemList
                            // Saved edges are reused only when the first one has a node. This
                            // avoids a new request when the row is rebuilt.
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
                                // The flag is set before the event is sent, so a rebuild triggered
                                // meanwhile does not send a second load.
                                trendingPlaceholderCarousel[index]?.isAdded = true
                                trendingPlaceholderCarousel[index]?.let {
                                    addAsyncCarousel(
                                        contentCarousels = contentCarousels,
                                        carousel = it,
                                        savedEdges = null
                                    )
                                    // The page urlPath is sent as the tracking location. The index
                                    // ties the result back to this placeholder.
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
                            // On success the placeholder is found by carousel id rather than
                            // index. If no placeholder was created, the loaded data is not shown.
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
                        // Mirrors the trending flow, but uses recommendedPlaceholderCarousel and
                        // LoadRecommendedForYou.
                        carousels.add(module)
                        createPlaceholderCarousel(
                            carouselType = ModuleTypeDto.RECOMMENDED_FOR_YOU_CAROUSEL,
                            module = module,
                            modulesEdges = modulesEdges,
                            index = index
                        )
                        val savedEdges = uiPageAdapter?.getPageInfoOfCarouselId(carouselId = module.carouselId)?.itemList
                        // As with trending, saved edges are reused only when the first one has a
                        // node.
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
                            // The flag is set before the event is sent, so a rebuild triggered
                            // meanwhile does not send a second load.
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
                        // On success the placeholder is found by carousel id rather than index. If
                        // no placeholder was created, the loaded data is not shown.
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
}
