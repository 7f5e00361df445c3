/*
 * Converts the GraphQL UI page response into a PageEntity tree of modules, module nodes and their
 * contents, plus the page's analytics metadata and availability. Control runs downward: map reads
 * the page, mapModules keeps every module edge, and mapNode picks the first non-null module
 * variant to fill a ModuleNodeEntity. The mapContents and mapContentEdge overloads then turn each
 * carousel's contents into ContentsEntity edges, putting the node into the constructor slot
 * reserved for that carousel kind. Images, videos, sports events, channels and account or paywall
 * nodes are handed to helper mappers held as fields. A second entry point returns only the
 * pagination info of a season's episodes.
 */
package com.selrano.descarga.data.remote.mappers

import com.google.gson.JsonObject
import com.selrano.descarga.data.entities.SponsorMetadataEntity
import com.selrano.descarga.data.entities.uipage.ContentNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentSportsEventNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentUiCopyNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentUiPageNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEdgeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.HeroContentNodeEntity
import com.selrano.descarga.data.entities.uipage.HeroTargetEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.entities.uipage.ModuleNodeEntity
import com.selrano.descarga.data.entities.uipage.ModuleTypeEntity
import com.selrano.descarga.data.entities.uipage.ModulesEdgeEntity
import com.selrano.descarga.data.entities.uipage.ModulesEntity
import com.selrano.descarga.data.entities.uipage.PageAvailabilityEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.PromotionEntity
import com.selrano.descarga.data.entities.uipage.TextEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.fragment.AccountSuccessFragment
import com.selrano.descarga.data.fragment.CopyFragment
import com.selrano.descarga.data.fragment.HeroCarouselFragment
import com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment
import com.selrano.descarga.data.fragment.HeroPageFragment
import com.selrano.descarga.data.fragment.HeroPromoFragment
import com.selrano.descarga.data.fragment.LiveVideoCarouselFragment
import com.selrano.descarga.data.fragment.PageCarouselFragment
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.PlaybackPaywallFragment
import com.selrano.descarga.data.fragment.SportsEventCarouselFragment
import com.selrano.descarga.data.fragment.VideoAssetFragment
import com.selrano.descarga.data.fragment.VideoCarouselFragment
import com.selrano.descarga.data.fragment.VideoCarouselSmallFragment
import com.selrano.descarga.data.fragment.VideoContentFragment
import com.selrano.descarga.data.local.mappers.DatabaseMapperHelper
import com.selrano.descarga.data.queries.SeasonByIdQuery
import com.selrano.descarga.data.queries.UiPageQuery
import com.selrano.descarga.data.type.UiCarouselTreatment
import com.selrano.descarga.domain.dtos.uipage.PageBlockReasonDto
import com.selrano.descarga.domain.dtos.uipage.TreatmentType
import com.selrano.descarga.domain.mapper.Mapper

/**
 * Stateless apart from the helper mappers created once per instance, so a single instance can be
 * reused for repeated page responses.
 */
class PageResponseMapper : Mapper<UiPageQuery.Data, PageEntity?> {
    private val videoAssetMapper = VideoAssetMapper()
    private val sportsMapper = SportsEventResponseMapper()
    private val imageMapper = ImageResponseMapper()
    private val liveCarouselMapper = LiveCarouselResponseMapper()
    private val accountSuccessMapper = AccountSuccessResponseMapper()
    private val playbackPaywallMapper = PlaybackPaywallResponseMapper()
    private val channelMapper = EpgCategoriesResponseMapper()
    /**
     * Used only for the page-level analytics metadata; module and item tracking goes through
     * mapToJsonObject instead.
     */
    private val trackingMetatadaHelper = TrackingMetadataHelper()
    private val helper = ResponseDataMapperHelper()
    /**
     * Turns raw tracking metadata from the response into Gson JsonObjects for module edges and
     * content nodes; mapNode declares its own local DatabaseMapperHelper and uses that instead.
     */
    private val mapperHelper = DatabaseMapperHelper()

    /**
     * Yields null when the response has no uiPage; otherwise the page-level module list, analytics
     * and availability are all taken from that one uiPage object.
     */
    override fun map(value: UiPageQuery.Data): PageEntity? {
        return value.uiPage?.let {
            PageEntity(
                pageUrl = it.urlPath,
                pageName = it.pageName,
                modules = mapModules(it.uiModules),
                pageAnalyticsMetadata = trackingMetatadaHelper.mapAnalytics(it.pageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment),
                pageAvailability = mapPageContentAvailability(it.pageContentAvailability)
            )
        }
    }

    /**
     * Any null link in the seasonById → episodesConnection → pageInfo chain gives null, so callers
     * cannot tell a missing season from a season without page info.
     */
    fun map(value: SeasonByIdQuery.Data): PageInfoEntity? {
        return value.seasonById?.episodesConnection?.pageInfo?.let { mapPageInfo(it.fragments.pageInfoFragment) }
    }

    /**
     * A null module connection stays null rather than becoming an empty ModulesEntity; totalCount
     * is copied from the response and is not recomputed from the edge list.
     */
    private fun mapModules(value: UiPageQuery.UiModules?): ModulesEntity? {
        return when (value) {
            null -> null
            else -> ModulesEntity(
                totalCount = value.totalCount,
                edges = value.edges.map { mapEdges(it) },
                pageInfo = mapPageInfo(value.pageInfo.fragments.pageInfoFragment)
            )
        }
    }

    /**
     * A null edge is kept as an entity with null cursor and null node, which preserves list
     * positions for cursor-based paging.
     */
    private fun mapEdges(value: UiPageQuery.Edge?): ModulesEdgeEntity {
        return ModulesEdgeEntity(
            cursor = value?.cursor,
            node = value?.node?.let { mapNode(it) }
        )
    }

    /**
     * Field-for-field copy of the pagination cursors; reused by every connection in this mapper so
     * they all page in the same way.
     */
    private fun mapPageInfo(value: PageInfoFragment): PageInfoEntity {
        return PageInfoEntity(
            hasPreviousPage = value.hasPreviousPage,
            hasNextPage = value.hasNextPage,
            startCursor = value.startCursor,
            endCursor = value.endCursor
        )
    }

    /**
     * Works like a tagged union: the module variants are tested in a fixed order, the first
     * non-null one overwrites the defaults below, and everything it leaves alone keeps its
     * default. If no variant matches, the result is a PAGE_CAROUSEL with id "", title "", ctaText
     * "", UNKNOWN__ treatment, null contents and no images.
     */
    private fun mapNode(value: UiPageQuery.Node): ModuleNodeEntity {
        val mapperHelper = DatabaseMapperHelper()
        // Defaults for fields a variant does not set; ctaText, ctaUrlPath and trackingId start as
        // "" rather than null, so only variants that assign them explicitly can produce null.
        var title: String = ""
        var ctaText: String? = ""
        var ctaUrlPath: String? = ""
        var type = ModuleTypeEntity.PAGE_CAROUSEL
        var contentsEntity: ContentsEntity? = null
        // Only the video and page carousel branches assign a treatment; every other module type
        // goes through mapTreatmentType with UNKNOWN__.
        var treatment: UiCarouselTreatment = UiCarouselTreatment.UNKNOWN__
        var image: ImageEntity? = null
        var image2: ImageEntity? = null
        var image3: ImageEntity? = null
        var partTextList: List<TextEntity> = listOf()
        var partHeader: List<TextEntity> = listOf()
        var isLive: Boolean? = null
        var imageEntity4: ImageEntity? = null
        var trackingJson: JsonObject? = null
        var trackingId: String? = ""
        var id: String? = ""
        var scrollTime: Int? = null
        // The order of these checks decides the result if more than one variant accessor were
        // non-null, because only the first match is used.
        if (value.asUiVideoCarousel != null) {
            val videoCarouselFragment = value.asUiVideoCarousel.fragments.videoCarouselFragment
            id = videoCarouselFragment.id
            title = videoCarouselFragment.title ?: ""
            type = ModuleTypeEntity.VIDEO_CAROUSEL
            contentsEntity = mapContents(videoCarouselFragment.id, videoCarouselFragment.contents)
            treatment = videoCarouselFragment.treatment
            // Video carousels are the only carousel type that carries module-level landscape and
            // portrait images; both may be null when the fragment has no image.
            image = imageMapper.mapImage(videoCarouselFragment.landscapeFillImage?.fragments?.imageAssetFragment)
            image2 = imageMapper.mapImage(videoCarouselFragment.portraitFillImage?.fragments?.imageAssetFragment)
            trackingId = videoCarouselFragment.trackingId
            // Tracking JSON comes from the wrapper variant, not from the fragment, so it is read
            // through value.asUiVideoCarousel again.
            trackingJson = mapperHelper.mapToJsonObject(value.asUiVideoCarousel.trackingMetadataJson)
        } else if (value.asUiPageCarousel != null) {
            type = ModuleTypeEntity.PAGE_CAROUSEL
            val pageCarouselFragment = value.asUiPageCarousel.fragments.pageCarouselFragment
            id = pageCarouselFragment.id
            treatment = pageCarouselFragment.pageCarouselTreatment
            title = pageCarouselFragment.title ?: ""
            contentsEntity = mapContents(pageCarouselFragment.id, pageCarouselFragment.contents)
            trackingId = pageCarouselFragment.trackingId
            trackingJson = mapperHelper.mapToJsonObject(value.asUiPageCarousel.trackingMetadataJson)
        } else if (value.asUiHeroCarousel != null) {
            type = ModuleTypeEntity.HERO_CAROUSEL
            val heroCarouselFragment = value.asUiHeroCarousel.fragments.heroCarouselFragment
            id = heroCarouselFragment.id
            title = heroCarouselFragment.title ?: ""
            contentsEntity = mapContents(heroCarouselFragment.id, heroCarouselFragment.contents)
            trackingId = heroCarouselFragment.trackingId
            trackingJson = mapperHelper.mapToJsonObject(value.asUiHeroCarousel.trackingMetadataJson)
            // Only hero carousels set scrollingTimeSeconds; it stays null for every other module.
            scrollTime = heroCarouselFragment.scrollingTimeSeconds
        } else if (value.asUiSportsEventCarousel != null) {
            type = ModuleTypeEntity.SPORTS_EVENT_CAROUSEL
            val sportsEventCarouselFragment =
                value.asUiSportsEventCarousel.fragments.sportsEventCarouselFragment
            id = sportsEventCarouselFragment.id
            title = sportsEventCarouselFragment.title ?: ""
            contentsEntity = mapContents(sportsEventCarouselFragment.id, sportsEventCarouselFragment.contents)
            // isLive is taken only from sports event carousels and stays null for other modules.
            isLive = sportsEventCarouselFragment.isLive
            trackingId = sportsEventCarouselFragment.trackingId
            trackingJson = mapperHelper.mapToJsonObject(value.asUiSportsEventCarousel.trackingMetadataJson)
        } else if (value.asUiCopy != null) {
            // Copy modules have no title and no trackingId; their text goes into a single contents
            // edge built by the CopyFragment overload.
            id = value.asUiCopy.fragments.copyFragment.id
            type = ModuleTypeEntity.COPY
            title = ""
            contentsEntity = mapContents(value.asUiCopy.fragments.copyFragment)
            trackingJson = mapperHelper.mapToJsonObject(value.asUiCopy.trackingMetadataJson)
        } else if (value.asUiLiveVideoCarousel != null) {
            type = ModuleTypeEntity.LIVE_VIDEO_CAROUSEL
            val liveVideoCarouselFragment =
                value.asUiLiveVideoCarousel.fragments.liveVideoCarouselFragment
            id = liveVideoCarouselFragment.id
            title = liveVideoCarouselFragment.title ?: ""
            contentsEntity =
                mapContents(liveVideoCarouselFragment.id, liveVideoCarouselFragment.contents)
            trackingId = liveVideoCarouselFragment.trackingId
            trackingJson =
                mapperHelper.mapToJsonObject(value.asUiLiveVideoCarousel.trackingMetadataJson)
        } else if (value.asUiAccountSuccess != null) {
            type = ModuleTypeEntity.ACCOUNT_SUCCESS
            val accountSuccessFragment =
                value.asUiAccountSuccess.fragments.accountSuccessFragment
            id = accountSuccessFragment.id
            title = ""
            contentsEntity = mapContents(accountSuccessFragment)
            trackingId = accountSuccessFragment.trackingId
        } else if (value.asUiPlaybackPaywall != null) {
            type = ModuleTypeEntity.ACCOUNT_SUCCESS
            val playbackPaywallFragment =
                value.asUiPlaybackPaywall.fragments.playbackPaywallFragment
            id = playbackPaywallFragment.id
            title = ""
            contentsEntity = mapContents(playbackPaywallFragment)
            trackingId = playbackPaywallFragment.trackingId
        } else if (value.asUiContinueWatchingCarousel != null) {
            type = ModuleTypeEntity.CONTINUE_WATCHING_CAROUSEL
            val continueWatchingCarouselFragment =
                value.asUiContinueWatchingCarousel.fragments.continueWatchingCarouselFragment
            id = continueWatchingCarouselFragment.id
            title = continueWatchingCarouselFragment.title ?: ""
            contentsEntity = null
            trackingId = continueWatchingCarouselFragment.trackingId
            trackingJson =
                mapperHelper.mapToJsonObject(value.asUiContinueWatchingCarousel.trackingMetadataJson)
        } else if (value.asUiRecommendedForYouCarousel != null) {
            type = ModuleTypeEntity.RECOMMENDED_FOR_YOU_CAROUSEL
            val recommendedForYouCarouselFragment =
                value.asUiRecommendedForYouCarousel.fragments.recommendedForYouCarouselFragment
            id = recommendedForYouCarouselFragment.id
            title = recommendedForYouCarouselFragment.title ?: ""
            contentsEntity = null
            trackingId = recommendedForYouCarouselFragment.trackingId
            trackingJson =
                mapperHelper.mapToJsonObject(value.asUiRecommendedForYouCarousel.trackingMetadataJson)
        } else if (value.asUiTrendingNowCarousel != null) {
            type = ModuleTypeEntity.TRENDING_NOW_CAROUSEL
            val trendingNowCarouselFragment =
                value.asUiTrendingNowCarousel.fragments.trendingNowCarouselFragment
            id = trendingNowCarouselFragment.id
            title = trendingNowCarouselFragment.title ?: ""
            contentsEntity = null
            trackingId = trendingNowCarouselFragment.trackingId
            trackingJson =
                mapperHelper.mapToJsonObject(value.asUiTrendingNowCarousel.trackingMetadataJson)
        } else if (value.asUiInlinePromo != null) {
            type = ModuleTypeEntity.INLINE_PROMO
            val inlinePromoFragment = value.asUiInlinePromo.fragments.inlinePromoFragment
            id = inlinePromoFragment.id
            ctaText = inlinePromoFragment.ctaText
            image = imageMapper.mapImage(inlinePromoFragment.promoLandscapeFillImage.fragments.imageAssetFragment)
            image2 = imageMapper.mapImage(inlinePromoFragment.promoPortraitFillImage.fragments.imageAssetFragment)
            image3 = imageMapper.mapImage(inlinePromoFragment.ctvFillImage?.fragments?.imageAssetFragment)
            imageEntity4 = imageMapper.mapImage(inlinePromoFragment.mobileFillImage?.fragments?.imageAssetFragment)
            ctaUrlPath = inlinePromoFragment.ctaUrlPath
            // Each price text part is mapped in order, so styled segments keep their sequence; the
            // header list stays empty for promos.
            partTextList = inlinePromoFragment.priceText.map { helper.mapTextPart(it.fragments.textPartFragment) }
            contentsEntity = null
            trackingId = inlinePromoFragment.trackingId
            trackingJson = mapperHelper.mapToJsonObject(value.asUiInlinePromo.trackingMetadataJson)
        } else if (value.asUiInlinePage != null) {
            type = ModuleTypeEntity.INLINE_PAGE
            val inlinePageFragment = value.asUiInlinePage.fragments.inlinePageFragment
            id = inlinePageFragment.id
            ctaText = inlinePageFragment.ctaText
            image = imageMapper.mapImage(inlinePageFragment.pageLandscapeFillImage.fragments.imageAssetFragment)
            image2 = imageMapper.mapImage(inlinePageFragment.pagePortraitFillImage.fragments.imageAssetFragment)
            image3 = imageMapper.mapImage(inlinePageFragment.ctvFillImage?.fragments?.imageAssetFragment)
            imageEntity4 = imageMapper.mapImage(inlinePageFragment.mobileFillImage?.fragments?.imageAssetFragment)
            ctaUrlPath = inlinePageFragment.ctaUrlPath
            partHeader = inlinePageFragment.header.map { helper.mapTextPart(it.fragments.textPartFragment) }
            contentsEntity = null
            trackingId = inlinePageFragment.trackingId
            trackingJson = mapperHelper.mapToJsonObject(value.asUiInlinePage.trackingMetadataJson)
        } else if (value.asUiProfile != null) {
            type = ModuleTypeEntity.UI_PROFILE
            val uiProfileFragment = value.asUiProfile.fragments.uiProfileFragment
            imageEntity4 = imageMapper.mapImage(uiProfileFragment.mobileFillImage?.fragments?.imageAssetFragment)
            image3 = imageMapper.mapImage(uiProfileFragment.ctvFillImage?.fragments?.imageAssetFragment)
            // The tablet image serves as both landscape and portrait fill.
            image = imageMapper.mapImage(uiProfileFragment.tabletFillImage?.fragments?.imageAssetFragment)
            image2 = imageMapper.mapImage(uiProfileFragment.tabletFillImage?.fragments?.imageAssetFragment)
            trackingJson = mapperHelper.mapToJsonObject(value.asUiProfile.trackingMetadataJson)
        }
        // A null id from any fragment becomes "", so downstream code always gets a non-null module
        // id.
        return ModuleNodeEntity(
            id = id ?: "",
            title = title,
            ctaText = ctaText,
            ctaUrlPath = ctaUrlPath,
            moduleType = type,
            contents = contentsEntity,
            treatment = mapTreatmentType(treatment),
            landscapeFillImage = image,
            portraitFillImage = image2,
            ctvFillImage = image3,
            mobileFillImage = imageEntity4,
            priceText = partTextList,
            header = partHeader,
            isLive = isLive,
            scrollingTimeSeconds = scrollTime,
            trackingMetadataJson = trackingJson,
            trackingId = trackingId
        )
    }

    /**
     * Wraps copy text in a one-edge contents list; the node goes in the seventh constructor slot
     * (the copy node), page info is an empty default, and click tracking is an empty JsonObject.
     */
    private fun mapContents(value: CopyFragment?): ContentsEntity? {
        return value?.let {
            ContentsEntity(
                carouselId = value.id,
                edges = listOf(
                    ContentsEdgeEntity(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ContentUiCopyNodeEntity(value.text),
                        null,
                        null,
                        JsonObject()
                    )
                ),
                pageInfo = PageInfoEntity(),
                moduleType = ModuleTypeEntity.COPY
            )
        }
    }

    /**
     * Live video carousel contents keep the carousel id and the response page info; every edge is
     * mapped in order.
     */
    private fun mapContents(carouselId: String, value: LiveVideoCarouselFragment.Contents?): ContentsEntity? {
        return value?.let {
            ContentsEntity(
                carouselId = carouselId,
                edges = value.edges.map { edge -> mapContentEdge(edge) },
                pageInfo = mapPageInfo(value.pageInfo.fragments.pageInfoFragment),
                moduleType = ModuleTypeEntity.LIVE_VIDEO_CAROUSEL
            )
        }
    }

    /**
     * The live card node goes in the sixth slot; a null node still yields an edge, with the live
     * mapper given a null fragment and tracking taken from a null JSON value.
     */
    private fun mapContentEdge(value: LiveVideoCarouselFragment.Edge): ContentsEdgeEntity {
        return ContentsEdgeEntity(
            null,
            null,
            value.cursor,
            null,
            null,
            liveCarouselMapper.mapNode(value.node?.fragments?.liveVideoCardSmallFragment),
            null,
            null,
            null,
            mapperHelper.mapToJsonObject(value.node?.clickTrackingJson)
        )
    }

    /**
     * Account success has no carousel id here, so carouselId is "" and the list always holds
     * exactly one edge.
     */
    private fun mapContents(value: AccountSuccessFragment?): ContentsEntity? {
        return value?.let {
            ContentsEntity(
                carouselId = "",
                edges = listOf(mapContentEdge(it)),
                pageInfo = PageInfoEntity(),
                moduleType = ModuleTypeEntity.ACCOUNT_SUCCESS
            )
        }
    }

    /**
     * The account success node goes in the eighth slot; the other node slots stay null and
     * tracking is an empty JsonObject.
     */
    private fun mapContentEdge(value: AccountSuccessFragment): ContentsEdgeEntity {
        return ContentsEdgeEntity(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            accountSuccessMapper.mapNode(value),
            null,
            JsonObject()
        )
    }

    /**
     * Same shape as the account success contents, but tagged PLAYBACK_PAYWALL with its node in the
     * ninth slot.
     */
    private fun mapContents(value: PlaybackPaywallFragment?): ContentsEntity? {
        return value?.let {
            ContentsEntity(
                carouselId = "",
                edges = listOf(mapContentEdge(it)),
                pageInfo = PageInfoEntity(),
                moduleType = ModuleTypeEntity.PLAYBACK_PAYWALL
            )
        }
    }

    /**
     * The paywall node goes in the ninth slot, just before the tracking JsonObject in the tenth.
     */
    private fun mapContentEdge(value: PlaybackPaywallFragment): ContentsEdgeEntity {
        return ContentsEdgeEntity(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            playbackPaywallMapper.mapNode(value),
            JsonObject()
        )
    }

    /**
     * Each of these carousel overloads copies the response page info and tags the contents with
     * its own carousel module type, so consumers can tell which edge slot holds the node.
     */
    private fun mapContents(id: String, value: HeroCarouselFragment.Contents?): ContentsEntity? {
        return value?.let {
            ContentsEntity(
                carouselId = id,
                edges = value.edges.map { edge -> mapContentEdge(edge) },
                pageInfo = mapPageInfo(value.pageInfo.fragments.pageInfoFragment),
                moduleType = ModuleTypeEntity.HERO_CAROUSEL
            )
        }
    }

    private fun mapContents(id: String, value: SportsEventCarouselFragment.Contents?): ContentsEntity? {
        return value?.let {
            ContentsEntity(
                carouselId = id,
                edges = value.edges.map { edge -> mapContentEdge(edge) },
                pageInfo = mapPageInfo(value.pageInfo.fragments.pageInfoFragment),
                moduleType = ModuleTypeEntity.SPORTS_EVENT_CAROUSEL
            )
        }
    }

    private fun mapContents(id: String, value: VideoCarouselFragment.Contents?): ContentsEntity? {
        return value?.let {
            ContentsEntity(
                carouselId = id,
                edges = value.edges.map { edge -> mapContentEdge(edge) },
                pageInfo = mapPageInfo(value.pageInfo.fragments.pageInfoFragment),
                moduleType = ModuleTypeEntity.VIDEO_CAROUSEL
            )
        }
    }

    private fun mapContents(id: String, value: PageCarouselFragment.Contents?): ContentsEntity? {
        return value?.let {
            ContentsEntity(
                carouselId = id,
                edges = value.edges.map { edge -> mapContentEdge(edge) },
                pageInfo = mapPageInfo(value.pageInfo.fragments.pageInfoFragment),
                moduleType = ModuleTypeEntity.PAGE_CAROUSEL
            )
        }
    }

    /**
     * Edge slot layout used by every mapContentEdge: 1 video node, 2 UI page node, 3 cursor, 4
     * sports event node, 5 hero node, 6 live card, 7 copy, 8 account success, 9 playback paywall,
     * 10 click tracking JSON. Video edges fill slot 1, and a null edge still yields a non-null
     * node with all fields null.
     */
    private fun mapContentEdge(value: VideoCarouselFragment.Edge?): ContentsEdgeEntity {
        return ContentsEdgeEntity(
            mapContentNode(value?.node),
            null,
            value?.cursor,
            null,
            null,
            null,
            null,
            null,
            null,
            mapperHelper.mapToJsonObject(value?.node?.clickTrackingJson)
        )
    }

    /**
     * Always returns an entity, even for a null node; the video comes from the small carousel
     * fragment through the matching mapVideo overload.
     */
    private fun mapContentNode(value: VideoCarouselFragment.Node?): ContentNodeEntity {
        return ContentNodeEntity(
            video = mapVideo(value?.video?.fragments?.videoCarouselSmallFragment),
            image = imageMapper.mapImage(value?.image?.fragments?.imageAssetFragment),
            logoImage = imageMapper.mapImage(value?.logoImage?.fragments?.imageAssetFragment),
            heroImage = imageMapper.mapImage(value?.heroImage?.fragments?.imageAssetFragment),
            title = value?.title,
            clickTrackingJson = mapperHelper.mapToJsonObject(value?.clickTrackingJson)
        )
    }

    /**
     * Hero nodes go in the fifth slot; click tracking is read from the node, so a null node gives
     * tracking mapped from null.
     */
    private fun mapContentEdge(value: HeroCarouselFragment.Edge): ContentsEdgeEntity {
        return ContentsEdgeEntity(
            null,
            null,
            value.cursor,
            null,
            mapContentNode(value.node),
            null,
            null,
            null,
            null,
            mapperHelper.mapToJsonObject(value.node?.clickTrackingJson)
        )
    }

    /**
     * heroTarget is a union: each of video, channel, sportsEvent and promotion is filled only when
     * the target resolves to that variant, and heroTarget itself is filled only for the page
     * variant. The images and sponsor metadata are read straight off the node.
     */
    private fun mapContentNode(value: HeroCarouselFragment.Node?): HeroContentNodeEntity {
        return HeroContentNodeEntity(
            video = mapVideo(value?.heroTarget?.asVideoContent?.fragments?.heroCarouselVideoContentFragment),
            channel = channelMapper.mapEpgChannel(value?.heroTarget?.asEpgChannel?.fragments?.epgChannelHeroFragment),
            sportsEvent = sportsMapper.mapSportsEvent(value?.heroTarget?.asSportsEvent?.fragments?.sportsEventContentFragment),
            promotion = mapPromotion(value?.heroTarget?.asUiHeroPromo?.fragments?.heroPromoFragment),
            portraitFillImage = imageMapper.mapImage(value?.portraitFillImage?.fragments?.imageAssetFragment),
            landscapeFillImage = imageMapper.mapImage(value?.landscapeFillImage?.fragments?.imageAssetFragment),
            mobileFillImage = imageMapper.mapImage(value?.mobileFillImage?.fragments?.imageAssetFragment),
            ctvFillImage = imageMapper.mapImage(value?.ctvFillImage?.fragments?.imageAssetFragment),
            logoImage = imageMapper.mapImage(value?.logoImage?.fragments?.imageAssetFragment),
            textTitle = value?.textTitle,
            clickTrackingJson = mapperHelper.mapToJsonObject(value?.clickTrackingJson),
            heroTarget = mapHeroTarget(value?.heroTarget?.asUiHeroPage?.fragments?.heroPageFragment),
            sponsorMetadata = mapSponsorMetadata(value?.sponsorMetadata)
        )
    }

    /**
     * Keeps only the CTA text and URL path of a page hero target; null when the target is not a
     * page.
     */
    private fun mapHeroTarget(value: HeroPageFragment?): HeroTargetEntity? {
        return value?.let {
            HeroTargetEntity(
                ctaText = it.ctaText,
                ctaUrlPath = it.ctaUrlPath
            )
        }
    }

    /**
     * Null metadata stays null; when present, its logo image is read without a safe call.
     */
    private fun mapSponsorMetadata(value: HeroCarouselFragment.SponsorMetadata?): SponsorMetadataEntity? {
        return value?.let {
            SponsorMetadataEntity(
                logoImage = imageMapper.mapImage(it.logoImage.fragments.imageAssetFragment)
            )
        }
    }

    /**
     * Sports event nodes go in the fourth slot, and their click tracking is read from the node.
     */
    private fun mapContentEdge(value: SportsEventCarouselFragment.Edge): ContentsEdgeEntity {
        return ContentsEdgeEntity(
            null,
            null,
            value.cursor,
            mapContentNode(value.node),
            null,
            null,
            null,
            null,
            null,
            mapperHelper.mapToJsonObject(value.node?.clickTrackingJson)
        )
    }

    /**
     * Unlike the video and page node mappers, this returns null for a null node instead of an
     * empty entity.
     */
    private fun mapContentNode(value: SportsEventCarouselFragment.Node?): ContentSportsEventNodeEntity? {
        return value?.let {
            ContentSportsEventNodeEntity(
                id = it.sportsEventId,
                event = sportsMapper.mapToSportsEventDto(it.sportsEvent?.fragments?.sportsEventContentSmallFragment),
                tournamentLogo = imageMapper.mapImage(it.tournamentLogo?.fragments?.imageAssetFragment),
                localTeamImage = imageMapper.mapImage(it.localTeamLogo?.fragments?.imageAssetFragment),
                awayTeamImage = imageMapper.mapImage(it.awayTeamLogo?.fragments?.imageAssetFragment),
                tournamentSplashBackground = imageMapper.mapImage(it.tournamentSplashBackground?.fragments?.imageAssetFragment),
                tournamentCardBackground = imageMapper.mapImage(it.tournamentCardBackground?.fragments?.imageAssetFragment),
                compositeImageLink = it.compositeImageLink,
                clickTrackingJson = mapperHelper.mapToJsonObject(it.clickTrackingJson),
            )
        }
    }

    /**
     * Always returns an entity; a null node gives null name and path, with the image and tracking
     * mapped from null input.
     */
    private fun mapContentUiPageNode(value: PageCarouselFragment.Node?): ContentUiPageNodeEntity {
        return ContentUiPageNodeEntity(
            name = value?.name,
            urlPath = value?.urlPath,
            image = imageMapper.mapImage(value?.image?.fragments?.imageAssetFragment),
            clickTrackingJson = mapperHelper.mapToJsonObject(value?.clickTrackingJson)
        )
    }

    /**
     * These overloads return null for null input and otherwise send each fragment type to its own
     * mapper: asset and small carousel fragments go to videoAssetMapper, content fragments go to
     * the response helper.
     */
    fun mapVideo(value: VideoAssetFragment?): VideoEntity? {
        return when (value) {
            null -> null
            else -> videoAssetMapper.mapVideo(value)
        }
    }

    fun mapVideo(value: VideoContentFragment?): VideoEntity? {
        return when (value) {
            null -> null
            else -> helper.mapVideo(value)
        }
    }

    fun mapVideo(value: HeroCarouselVideoContentFragment?): VideoEntity? {
        return when (value) {
            null -> null
            else -> helper.mapVideo(value)
        }
    }

    /**
     * Title, description and price text each keep their parts in response order; a null fragment
     * gives no promotion.
     */
    private fun mapPromotion(value: HeroPromoFragment?): PromotionEntity? {
        return when (value) {
            null -> null
            else -> PromotionEntity(
                ctaText = value.ctaText,
                ctaUrlPath = value.ctaUrlPath,
                title = value.promoTitle.map { helper.mapTextPart(it.fragments.textPartFragment) },
                description = value.promoDescription.map { helper.mapTextPart(it.fragments.textPartFragment) },
                priceText = value.priceText.map { helper.mapTextPart(it.fragments.textPartFragment) }
            )
        }
    }

    fun mapVideo(value: VideoCarouselSmallFragment?): VideoEntity? {
        return when (value) {
            null -> null
            else -> videoAssetMapper.mapVideo(value)
        }
    }

    /**
     * UI page nodes go in the second slot; a null edge still yields a page node with null fields.
     */
    private fun mapContentEdge(value: PageCarouselFragment.Edge?): ContentsEdgeEntity {
        return ContentsEdgeEntity(
            null,
            mapContentUiPageNode(value?.node),
            value?.cursor,
            null,
            null,
            null,
            null,
            null,
            null,
            mapperHelper.mapToJsonObject(value?.node?.clickTrackingJson)
        )
    }

    /**
     * Converts by enum constant name, so a carousel treatment reaches the domain only if
     * TreatmentType has a constant spelled the same way; what happens otherwise is up to
     * safeValueOf.
     */
    private fun mapTreatmentType(treatment: UiCarouselTreatment): TreatmentType {
        return treatment.let {
            TreatmentType.safeValueOf(it.name)
        }
    }

    /**
     * A missing reason, or one that matches no PageBlockReasonDto constant by name, defaults to
     * NOT_FOUND.
     */
    private fun mapPageContentAvailability(value: UiPageQuery.PageContentAvailability): PageAvailabilityEntity {
        return PageAvailabilityEntity(
            isBlocked = value.isBlocked,
            reason = value.reason?.let { reason -> PageBlockReasonDto.values().firstOrNull { it.name == reason.name } } ?: PageBlockReasonDto.NOT_FOUND
        )
    }
}
