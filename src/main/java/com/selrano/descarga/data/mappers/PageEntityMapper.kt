/*
 * Turns a page entity into a PageDto, going from the page down through its modules, each module's
 * content edges and finally each content node. map starts the walk, and mapNode converts each
 * module's type before mapContents runs, because mapContentEdge uses that converted type to choose
 * which node slot of a ContentsEdgeDto to fill. Image, video, channel, promotion, live-carousel,
 * account-success, UI-profile and analytics conversions are passed to helper mappers held as
 * fields. Most nullable inputs become null outputs, while missing lists become empty lists.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.SponsorMetadataEntity
import com.selrano.descarga.data.entities.uipage.AccountSuccessNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentSportsEventNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentUiCopyNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentUiPageNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEdgeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.HeroContentNodeEntity
import com.selrano.descarga.data.entities.uipage.HeroTargetEntity
import com.selrano.descarga.data.entities.uipage.ModuleNodeEntity
import com.selrano.descarga.data.entities.uipage.ModuleTypeEntity
import com.selrano.descarga.data.entities.uipage.ModulesEdgeEntity
import com.selrano.descarga.data.entities.uipage.ModulesEntity
import com.selrano.descarga.data.entities.uipage.PageAvailabilityEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.entities.video.AnalyticsMetadataEntity
import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.data.entities.StreamEntity
import com.selrano.descarga.domain.dtos.SponsorMetadataDto
import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.dtos.uipage.ContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentSportsEventNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentUiCopyNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentUiPageNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.dtos.uipage.ContentsEdgeDto
import com.selrano.descarga.domain.dtos.uipage.HeroContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.HeroTargetDto
import com.selrano.descarga.domain.dtos.uipage.ModuleNodeDto
import com.selrano.descarga.domain.dtos.uipage.ModuleTypeDto
import com.selrano.descarga.domain.dtos.uipage.ModulesDto
import com.selrano.descarga.domain.dtos.uipage.ModulesEdgeDto
import com.selrano.descarga.domain.dtos.uipage.PageAvailabilityDto
import com.selrano.descarga.domain.dtos.uipage.PageBlockReasonDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.video.StreamDto
import com.selrano.descarga.domain.mapper.Mapper

/**
 * Holds no mutable state, so one instance can map any number of pages. Each call builds a fresh
 * DTO tree from the given entity.
 */
class PageEntityMapper : Mapper<PageEntity, PageDto> {
    /**
     * Every PageEntityMapper creates its own set of helper mappers when constructed. The same
     * instances are then reused for every page, module and node it maps.
     */
    private val videoMapper = VideoEntityMapper()
    private val accountSuccessMapper = AccountSuccessMapper()
    private val promotionMapper = PromotionEntityMapper()
    private val channelMapper = EpgCategoriesEntityMapper()
    private val liveCarouselMapper = LiveCarouselDataMapper()
    private val imageMapper = ImageEntityMapper()
    private val trackingMapper = TrackingEntityMapper()
    private val uiProfileMapper = UiProfileEntityMapper()

    /**
     * Copies the page's scalar fields and sends modules, analytics metadata and availability to
     * the helpers below. pageName ends up in pageTitle.
     */
    override fun map(value: PageEntity) = PageDto(
        pageUrl = value.pageUrl,
        pageTitle = value.pageName,
        modules = mapModules(value.modules),
        ttl = value.ttl,
        pageAnalyticsMetadata = mapPageAnalyticsMetadata(value.pageAnalyticsMetadata),
        pageAvailability = mapPageAvailability(value.pageAvailability)
    )

    /**
     * A null ModulesEntity gives null rather than an empty ModulesDto. A present entity with null
     * edges gets an empty edge list, and null pageInfo stays null.
     */
    private fun mapModules(value: ModulesEntity?) = value?.let { modulesEntity ->
        ModulesDto(
            totalCount = modulesEntity.totalCount,
            edges = modulesEntity.edges?.map { mapEdges(it) } ?: emptyList(),
            pageInfo = modulesEntity.pageInfo?.let { mapPageInfo(it) }
        )
    }

    /**
     * A missing cursor becomes an empty string, so ModulesEdgeDto.cursor is never null. A missing
     * node stays null, and mapNode is skipped.
     */
    private fun mapEdges(value: ModulesEdgeEntity) = ModulesEdgeDto(
        cursor = value.cursor ?: "",
        node = value.node?.let { mapNode(it) }
    )

    /**
     * Copies the four paging fields one to one, with no defaults applied.
     */
    private fun mapPageInfo(value: PageInfoEntity) = PageInfoDto(
        hasPreviousPage = value.hasPreviousPage,
        hasNextPage = value.hasNextPage,
        startCursor = value.startCursor,
        endCursor = value.endCursor
    )

    /**
     * The when is used as a value and has no else branch, so every ModuleTypeEntity constant needs
     * an arm here or the file stops compiling. The converted moduleType is then both stored on the
     * node and passed to mapContents, so it decides how every content edge of this module is read.
     */
    private fun mapNode(value: ModuleNodeEntity) = when (value.moduleType) {
        ModuleTypeEntity.VIDEO_CAROUSEL -> ModuleTypeDto.VIDEO_CAROUSEL
        ModuleTypeEntity.PAGE_CAROUSEL -> ModuleTypeDto.PAGE_CAROUSEL
        ModuleTypeEntity.HERO_CAROUSEL -> ModuleTypeDto.HERO_CAROUSEL
        ModuleTypeEntity.CONTINUE_WATCHING_CAROUSEL -> ModuleTypeDto.CONTINUE_WATCHING_CAROUSEL
        ModuleTypeEntity.SPORTS_EVENT_CAROUSEL -> ModuleTypeDto.SPORTS_EVENT_CAROUSEL
        ModuleTypeEntity.LIVE_VIDEO_CAROUSEL -> ModuleTypeDto.LIVE_VIDEO_CAROUSEL
        ModuleTypeEntity.COPY -> ModuleTypeDto.COPY
        ModuleTypeEntity.TRENDING_NOW_CAROUSEL -> ModuleTypeDto.TRENDING_NOW_CAROUSEL
        ModuleTypeEntity.RECOMMENDED_FOR_YOU_CAROUSEL -> ModuleTypeDto.RECOMMENDED_FOR_YOU_CAROUSEL
        ModuleTypeEntity.INLINE_PROMO -> ModuleTypeDto.INLINE_PROMO
        ModuleTypeEntity.INLINE_PAGE -> ModuleTypeDto.INLINE_PAGE
        ModuleTypeEntity.UI_PROFILE -> ModuleTypeDto.UI_PROFILE
        ModuleTypeEntity.ACCOUNT_SUCCESS -> ModuleTypeDto.ACCOUNT_SUCCESS
        ModuleTypeEntity.PLAYBACK_PAYWALL -> ModuleTypeDto.PLAYBACK_PAYWALL
    }.let { moduleType ->
        return@let ModuleNodeDto(
            id = value.id,
            title = value.title,
            ctaText = value.ctaText,
            ctaUrlPath = value.ctaUrlPath,
            moduleType = moduleType,
            contents = mapContents(
                value = value.contents,
                moduleType = moduleType,
            ),
            treatment = value.treatment,
            landscapeFillImage = imageMapper.mapImage(value.landscapeFillImage),
            portraitFillImage = imageMapper.mapImage(value.portraitFillImage),
            ctvFillImage = imageMapper.mapImage(value.ctvFillImage),
            mobileFillImage = imageMapper.mapImage(value.mobileFillImage),
            priceText = value.priceText?.let { mapListTextEntity(it) } ?: listOf(),
            header = value.header?.let { mapListTextEntity(it) } ?: listOf(),
            isLive = value.isLive,
            scrollingTimeSeconds = value.scrollingTimeSeconds,
            trackingMetadataJson = value.trackingMetadataJson,
            trackingId = value.trackingId
        )
    }

    /**
     * Exposed publicly, so callers that already hold a ModuleTypeDto can map a contents block on
     * their own. A null ContentsEntity gives null. Null edges give an empty list, and each edge is
     * mapped with the same moduleType.
     */
    fun mapContents(
        value: ContentsEntity?,
        moduleType: ModuleTypeDto,
    ) = value?.let { contentEntity ->
        ContentsDto(
            carouselId = contentEntity.carouselId,
            edges = contentEntity.edges?.map {
                // Each edge is read only through the slot that matches the module type, so the
                // other node fields of that edge entity are ignored.
                mapContentEdge(it, moduleType)
            } ?: emptyList(),
            pageInfo = mapPageInfo(contentEntity.pageInfo)
        )
    }

    /**
     * Picks which single node field of ContentsEdgeDto to fill from moduleType and sets the other
     * node fields to null. Types without their own arm fall through to else: INLINE_PROMO,
     * INLINE_PAGE and PLAYBACK_PAYWALL. For example, an INLINE_PROMO edge with cursor "abc" comes
     * out with every node null and cursor "unknown", and its original cursor is dropped.
     */
    fun mapContentEdge(
        value: ContentsEdgeEntity,
        moduleType: ModuleTypeDto,
    ) = when (moduleType) {
        // VIDEO_CAROUSEL, CONTINUE_WATCHING_CAROUSEL, TRENDING_NOW_CAROUSEL and
        // RECOMMENDED_FOR_YOU_CAROUSEL all read value.node into node through the ContentNodeEntity
        // overload of mapContentNode. A change to one of these arms usually has to be made in all
        // four.
        ModuleTypeDto.VIDEO_CAROUSEL -> ContentsEdgeDto(
            node = value.node?.let { mapContentNode(it) },
            uiPageNodeDto = null,
            cursor = value.cursor,
            sportsEventNode = null,
            heroNode = null,
            liveNode = null,
            uiCopy = null,
            successAccountNode = null
        )
        // Page carousels fill only uiPageNodeDto, read from the edge's uiPageNode.
        ModuleTypeDto.PAGE_CAROUSEL -> ContentsEdgeDto(
            node = null,
            uiPageNodeDto = value.uiPageNode?.let { mapContentUiPageNode(it) },
            cursor = value.cursor,
            sportsEventNode = null,
            heroNode = null,
            liveNode = null,
            uiCopy = null,
            successAccountNode = null
        )
        // Hero carousels fill only heroNode, and mapHeroContentNode is called only when a hero
        // node is present.
        ModuleTypeDto.HERO_CAROUSEL -> ContentsEdgeDto(
            node = null,
            uiPageNodeDto = null,
            cursor = value.cursor,
            sportsEventNode = null,
            heroNode = value.heroNode?.let { mapHeroContentNode(it) },
            liveNode = null,
            uiCopy = null,
            successAccountNode = null
        )
        ModuleTypeDto.CONTINUE_WATCHING_CAROUSEL -> ContentsEdgeDto(
            node = value.node?.let { mapContentNode(it) },
            uiPageNodeDto = null,
            cursor = value.cursor,
            sportsEventNode = null,
            heroNode = null,
            liveNode = null,
            uiCopy = null,
            successAccountNode = null
        )
        ModuleTypeDto.TRENDING_NOW_CAROUSEL -> ContentsEdgeDto(
            node = value.node?.let { mapContentNode(it) },
            uiPageNodeDto = null,
            cursor = value.cursor,
            sportsEventNode = null,
            heroNode = null,
            liveNode = null,
            uiCopy = null,
            successAccountNode = null
        )
        ModuleTypeDto.RECOMMENDED_FOR_YOU_CAROUSEL -> ContentsEdgeDto(
            node = value.node?.let { mapContentNode(it) },
            uiPageNodeDto = null,
            cursor = value.cursor,
            sportsEventNode = null,
            heroNode = null,
            liveNode = null,
            uiCopy = null,
            successAccountNode = null
        )
        // The sportsEventNode entity resolves to the nullable ContentSportsEventNodeEntity
        // overload of mapContentNode, which returns a ContentSportsEventNodeDto.
        ModuleTypeDto.SPORTS_EVENT_CAROUSEL -> ContentsEdgeDto(
            sportsEventNode = value.sportsEventNode?.let { mapContentNode(it) },
            uiPageNodeDto = null,
            cursor = value.cursor,
            node = null,
            heroNode = null,
            liveNode = null,
            uiCopy = null,
            successAccountNode = null
        )
        // Copy modules carry only a text node. A null uiCopy leaves every node null while keeping
        // the cursor.
        ModuleTypeDto.COPY -> ContentsEdgeDto(
            uiCopy = value.uiCopy?.let { mapContentUiCopyNode(it) },
            uiPageNodeDto = null,
            cursor = value.cursor,
            node = null,
            sportsEventNode = null,
            heroNode = null,
            liveNode = null,
            successAccountNode = null
        )

        // Unlike the other arms, liveNode is passed to liveCarouselMapper.mapNode as it is, so
        // that mapper receives the edge's liveNode even when it is null.
        ModuleTypeDto.LIVE_VIDEO_CAROUSEL -> ContentsEdgeDto(
            liveNode = liveCarouselMapper.mapNode(value.liveNode),
            uiPageNodeDto = null,
            cursor = value.cursor,
            node = null,
            sportsEventNode = null,
            heroNode = null,
            uiCopy = null,
            successAccountNode = null
        )
        // The null check for the account-success node happens inside mapSuccessAccountNode rather
        // than here.
        ModuleTypeDto.ACCOUNT_SUCCESS -> ContentsEdgeDto(
            successAccountNode = mapSuccessAccountNode(value.successAccountNode),
            uiPageNodeDto = null,
            cursor = value.cursor,
            node = null,
            sportsEventNode = null,
            heroNode = null,
            liveNode = null,
            uiCopy = null,
        )
        // successAccountNode is not passed in this arm, so it takes the default value that
        // ContentsEdgeDto declares for it.
        ModuleTypeDto.UI_PROFILE -> ContentsEdgeDto(
            uiProfileNode = value.uiProfileNode?.let {
                // A UI-profile node is mapped only when present. Otherwise uiProfileNode is null.
                uiProfileMapper.map(it)
            },
            node = null,
            uiPageNodeDto = null,
            cursor = value.cursor,
            sportsEventNode = null,
            heroNode = null,
            liveNode = null,
            uiCopy = null
        )
        else -> ContentsEdgeDto(
            node = null,
            uiPageNodeDto = null,
            sportsEventNode = null,
            heroNode = null,
            liveNode = null,
            cursor = "unknown",
            uiCopy = null,
            successAccountNode = null
        )
    }

    /**
     * Null input gives null. The entity's tournamentLogo is stored as tournamentJar, and
     * compositeImageLink as compositeLink. Each of the five images goes through
     * imageMapper.mapImage.
     */
    private fun mapContentNode(value: ContentSportsEventNodeEntity?) = value?.let {
        ContentSportsEventNodeDto(
            id = it.id,
            event = it.event,
            tournamentJar = imageMapper.mapImage(it.tournamentLogo),
            awayTeamImage = imageMapper.mapImage(it.awayTeamImage),
            localTeamImage = imageMapper.mapImage(it.localTeamImage),
            tournamentSplashBackground = imageMapper.mapImage(it.tournamentSplashBackground),
            tournamentCardBackground = imageMapper.mapImage(it.tournamentCardBackground),
            compositeLink = it.compositeImageLink,
            clickTrackingJson = it.clickTrackingJson
        )
    }

    /**
     * Builds a StreamDto from the stream's HLS manifest link and its mcpId.
     */
    fun mapStream(value: StreamEntity) = StreamDto(
        hlsManifestLink = value.hlsManifestLink,
        mcpId = value.mcpId
    )

    /**
     * Shared by the four carousel types that use value.node. The nested video goes through
     * mapVideo, so a null video stays null. Sponsor metadata comes from sponsorMetadataEntity.
     */
    private fun mapContentNode(value: ContentNodeEntity) = ContentNodeDto(
        video = mapVideo(value.video),
        image = imageMapper.mapImage(value.image),
        heroImage = imageMapper.mapImage(value.heroImage),
        logoImage = imageMapper.mapImage(value.logoImage),
        title = value.title,
        subTitle = value.subTitle,
        clickTrackingJson = value.clickTrackingJson,
        sponsorMetadata = mapSponsorMetadata(value.sponsorMetadataEntity)
    )

    /**
     * Combines several helper mappers. The channel goes to channelMapper, the promotion to
     * promotionMapper, the video to mapVideo and the five images to imageMapper. sportsEvent is
     * copied without conversion.
     */
    private fun mapHeroContentNode(value: HeroContentNodeEntity) =
        HeroContentNodeDto(
            video = mapVideo(value.video),
            channel = channelMapper.mapEpgChannel(value.channel),
            sportsEvent = value.sportsEvent,
            promotion = promotionMapper.mapPromotion(value.promotion),
            portraitFillImage = imageMapper.mapImage(value.portraitFillImage),
            landscapeFillImage = imageMapper.mapImage(value.landscapeFillImage),
            mobileFillImage = imageMapper.mapImage(value.mobileFillImage),
            ctvFillImage = imageMapper.mapImage(value.ctvFillImage),
            logoImage = imageMapper.mapImage(value.logoImage),
            textTitle = value.textTitle,
            sponsorMetadata = mapSponsorMetadata(value.sponsorMetadata),
            clickTrackingJson = value.clickTrackingJson,
            heroTarget = mapHeroTarget(value.heroTarget),
        )

    /**
     * A missing hero target gives null. Otherwise its CTA text and URL path are passed in that
     * order.
     */
    private fun mapHeroTarget(value: HeroTargetEntity?) = value?.let {
        HeroTargetDto(it.ctaText, it.ctaUrlPath)
    }

    /**
     * Only the sponsor's logo image is carried over, and a null sponsor entity gives null.
     */
    private fun mapSponsorMetadata(value: SponsorMetadataEntity?) = value?.let {
        SponsorMetadataDto(logoImage = imageMapper.mapImage(it.logoImage))
    }

    /**
     * Copies the page link's name and URL path as they are and maps its image.
     */
    private fun mapContentUiPageNode(uiPageNode: ContentUiPageNodeEntity) = ContentUiPageNodeDto(
        name = uiPageNode.name,
        urlPath = uiPageNode.urlPath,
        image = imageMapper.mapImage(uiPageNode.image),
        clickTrackingJson = uiPageNode.clickTrackingJson
    )

    /**
     * Only the text field is carried over.
     */
    private fun mapContentUiCopyNode(uiCopyNode: ContentUiCopyNodeEntity) = ContentUiCopyNodeDto(
        text = uiCopyNode.text
    )

    /**
     * Lets the ACCOUNT_SUCCESS arm pass a possibly null node. The mapper is called only for a
     * non-null entity.
     */
    private fun mapSuccessAccountNode(successAccountNodeEntity: AccountSuccessNodeEntity?) =
        successAccountNodeEntity?.let {
            accountSuccessMapper.map(it)
        }

    /**
     * Public so that other code can reuse this class's video mapper. A null video gives null
     * without calling videoMapper.
     */
    fun mapVideo(value: VideoEntity?) = value?.let { videoEntity ->
        videoMapper.mapVideo(videoEntity)
    }

    /**
     * A null availability gives null. Otherwise the block reason is matched by name: its string
     * form must equal a PageBlockReasonDto constant name, or valueOf throws
     * IllegalArgumentException and the whole page map fails.
     */
    private fun mapPageAvailability(pageAvailability: PageAvailabilityEntity?): PageAvailabilityDto? {
        return pageAvailability?.let {
            PageAvailabilityDto(
                isBlocked = it.isBlocked,
                reason = PageBlockReasonDto.valueOf(it.reason.toString())
            )
        }
    }

    /**
     * Null analytics metadata gives null, and trackingMapper is not called.
     */
    private fun mapPageAnalyticsMetadata(value: AnalyticsMetadataEntity?) =
        value?.let { trackingMapper.mapAnalytics(it) }

    /**
     * Used for both priceText and header in mapNode, despite the parameter name. Each TextPart
     * keeps its title and style, and the order of the list is kept.
     */
    private fun mapListTextEntity(priceText: List<TextPart>) =
        priceText.map { TextPartDto(it.title, it.style) }
}
