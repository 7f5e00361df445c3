/*
 * Converts a cached UI page between its Realm storage objects and plain entity objects, in both
 * directions. map walks the tree from page to modules, module edges, module nodes, content edges
 * and typed content nodes, and reverseMap walks the same tree back into Realm objects. Helper
 * mappers created with the class do the leaf conversions for images, video, sports, live
 * carousels, channels, tracking metadata and text or JSON. On the read side, the module type
 * string stored on each module decides which node slot of each content edge is read; on the write
 * side every node slot is copied whatever the type. The class holds only those helper instances
 * and keeps no per-call state.
 */
package com.selrano.descarga.data.local.mappers

import com.google.gson.JsonObject
import com.selrano.descarga.data.entities.SponsorMetadataEntity
import com.selrano.descarga.data.entities.StreamEntity
import com.selrano.descarga.data.entities.uipage.AccountSuccessNodeEntity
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
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.local.entities.AccountSuccessNodeRealmEntity
import com.selrano.descarga.data.local.entities.ContentNodeRealmEntity
import com.selrano.descarga.data.local.entities.ContentSportsEventNodeRealmEntity
import com.selrano.descarga.data.local.entities.ContentUiCopyNodeRealmEntity
import com.selrano.descarga.data.local.entities.ContentUiPageNodeRealmEntity
import com.selrano.descarga.data.local.entities.ContentsEdgeRealmEntity
import com.selrano.descarga.data.local.entities.ContentsRealmEntity
import com.selrano.descarga.data.local.entities.HeroContentNodeRealmEntity
import com.selrano.descarga.data.local.entities.HeroPromotionRealmEntity
import com.selrano.descarga.data.local.entities.HeroTargetRealmEntity
import com.selrano.descarga.data.local.entities.ImageRealmEntity
import com.selrano.descarga.data.local.entities.ModuleNodeRealmEntity
import com.selrano.descarga.data.local.entities.ModulesEdgeRealmEntity
import com.selrano.descarga.data.local.entities.ModulesRealmEntity
import com.selrano.descarga.data.local.entities.PageAvailabilityRealmEntity
import com.selrano.descarga.data.local.entities.PageInfoRealmEntity
import com.selrano.descarga.data.local.entities.PageRealmEntity
import com.selrano.descarga.data.local.entities.SponsorMetadataRealmEntity
import com.selrano.descarga.data.local.entities.VideoRealmEntity
import com.selrano.descarga.data.local.entities.channels.StreamRealmEntity
import com.selrano.descarga.domain.dtos.uipage.PageBlockReasonDto
import com.selrano.descarga.domain.dtos.uipage.TreatmentType
import com.selrano.descarga.domain.mapper.Mapper

import io.realm.RealmList

import java.util.Locale

/**
 * Implements Mapper, where map reads a stored page and reverseMap builds one for storage. Most
 * private helpers come in overloaded pairs that differ only in parameter type, so the type of the
 * argument picks the direction.
 */
class PageDatabaseMapper: Mapper<PageRealmEntity, PageEntity> {

    /**
     * Helper mappers are built once with this instance and reused by every call; imageMapper is
     * the only one visible outside the class.
     */
    val imageMapper = ImageDatabaseMapper()
    private val videoMapper = VideoDatabaseMapper()
    private val sportsMapper = SportsDatabaseMapper()
    private val liveCarouselMapper = LiveCarouselDatabaseMapper()
    private val channelMapper = EpgCategoryChannelBindingDatabaseMapper()
    private val analyticsMetadataMapper = TrackingDatabaseMapper()
    private val mapperHelper = DatabaseMapperHelper()

    /**
     * Builds a PageEntity from a stored page. modules is always an object, even when nothing was
     * stored, because the ModulesRealmEntity overload never returns null. The analytics metadata
     * goes to the tracking mapper through let with no null check, while pageAvailability stays
     * null when none was stored.
     */
    override fun map(value: PageRealmEntity): PageEntity {
        return PageEntity(
            pageUrl = value.pageUrl,
            pageName = value.pageName,
            modules = mapModules(value.modules),
            ttl = value.ttl,
            pageAnalyticsMetadata = value.pageAnalyticsMetadata.let(analyticsMetadataMapper::mapAnalyticsMetadata),
            pageAvailability = value.pageAvailability?.let { pageAvailability -> mapPageAvailability(pageAvailability) }
        )
    }

    /**
     * Unlike map, this leaves modules null when the entity has none. A non-null ModulesEntity is
     * routed through the ModulesEntity overload of mapModules by its type.
     */
    override fun reverseMap(value: PageEntity): PageRealmEntity {
        return PageRealmEntity().apply {
            pageUrl = value.pageUrl
            pageName = value.pageName
            modules = value.modules?.let { modules -> mapModules(modules) }
            ttl = value.ttl
            pageAnalyticsMetadata = analyticsMetadataMapper.mapAnalyticsMetadata(value.pageAnalyticsMetadata)
            // Null availability is handled inside reverseMapPageAvailability, which returns null
            // for it.
            pageAvailability = reverseMapPageAvailability(value.pageAvailability)
        }
    }

    /**
     * Write direction for the modules connection. A null input still gives a ModulesRealmEntity
     * with null totalCount, an empty RealmList and a page info whose four fields are null. Edges
     * are first mapped into a plain list, then added one by one to a new RealmList, because that
     * is the list type the Realm object holds.
     */
    private fun mapModules(it: ModulesEntity?): ModulesRealmEntity {
        val edges = it?.edges?.map { edge -> mapEdges(edge) }
        return ModulesRealmEntity(
            totalCount = it?.totalCount,
            edges = RealmList<ModulesEdgeRealmEntity>().apply { edges?.forEach { add(it) } },
            pageInfo = mapPageInfo(it?.pageInfo)
        )
    }

    /**
     * Read direction. edges stays null, not empty, when either the stored modules or their edge
     * list is null, while pageInfo is always an object.
     */
    private fun mapModules(it: ModulesRealmEntity?): ModulesEntity {
        val edges = it?.edges?.map { realmModuleEdge -> mapEdges(realmModuleEdge) }
        return ModulesEntity(
            totalCount = it?.totalCount,
            edges = edges,
            pageInfo = mapPageInfo(it?.pageInfo)
        )
    }

    /**
     * Always returns an object: a null input gives both flags and both cursors as null.
     */
    private fun mapPageInfo(it: PageInfoRealmEntity?): PageInfoEntity {
        return PageInfoEntity(
            hasPreviousPage = it?.hasPreviousPage,
            hasNextPage = it?.hasNextPage,
            startCursor = it?.startCursor,
            endCursor = it?.endCursor
        )
    }

    /**
     * The cursor is always copied; the node is mapped only when one was stored and is otherwise
     * null.
     */
    private fun mapEdges(it: ModulesEdgeRealmEntity): ModulesEdgeEntity {
        return ModulesEdgeEntity(
            cursor = it.cursor,
            node = it.node?.let { node -> mapNode(node) }
        )
    }

    /**
     * Reads a stored module node and turns its module type string back into a ModuleTypeEntity
     * before mapping the contents that depend on it.
     */
    private fun mapNode(it: ModuleNodeRealmEntity): ModuleNodeEntity {
        // Uppercasing with Locale.US keeps the comparison independent of the device locale. For
        // example, "hero_carousel" becomes "HERO_CAROUSEL" and matches HERO_CAROUSEL.
        val moduleType = when (it.moduleType?.uppercase(Locale.US)) {
            ModuleTypeEntity.PAGE_CAROUSEL.name -> {
                ModuleTypeEntity.PAGE_CAROUSEL
            }
            ModuleTypeEntity.VIDEO_CAROUSEL.name -> {
                ModuleTypeEntity.VIDEO_CAROUSEL
            }
            ModuleTypeEntity.HERO_CAROUSEL.name -> {
                ModuleTypeEntity.HERO_CAROUSEL
            }
            ModuleTypeEntity.LIVE_VIDEO_CAROUSEL.name -> {
                ModuleTypeEntity.LIVE_VIDEO_CAROUSEL
            }
            ModuleTypeEntity.COPY.name -> {
                ModuleTypeEntity.COPY
            }
            ModuleTypeEntity.SPORTS_EVENT_CAROUSEL.name -> {
                ModuleTypeEntity.SPORTS_EVENT_CAROUSEL
            }
            ModuleTypeEntity.ACCOUNT_SUCCESS.name -> {
                ModuleTypeEntity.ACCOUNT_SUCCESS
            }
            ModuleTypeEntity.CONTINUE_WATCHING_CAROUSEL.name -> {
                ModuleTypeEntity.CONTINUE_WATCHING_CAROUSEL
            }
            ModuleTypeEntity.INLINE_PROMO.name -> {
                ModuleTypeEntity.INLINE_PROMO
            }
            ModuleTypeEntity.INLINE_PAGE.name -> {
                ModuleTypeEntity.INLINE_PAGE
            }
            ModuleTypeEntity.TRENDING_NOW_CAROUSEL.name -> {
                ModuleTypeEntity.TRENDING_NOW_CAROUSEL
            }
            ModuleTypeEntity.RECOMMENDED_FOR_YOU_CAROUSEL.name -> {
                ModuleTypeEntity.RECOMMENDED_FOR_YOU_CAROUSEL
            }
            else -> {
                // A null type, an unrecognised name, and the names PLAYBACK_PAYWALL and
                // UI_PROFILE, which have no branch here, all become VIDEO_CAROUSEL. So a node
                // written as PLAYBACK_PAYWALL reads back as VIDEO_CAROUSEL.
                ModuleTypeEntity.VIDEO_CAROUSEL
            }
        }
        // A null id becomes "", and that same value is passed to mapContents as the carousel id.
        // contents receives the resolved moduleType so each content edge reads the matching node
        // slot. A null treatment is passed to TreatmentType.safeValueOf as "".
        return ModuleNodeEntity(
            id = it.id ?: "",
            title = it.title,
            ctaText = it.ctaText,
            ctaUrlPath = it.ctaUrlPath,
            moduleType = moduleType,
            contents = mapContents(it.id ?: "", it.contents, moduleType),
            treatment = mapTreatment(it.treatment ?: ""),
            landscapeFillImage = imageMapper.mapImage(it.landscapeFillImage),
            portraitFillImage = imageMapper.mapImage(it.portraitFillImage),
            ctvFillImage = imageMapper.mapImage(it.ctvFillImage),
            mobileFillImage = imageMapper.mapImage(it.mobileFillImage),
            priceText = mapperHelper.mapTextPartRealm(it.priceText),
            header = mapperHelper.mapTextPartRealm(it.header),
            isLive = it.isLive,
            scrollingTimeSeconds = it.scrollingTimeSeconds,
            trackingMetadataJson = mapperHelper.mapToJsonObject(it.trackingMetadata?.toMap()),
            trackingId = it.trackingId
        )
    }

    /**
     * Write direction: the enum is stored by its name.
     */
    private fun mapTreatment(treatmentType: TreatmentType): String {
        return treatmentType.name
    }

    /**
     * Read direction: the stored name, possibly "", is resolved by TreatmentType.safeValueOf.
     */
    private fun mapTreatment(nameTreatmentType: String): TreatmentType {
        return TreatmentType.safeValueOf(nameTreatmentType)
    }

    /**
     * Public read of a module's contents. Null contents give null, and a null edge list gives an
     * empty list. carouselId comes from the id argument rather than from the stored record, and
     * moduleType is copied onto the result.
     */
    fun mapContents(id: String, value: ContentsRealmEntity?, moduleType: ModuleTypeEntity): ContentsEntity? {
        return value?.let { contentRealmEntity ->
            ContentsEntity(
                carouselId = id,
                edges = contentRealmEntity.edges?.map {
                    // Every edge is interpreted using the same module type as its carousel.
                    mapContentEdge(it, moduleType)
                } ?: emptyList(),
                pageInfo = mapPageInfo(contentRealmEntity.pageInfo),
                totalCount = contentRealmEntity.totalCount,
                moduleType = moduleType
            )
        }
    }

    /**
     * Builds one content edge, filling only the node slot that belongs to moduleType. The other
     * slots keep the ContentsEdgeEntity constructor defaults.
     */
    private fun mapContentEdge(
        edge: ContentsEdgeRealmEntity,
        moduleType: ModuleTypeEntity
    ): ContentsEdgeEntity {
        // Click tracking is always taken from edge.node, even for types such as HERO_CAROUSEL or
        // COPY that fill a different slot. With no node, null is handed to mapToJsonObject.
        val clickTrackingJson = mapperHelper.mapToJsonObject(edge.node?.clickTrackingJson)
        // This when has no else branch, so it must cover every ModuleTypeEntity constant; adding a
        // constant will not compile until a branch is added here. From mapNode the UI_PROFILE and
        // PLAYBACK_PAYWALL branches are never reached, but mapContents is public and accepts any
        // type.
        return when (moduleType) {
            ModuleTypeEntity.VIDEO_CAROUSEL,
            ModuleTypeEntity.INLINE_PROMO,
            ModuleTypeEntity.CONTINUE_WATCHING_CAROUSEL,
            ModuleTypeEntity.INLINE_PAGE,
            ModuleTypeEntity.RECOMMENDED_FOR_YOU_CAROUSEL,
            ModuleTypeEntity.TRENDING_NOW_CAROUSEL,
            ModuleTypeEntity.UI_PROFILE -> ContentsEdgeEntity(
                node = edge.node?.let(::mapContentNode),
                cursor = edge.cursor,
                clickTrackingJson = clickTrackingJson
            )
            // Hero carousels read only heroNode; the edge's plain node slot is left unset.
            ModuleTypeEntity.HERO_CAROUSEL -> ContentsEdgeEntity(
                heroNode = edge.heroNode?.let(::mapHeroContentNode),
                cursor = edge.cursor,
                clickTrackingJson = clickTrackingJson
            )
            // Page carousels read uiPageNode, which carries a name, a URL path and an image.
            ModuleTypeEntity.PAGE_CAROUSEL -> ContentsEdgeEntity(
                uiPageNode = edge.uiPageNode?.let(::mapContentUiPageNode),
                cursor = edge.cursor,
                clickTrackingJson = clickTrackingJson
            )
            // Sports carousels fill two slots: the generic node and sportsEventNode, each mapped
            // through its own overload of mapContentNode.
            ModuleTypeEntity.SPORTS_EVENT_CAROUSEL -> ContentsEdgeEntity(
                node = edge.node?.let(::mapContentNode),
                cursor = edge.cursor,
                sportsEventNode = edge.sportsEventNode?.let(::mapContentNode),
                clickTrackingJson = clickTrackingJson
            )
            // Account success modules read successAccountNode through the Realm-to-entity
            // overload.
            ModuleTypeEntity.ACCOUNT_SUCCESS -> ContentsEdgeEntity(
                successAccountNode = edge.successAccountNode?.let(::mapSuccessAccountNode),
                cursor = edge.cursor,
                clickTrackingJson = clickTrackingJson
            )
            // Copy modules keep only the text from uiCopy.
            ModuleTypeEntity.COPY -> ContentsEdgeEntity(
                uiCopy = edge.uiCopy?.let(::mapContentUiCopyNode),
                cursor = edge.cursor,
                clickTrackingJson = clickTrackingJson
            )
            // liveNode is handed to the live carousel mapper without a null check, so a null slot
            // reaches that mapper as null.
            ModuleTypeEntity.LIVE_VIDEO_CAROUSEL -> ContentsEdgeEntity(
                liveNode = liveCarouselMapper.mapNode(edge.liveNode),
                cursor = edge.cursor,
                clickTrackingJson = clickTrackingJson
            )
            // Paywall edges carry no node, only the cursor and click tracking.
            ModuleTypeEntity.PLAYBACK_PAYWALL -> ContentsEdgeEntity(
                cursor = edge.cursor,
                clickTrackingJson = clickTrackingJson
            )
        }
    }

    /**
     * A null list gives an empty list, and mapNotNull drops any image the image mapper returns as
     * null.
     */
    private fun mapImageList(value: List<ImageRealmEntity>?): List<ImageEntity> {
        return value?.mapNotNull(imageMapper::mapImage) ?: emptyList()
    }

    /**
     * Copies the two stream fields from storage into a StreamEntity.
     */
    fun mapStream(value: StreamRealmEntity): StreamEntity {
        return StreamEntity(
            hlsManifestLink = value.hlsManifestLink,
            mcpId = value.mcpId
        )
    }

    /**
     * Copies the two stream fields into a new StreamRealmEntity for storage.
     */
    fun mapStream(value: StreamEntity): StreamRealmEntity {
        return StreamRealmEntity(
            hlsManifestLink = value.hlsManifestLink,
            mcpId = value.mcpId
        )
    }

    /**
     * Read direction for sports event nodes. This overload never returns null: a null input gives
     * an entity built from constructor defaults, with an empty JsonObject as click tracking.
     */
    private fun mapContentNode(
        value: ContentSportsEventNodeRealmEntity?
    ): ContentSportsEventNodeEntity {
        return value?.let {
            ContentSportsEventNodeEntity(
                id = it.id,
                event = sportsMapper.mapSportsEvent(it.event),
                tournamentLogo = imageMapper.mapImage(it.tournamentLogo),
                awayTeamImage = imageMapper.mapImage(it.awayTeamImage),
                localTeamImage = imageMapper.mapImage(it.localTeamImage),
                tournamentSplashBackground = imageMapper.mapImage(it.tournamentSplashBackground),
                tournamentCardBackground = imageMapper.mapImage(it.tournamentCardBackground),
                compositeImageLink = it.compositeImageLink,
                clickTrackingJson = mapperHelper.mapToJsonObject(it.clickTrackingJson)
            )
        } ?: ContentSportsEventNodeEntity(clickTrackingJson = JsonObject())
    }

    /**
     * Write direction for sports event nodes. Unlike the read overload, a null input returns null,
     * and click tracking is converted into a Realm dictionary.
     */
    private fun mapContentNode(
        value: ContentSportsEventNodeEntity?
    ): ContentSportsEventNodeRealmEntity? {
        return value?.let {
            ContentSportsEventNodeRealmEntity(
                id = it.id,
                event = sportsMapper.mapSportsEvent(it.event),
                tournamentLogo = imageMapper.mapImage(it.tournamentLogo),
                awayTeamImage = imageMapper.mapImage(it.awayTeamImage),
                localTeamImage = imageMapper.mapImage(it.localTeamImage),
                tournamentSplashBackground = imageMapper.mapImage(it.tournamentSplashBackground),
                tournamentCardBackground = imageMapper.mapImage(it.tournamentCardBackground),
                compositeImageLink = it.compositeImageLink,
                clickTrackingJson = mapperHelper.mapToRealmDictionary(it.clickTrackingJson)
            )
        }
    }

    /**
     * The stored title becomes the entity's name. clickTrackingJson is converted with toMap
     * directly, without a null check.
     */
    private fun mapContentUiPageNode(value: ContentUiPageNodeRealmEntity): ContentUiPageNodeEntity {
        return ContentUiPageNodeEntity(
            name = value.title,
            urlPath = value.urlPath,
            image = imageMapper.mapImage(value.image),
            clickTrackingJson = mapperHelper.mapToJsonObject(value.clickTrackingJson.toMap())
        )
    }

    /**
     * Only the text is carried over to the entity.
     */
    private fun mapContentUiCopyNode(value: ContentUiCopyNodeRealmEntity): ContentUiCopyNodeEntity {
        return ContentUiCopyNodeEntity(
            text = value.text
        )
    }

    /**
     * Builds a ContentNodeEntity from storage, including sponsor metadata. The stored id is not
     * read into the entity.
     */
    private fun mapContentNode(value: ContentNodeRealmEntity): ContentNodeEntity {
        return ContentNodeEntity(
            video = mapVideo(value.video),
            image = imageMapper.mapImage(value.image),
            logoImage = imageMapper.mapImage(value.logoImage),
            heroImage = imageMapper.mapImage(value.heroImage),
            title = value.title,
            subTitle = value.subTitle,
            clickTrackingJson = mapperHelper.mapToJsonObject(value.clickTrackingJson.toMap()),
            sponsorMetadataEntity = mapSponsorMetadata(value.sponsorMetadata)
        )
    }

    /**
     * Null input gives null. The channel is converted with mapEpgChannel, whereas the write
     * overload uses mapChannel.
     */
    private fun mapHeroContentNode(value: HeroContentNodeRealmEntity?): HeroContentNodeEntity? {
        return value?.let {
            HeroContentNodeEntity(
                video = mapVideo(value.video),
                channel = channelMapper.mapEpgChannel(value.channel),
                sportsEvent = sportsMapper.mapSportsEvent(value.sportsEvent),
                promotion = mapPromotion(value.promotion),
                portraitFillImage = imageMapper.mapImage(value.portraitFillImage),
                landscapeFillImage = imageMapper.mapImage(value.landscapeFillImage),
                mobileFillImage = imageMapper.mapImage(value.mobileFillImage),
                ctvFillImage = imageMapper.mapImage(value.ctvFillImage),
                logoImage = imageMapper.mapImage(value.logoImage),
                textTitle = value.textTitle,
                clickTrackingJson = mapperHelper.mapToJsonObject(value.clickTrackingJson.toMap()),
                sponsorMetadata = mapSponsorMetadata(value.sponsorMetadata),
                heroTarget = mapHeroTarget(value.heroTarget)
            )
        }
    }

    /**
     * Read direction: only the sponsor logo image is carried over, and null input gives null.
     */
    private fun mapSponsorMetadata(value: SponsorMetadataRealmEntity?): SponsorMetadataEntity? {
        return value?.let {
            SponsorMetadataEntity(
                logoImage = imageMapper.mapImage(it.logoImage)
            )
        }
    }

    /**
     * Copies the CTA text and path when a target was stored, and returns null otherwise.
     */
    private fun mapHeroTarget(value: HeroTargetRealmEntity?): HeroTargetEntity? {
        return value?.let {
            HeroTargetEntity(
                ctaText = it.ctaText,
                ctaUrlPath = it.ctaUrlPath
            )
        }
    }

    /**
     * Write counterpart of mapHeroTarget, with the same two fields and the same null handling.
     */
    private fun mapHeroTargetToRealm(value: HeroTargetEntity?): HeroTargetRealmEntity? {
        return value?.let {
            HeroTargetRealmEntity(
                ctaText = it.ctaText,
                ctaUrlPath = it.ctaUrlPath
            )
        }
    }


    /**
     * Write direction for hero nodes. It mirrors the read overload field by field, converting
     * click tracking into a Realm dictionary and the hero target through mapHeroTargetToRealm.
     */
    private fun mapHeroContentNode(value: HeroContentNodeEntity?): HeroContentNodeRealmEntity? {
        return value?.let {
            HeroContentNodeRealmEntity(
                video = mapVideo(value.video),
                channel = channelMapper.mapChannel(value.channel),
                sportsEvent = sportsMapper.mapSportsEvent(value.sportsEvent),
                promotion = mapPromotion(value.promotion),
                portraitFillImage = imageMapper.mapImage(value.portraitFillImage),
                landscapeFillImage = imageMapper.mapImage(value.landscapeFillImage),
                mobileFillImage = imageMapper.mapImage(value.mobileFillImage),
                ctvFillImage = imageMapper.mapImage(value.ctvFillImage),
                logoImage = imageMapper.mapImage(value.logoImage),
                textTitle = value.textTitle,
                clickTrackingJson = mapperHelper.mapToRealmDictionary(value.clickTrackingJson),
                sponsorMetadata = mapSponsorMetadata(value.sponsorMetadata),
                heroTarget = mapHeroTargetToRealm(value.heroTarget),
            )
        }
    }

    /**
     * Write direction for account success nodes. Null input gives null; text parts and images go
     * through the shared helpers.
     */
    private fun mapSuccessAccountNode(
        value: AccountSuccessNodeEntity?
    ): AccountSuccessNodeRealmEntity? {
        return value?.let {
            AccountSuccessNodeRealmEntity(
                optInNotificationsCtaText = it.optInNotificationsCtaText,
                downloadAndOpenAppCtaText = it.downloadAndOpenAppCtaText,
                continueWebCtaText = it.continueWebCtaText,
                subscribeCtaText = it.subscribeCtaText,
                notNowCtaText = it.notNowCtaText,
                avodHeader = mapperHelper.mapTextPartRealm(it.avodHeader),
                avodSubHeader = mapperHelper.mapTextPartRealm(it.avodSubHeader),
                svodHeader = mapperHelper.mapTextPartRealm(it.svodHeader),
                svodSubHeader = mapperHelper.mapTextPartRealm(it.svodSubHeader),
                legalDisclaimer = mapperHelper.mapTextPartRealm(it.legalDisclaimer),
                ctvFillImage =
                imageMapper.mapImage(it.ctvFillImage),
                desktopFillImage = imageMapper.mapImage(it.desktopFillImage),
                landscapeFillImage = imageMapper.mapImage(it.landscapeFillImage),
                mobileFillImage = imageMapper.mapImage(it.mobileFillImage),
                portraitFillImage = imageMapper.mapImage(it.portraitFillImage),
                tabletFillImage = imageMapper.mapImage(it.tabletFillImage)
            )
        }
    }

    /**
     * Write direction for sponsor metadata, carrying over only the logo image.
     */
    private fun mapSponsorMetadata(value: SponsorMetadataEntity?): SponsorMetadataRealmEntity? {
        return value?.let {
            SponsorMetadataRealmEntity(
                logoImage = imageMapper.mapImage(it.logoImage)
            )
        }
    }

    /**
     * Read direction for account success nodes. It takes a non-null Realm object and always
     * returns an entity, so null is filtered out by the caller's let.
     */
    private fun mapSuccessAccountNode(
        it: AccountSuccessNodeRealmEntity
    ): AccountSuccessNodeEntity {
        return AccountSuccessNodeEntity(
            optInNotificationsCtaText = it.optInNotificationsCtaText,
            downloadAndOpenAppCtaText = it.downloadAndOpenAppCtaText,
            continueWebCtaText = it.continueWebCtaText,
            subscribeCtaText = it.subscribeCtaText,
            notNowCtaText = it.notNowCtaText,
            avodHeader = mapperHelper.mapTextPartRealm(it.avodHeader),
            avodSubHeader = mapperHelper.mapTextPartRealm(it.avodSubHeader),
            svodHeader = mapperHelper.mapTextPartRealm(it.svodHeader),
            svodSubHeader = mapperHelper.mapTextPartRealm(it.svodSubHeader),
            legalDisclaimer = mapperHelper.mapTextPartRealm(it.legalDisclaimer),
            ctvFillImage = imageMapper.mapImage(it.ctvFillImage),
            desktopFillImage = imageMapper.mapImage(it.desktopFillImage),
            landscapeFillImage = imageMapper.mapImage(it.landscapeFillImage),
            mobileFillImage = imageMapper.mapImage(it.mobileFillImage),
            portraitFillImage = imageMapper.mapImage(it.portraitFillImage),
            tabletFillImage = imageMapper.mapImage(it.tabletFillImage)
        )
    }

    /**
     * Null gives null; any other stored video is converted by the video mapper.
     */
    private fun mapVideo(value: VideoRealmEntity?): VideoEntity? {
        return value?.let(videoMapper::mapVideo)
    }

    /**
     * The stored price field becomes priceText, and title and description go through the text-part
     * helper.
     */
    private fun mapPromotion(value: HeroPromotionRealmEntity?): PromotionEntity? {
        return value?.let {
            PromotionEntity(
                ctaText = it.ctaText,
                ctaUrlPath = it.ctaUrlPath,
                title = mapperHelper.mapTextPartRealm(it.title),
                description = mapperHelper.mapTextPartRealm(it.description),
                priceText = mapperHelper.mapTextPartRealm(it.price)
            )
        }
    }

    /**
     * Write counterpart of the read mapPageInfo; it also always returns an object, with null
     * fields when the input is null.
     */
    private fun mapPageInfo(it: PageInfoEntity?): PageInfoRealmEntity {
        return PageInfoRealmEntity(
            hasPreviousPage = it?.hasPreviousPage,
            hasNextPage = it?.hasNextPage,
            startCursor = it?.startCursor,
            endCursor = it?.endCursor
        )
    }

    /**
     * Public write of a single module edge. The node is converted only when present.
     */
    fun mapEdges(value: ModulesEdgeEntity): ModulesEdgeRealmEntity {
        return ModulesEdgeRealmEntity(
            cursor = value.cursor,
            node = value.node?.let { node -> mapNode(node) }
        )
    }

    /**
     * Builds a storage module node. ctaUrlPath is passed as the urlPath argument, a null treatment
     * is stored as the name of UNKNOWN, and a null trackingId is stored as "", whereas the read
     * side keeps trackingId as stored.
     */
    private fun mapNode(it: ModuleNodeEntity): ModuleNodeRealmEntity {
        return ModuleNodeRealmEntity(
            id = it.id,
            title = it.title,
            ctaText = it.ctaText,
            urlPath = it.ctaUrlPath,
            moduleType = when (it.moduleType) {
                // Each constant maps to its own name, the same string the read side uppercases and
                // matches. This includes PLAYBACK_PAYWALL and UI_PROFILE, which the read side does
                // not match. There is no else branch, so a new constant must be added here too.
                ModuleTypeEntity.PAGE_CAROUSEL -> {
                    ModuleTypeEntity.PAGE_CAROUSEL.name
                }
                ModuleTypeEntity.VIDEO_CAROUSEL -> {
                    ModuleTypeEntity.VIDEO_CAROUSEL.name
                }
                ModuleTypeEntity.HERO_CAROUSEL -> {
                    ModuleTypeEntity.HERO_CAROUSEL.name
                }
                ModuleTypeEntity.COPY -> {
                    ModuleTypeEntity.COPY.name
                }
                ModuleTypeEntity.LIVE_VIDEO_CAROUSEL -> {
                    ModuleTypeEntity.LIVE_VIDEO_CAROUSEL.name
                }
                ModuleTypeEntity.SPORTS_EVENT_CAROUSEL -> {
                    ModuleTypeEntity.SPORTS_EVENT_CAROUSEL.name
                }
                ModuleTypeEntity.PLAYBACK_PAYWALL -> {
                    ModuleTypeEntity.PLAYBACK_PAYWALL.name
                }
                ModuleTypeEntity.ACCOUNT_SUCCESS -> {
                    ModuleTypeEntity.ACCOUNT_SUCCESS.name
                }
                ModuleTypeEntity.CONTINUE_WATCHING_CAROUSEL -> {
                    ModuleTypeEntity.CONTINUE_WATCHING_CAROUSEL.name
                }
                ModuleTypeEntity.INLINE_PROMO -> {
                    ModuleTypeEntity.INLINE_PROMO.name
                }
                ModuleTypeEntity.INLINE_PAGE -> {
                    ModuleTypeEntity.INLINE_PAGE.name
                }
                ModuleTypeEntity.TRENDING_NOW_CAROUSEL -> {
                    ModuleTypeEntity.TRENDING_NOW_CAROUSEL.name
                }
                ModuleTypeEntity.RECOMMENDED_FOR_YOU_CAROUSEL -> {
                    ModuleTypeEntity.RECOMMENDED_FOR_YOU_CAROUSEL.name
                }
                ModuleTypeEntity.UI_PROFILE -> {
                    ModuleTypeEntity.UI_PROFILE.name
                }
            },
            contents = mapContents(it.id, it.contents),
            treatment = mapTreatment(it.treatment ?: TreatmentType.UNKNOWN),
            landscapeFillImage = imageMapper.mapImage(it.landscapeFillImage),
            portraitFillImage = imageMapper.mapImage(it.portraitFillImage),
            ctvFillImage = imageMapper.mapImage(it.ctvFillImage),
            mobileFillImage = imageMapper.mapImage(it.mobileFillImage),
            priceText = mapperHelper.mapTextPartRealm(it.priceText),
            header = mapperHelper.mapTextPartRealm(it.header),
            isLive = it.isLive,
            scrollingTimeSeconds = it.scrollingTimeSeconds,
            trackingMetadataJson = mapperHelper.mapToRealmDictionary(it.trackingMetadataJson),
            trackingId = it.trackingId ?: ""
        )
    }

    /**
     * Write direction for contents. Null gives null, and a null edge list gives an empty
     * RealmList. The module type is stored by name so that it is kept alongside the edges.
     */
    private fun mapContents(id: String, it: ContentsEntity?): ContentsRealmEntity? {
        return it?.let { contentEntity ->
            ContentsRealmEntity(
                carouselId = id,
                edges = RealmList<ContentsEdgeRealmEntity>().apply {
                    (contentEntity.edges?.map { edge -> mapContentEdge(edge) } ?: emptyList()).forEach { add(it) }
                },
                pageInfo = mapPageInfo(contentEntity.pageInfo),
                totalCount = contentEntity.totalCount,
                moduleType = contentEntity.moduleType.name
            )
        }
    }

    /**
     * Copies every node slot that is present, whatever the module type; choosing one slot happens
     * only on read. The edge's own clickTrackingJson is not written here.
     */
    private fun mapContentEdge(it: ContentsEdgeEntity): ContentsEdgeRealmEntity {
        return ContentsEdgeRealmEntity(
            node = it.node?.let { mapContentNode(it) },
            uiPageNode = it.uiPageNode?.let(::mapContentUiPageNode),
            cursor = it.cursor,
            sportsEventNode = it.sportsEventNode?.let(::mapContentNode),
            heroNode = it.heroNode?.let(::mapHeroContentNode),
            liveNode = liveCarouselMapper.mapNode(it.liveNode),
            uiCopy = it.uiCopy?.let(::mapContentUiCopyNode),
            successAccountNode = it.successAccountNode?.let(::mapSuccessAccountNode)
        )
    }

    /**
     * The stored id is taken from the video's id and is null when there is no video. No sponsor
     * metadata is passed to the Realm node.
     */
    private fun mapContentNode(it: ContentNodeEntity): ContentNodeRealmEntity {
        return ContentNodeRealmEntity(
            id = it.video?.id,
            video = mapVideo(it.video),
            image = imageMapper.mapImage(it.image),
            heroImage = imageMapper.mapImage(it.heroImage),
            logoImage = imageMapper.mapImage(it.logoImage),
            title = it.title,
            subTitle = it.subTitle,
            clickTrackingJson = mapperHelper.mapToRealmDictionary(it.clickTrackingJson),
        )
    }

    /**
     * The entity's name is stored as the Realm title, the reverse of the read overload.
     */
    private fun mapContentUiPageNode(it: ContentUiPageNodeEntity): ContentUiPageNodeRealmEntity {
        return ContentUiPageNodeRealmEntity(
            title = it.name,
            urlPath = it.urlPath,
            image = imageMapper.mapImage(it.image),
            clickTrackingJson = mapperHelper.mapToRealmDictionary(it.clickTrackingJson)
        )
    }

    /**
     * Only the text is stored.
     */
    private fun mapContentUiCopyNode(it: ContentUiCopyNodeEntity): ContentUiCopyNodeRealmEntity {
        return ContentUiCopyNodeRealmEntity(
            text = it.text
        )
    }

    /**
     * Null gives null; any other video is converted by the video mapper.
     */
    private fun mapVideo(it: VideoEntity?): VideoRealmEntity? {
        return it?.let(videoMapper::mapVideo)
    }

    /**
     * priceText is stored in the Realm price field, the reverse of the read overload.
     */
    private fun mapPromotion(it: PromotionEntity?): HeroPromotionRealmEntity? {
        return it?.let {
            HeroPromotionRealmEntity(
                ctaText = it.ctaText,
                ctaUrlPath = it.ctaUrlPath,
                title = mapperHelper.mapTextPartRealm(it.title),
                description = mapperHelper.mapTextPartRealm(it.description),
                price = mapperHelper.mapTextPartRealm(it.priceText)
            )
        }
    }

    /**
     * PageBlockReasonDto.valueOf throws IllegalArgumentException unless the stored reason exactly
     * matches a constant name, including case.
     */
    private fun mapPageAvailability(pageAvailability: PageAvailabilityRealmEntity): PageAvailabilityEntity {
        return PageAvailabilityEntity(
            isBlocked = pageAvailability.isBlocked,
            reason = PageBlockReasonDto.valueOf(pageAvailability.reason)
        )
    }

    /**
     * Null gives null. The reason is stored as its toString value, which the read side then passes
     * to valueOf.
     */
    private fun reverseMapPageAvailability(pageAvailability: PageAvailabilityEntity?): PageAvailabilityRealmEntity? {
        return pageAvailability?.let {
            PageAvailabilityRealmEntity(
                isBlocked = pageAvailability.isBlocked,
                reason = pageAvailability.reason.toString()
            )
        }
    }
}
