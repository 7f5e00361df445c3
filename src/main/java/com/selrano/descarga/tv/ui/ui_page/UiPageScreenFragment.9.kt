package com.selrano.descarga.tv.ui.ui_page

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.ModuleNodeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.uipage.isHeroPage
import com.selrano.descarga.domain.utils.LiveStreamAnalyticsAugmenter
import com.selrano.descarga.tv.helpers.pagination.PaginationHandlerListener
import com.selrano.descarga.tv.interfaces.MainScreenFragmentContract
import com.selrano.descarga.tv.models.ContentCarouselItem
import com.selrano.descarga.tv.models.ContentCarouselItem.CarouselType
import com.selrano.descarga.tv.models.ContentCarouselRow
import com.selrano.descarga.tv.models.ContentHeroItem
import com.selrano.descarga.tv.models.ContentInlineBannerItem

class UiPageScreenFragment : RootRowsSupportFragment(),
    OnItemViewSelectedListener,
    OnItemViewClickedListener,
    MainScreenFragmentContract,
    PaginationHandlerListener {

    /**
     * Overrides the hero item's first entry when a hero is clicked.
     */
    var currentHeroEdge: ContentsEdgeDto? = null

    private lateinit var carousels: List<ModulesEdgeDto>

    /**
     * The click handler reports these indices rather than positions from the clicked view holder,
     * so they must track the current selection.
     */
    private var currentSelectedRowIndex: Int = 0
    private var currentItemPosition: Int = 0

    private val liveStreamAnalyticsAugmenter = LiveStreamAnalyticsAugmenter()

    // Routes a click on a row item to analytics tracking and the matching navigation.
    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // The tracked selection index picks the carousel, not the clicked row. carousels must be
        // assigned and this index in range before any click, or this throws, even for clicks that
        // never use it.
        val currentCarousel: ModulesEdgeDto = carousels[currentSelectedRowIndex]
        val rowObject: Any? = rowViewHolder?.rowObject
        if (rowObject is ContentCarouselRow) {
            val carouselItem: ContentCarouselItem? = rowObject.carouselItem

            // A row without a carousel item reports an empty carousel id.
            val carouselId: String = carouselItem?.carouselId ?: ""

            // Only the banner's first entry is used. An empty list makes the click do nothing.
            if (item is ContentInlineBannerItem) {
                val heroEdgeDto: ContentsEdgeDto? =
                    item.itemList.firstOrNull()
                heroEdgeDto?.let {
                    // Inline-page tracking gets a one-based row position, so the first row reports
                    // 1. Carousel-item tracking gets the zero-based index.
                    getSegmentHelper().userClickedInlinePage(
                        heroEdgeDto.heroNode?.heroTarget?.ctaText ?: "",
                        heroEdgeDto.heroNode?.heroTarget?.ctaUrlPath ?: "",
                        currentSelectedRowIndex + 1
                    )
                    // Navigation setup runs before navigating to the CTA path. A missing path
                    // navigates with an empty string.
                    setupHeroOrBannerNavigation(heroEdgeDto.heroNode)
                    val urlPath: String =
                        heroEdgeDto.heroNode?.heroTarget?.ctaUrlPath ?: ""
                    navigateToUrlPath(urlPath)
                }
            } else if (item is ContentHeroItem) {
                // A set currentHeroEdge wins over the item's own list. If both are absent, no
                // tracking happens, but clickOnContentHeroItem below still runs with null.
                val heroEdgeDto = currentHeroEdge ?: item.itemList.firstOrNull()
                heroEdgeDto?.let {
                    val ctaUrlPath = heroEdgeDto.heroNode?.heroTarget?.ctaUrlPath
                    val ctaText: String? = heroEdgeDto.heroNode?.heroTarget?.ctaText
                    // Promo-hero tracking needs both a CTA path and a CTA text. If either is null
                    // or empty, the click is tracked as a plain carousel item instead.
                    if (!ctaUrlPath.isNullOrEmpty() && !ctaText.isNullOrEmpty()) {
                        getSegmentHelper().userClickedPromoHero(
                            ctaText,
                            ctaUrlPath
                        )
                    } else {
                        getSegmentHelper().userClickedCarouselItem(
                            currentSelectedRowIndex,
                            currentItemPosition,
                            currentCarousel,
                            heroEdgeDto
                        )
                    }
                }
                clickOnContentHeroItem(heroEdgeDto, getUrlPath(), carouselId, item.type)
            } else if (item is ContentsEdgeDto) {
                when (rowObject.carouselItem?.type) {
                    CarouselType.TYPE_CONTINUE_WATCHING -> {
                        getSegmentHelper().userClickedCarouselItemLegacyMode(
                            currentSelectedRowIndex,
                            currentItemPosition,
                            currentCarousel,
                            null,
                            item,
                            getUrlPath()
                        )
                        // A continue-watching entry that is not a movie opens its series details
                        // through the series id taken from the episode. A movie opens its own
                        // video.
                        val videoDto = item.node?.video?.let {
                            if (!it.isMovie) {
                                VideoDto(seriesId = it.seriesIdFromEpisode, type = VideoType.SERIES)
                            } else {
                                it
                            }
                        }
                        onOpenDetailsSelected(videoDto, carouselId, true)
                    }
                    CarouselType.TYPE_LIVE_VIDEO -> {
                        // This minimal module carries only the row title and carousel id, so the
                        // augmenter can attach live-stream analytics. The augmented edge feeds
                        // both tracking and playback.
                        val carouselItem: ModuleNodeDto = ModuleNodeDto("", title = rowObject.carouselItem?.title,
                            carouselId = rowObject.carouselItem?.carouselId)
                        val currentCarouselDto = ModulesEdgeDto("", carouselItem)
                        val updatedContentEdgeDto = liveStreamAnalyticsAugmenter.augmentLiveStreamAnalytics(currentCarouselDto, item)

                        getSegmentHelper().userClickedCarouselItem(
                            currentSelectedRowIndex,
                            currentItemPosition, currentCarousel,
                            updatedContentEdgeDto
                        )
                        onLivePlayNowSelected(updatedContentEdgeDto.liveNode, carouselId)
                    }
                    else -> {
                        // These are exact string matches, so a differing path such as a trailing
                        // slash falls through to the general branch.
                        if (getUrlPath() == "/deportes") {
                            getSegmentHelper().userClickedCarouselItem(
                                currentSelectedRowIndex,
                                currentItemPosition,
                                currentCarousel,
                                item
                            )
                            // On the sports page, series and sport-news rows open video details.
                            // Every other row type opens match details from the sports event node.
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
                                    getUrlPath(),
                                    carouselId
                                )
                            }
                        } else if (getUrlPath() == "/noticias") {
                            // A hero that targets a page navigates by its CTA path. Other heroes
                            // go through clickOnContentHeroItem with no type.
                            if (item.isHeroEdge && item.heroNode?.isHeroPage() == true) {
                                item.heroNode.let { heroNode ->
                                    getSegmentHelper().userClickedInlinePage(
                                        heroNode?.heroTarget?.ctaText ?: "",
                                        heroNode?.heroTarget?.ctaUrlPath ?: "",
                                        currentSelectedRowIndex + 1
                                    )
                                    setupHeroOrBannerNavigation(item.heroNode)
                                    val urlPath: String =
                                        item.heroNode?.heroTarget?.ctaUrlPath ?: ""
                                    navigateToUrlPath(urlPath)
                                }
                            } else if (item.isHeroEdge) {
                                clickOnContentHeroItem(item, getUrlPath(), carouselId, null)
                            } else {
                                getSegmentHelper().userClickedCarouselItem(
                                    currentSelectedRowIndex,
                                    currentItemPosition,
                                    currentCarousel,
                                    item
                                )
                                when (rowObject.carouselItem?.type) {
                                    // News-program rows omit the third argument, unlike other rows
                                    // here, which pass whether the video is an episode.
                                    CarouselType.TYPE_NEWS_PROGRAMS -> onOpenDetailsSelected(item.node?.video, carouselId)
                                    else -> onOpenDetailsSelected(item.node?.video, carouselId, item.node?.video?.isEpisode == true)
                                }
                            }
                        } else {
                            // On the remaining pages, a sports event is checked before the hero
                            // flag, so an edge with both opens match details.
                            if (item.sportsEventNode?.event != null) {
                                getSegmentHelper().userClickedCarouselItem(
                                    currentSelectedRowIndex,
                                    currentItemPosition,
                                    currentCarousel,
                                    item
                                )
                                onOpenMatchDetailsSelectedWithEvent(item.sportsEventNode?.event, getUrlPath(), carouselId)
                            } else if (item.isHeroEdge) {
                                if (item.heroNode?.isHeroPage() == true) {
                                    item.heroNode.let { heroNode ->
                                        getSegmentHelper().userClickedInlinePage(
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
                                    clickOnContentHeroItem(item, getUrlPath(), carouselId, null)
                                }
                            } else {
                                getSegmentHelper().userClickedCarouselItem(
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
}
