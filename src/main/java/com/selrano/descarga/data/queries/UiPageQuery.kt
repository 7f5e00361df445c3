/*
 * Describes the GraphQL request that loads one UI page by path together with its vertically paged
 * list of modules, and the typed tree the reply is parsed into. Each module node works like a
 * union: Node holds one nullable asX wrapper per module type named in an inline fragment, and each
 * wrapper keeps that module's fragment in a nested Fragments holder. Variables set page-level and
 * per-carousel paging, how many upcoming schedule entries channels return, and the navigation
 * sections passed to tracking fields deep inside the fragments. Apollo writes the variables
 * through serializeVariables, parses with adapter(), and uses the rootField() selections for its
 * cache.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.AccountSuccessFragment
import com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment
import com.selrano.descarga.data.fragment.ContinueWatchingCarouselFragment
import com.selrano.descarga.data.fragment.CopyFragment
import com.selrano.descarga.data.fragment.HeroCarouselFragment
import com.selrano.descarga.data.fragment.InlinePageFragment
import com.selrano.descarga.data.fragment.InlinePromoFragment
import com.selrano.descarga.data.fragment.LiveVideoCarouselFragment
import com.selrano.descarga.data.fragment.PageCarouselFragment
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.PlaybackPaywallFragment
import com.selrano.descarga.data.fragment.RecommendedForYouCarouselFragment
import com.selrano.descarga.data.fragment.SportsEventCarouselFragment
import com.selrano.descarga.data.fragment.TrendingNowCarouselFragment
import com.selrano.descarga.data.fragment.UiProfileFragment
import com.selrano.descarga.data.fragment.VideoCarouselFragment
import com.selrano.descarga.data.queries.adapter.UiPageQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.UiPageQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.UiPageQuerySelections
import com.selrano.descarga.data.type.PageBlockReason
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput

/**
 * pageId is bound to uiPage(urlPath:), not to any id field. epgSchedulesCount and
 * epgSchedulesHours reach only upcomingScheduleByHours(minCount:, hours:) in the channel fragment
 * under hero carousel targets. trackingSectionNavigation feeds that channel schedule's
 * trackingMetadata, while trackingSectionNavigationCarousel feeds trackingMetadata on live video
 * card schedules. The four pagination values each steer one list: page modules, video carousel
 * contents, live carousel contents and sports carousel contents.
 */
data class UiPageQuery(
    val pageId: String,
    val epgSchedulesCount: Int,
    val epgSchedulesHours: Int,
    val pageVerticalPagination: Optional<PaginationParams?> = Optional.Absent,
    val videoCarouselPagination: Optional<PaginationParams?> = Optional.Absent,
    val liveCarouselPagination: Optional<PaginationParams?> = Optional.Absent,
    val sportsCarouselPagination: Optional<PaginationParams?> = Optional.Absent,
    val trackingSectionNavigation: TrackingNavigationSectionInput,
    val trackingSectionNavigationCarousel: TrackingNavigationSectionInput,
) : Query<UiPageQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The document marks the four pagination variables nullable and the rest non-null. An Optional
     * left as Optional.Absent is left out of the variables object, while Optional.Present(null)
     * sends an explicit null. The five non-Optional properties map to required variables, so they
     * must always be supplied.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UiPageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UiPageQuery_ResponseAdapter.Data.obj()

    /**
     * The cache follows UiPageQuerySelections.__root from the root Query type, so any change to
     * the document text needs the same change there.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = UiPageQuerySelections.__root).build()

    /**
     * uiPage is nullable; when it is null, no page fields or modules can be read.
     */
    data class Data(
        val uiPage: UiPage?,
    ) : Query.Data

    /**
     * urlPath and pageName are the values the server returns, not copies of pageId. The analytics
     * and availability objects are non-null, while uiModules may be null.
     */
    data class UiPage(
        val urlPath: String,
        val pageName: String,
        val pageAnalyticsMetadata: PageAnalyticsMetadata,
        val pageContentAvailability: PageContentAvailability,
        val uiModules: UiModules?,
    )

    /**
     * Wraps AnalyticsTrackingMetadataFragment, whose keyValues list holds key and value pairs for
     * page analytics.
     */
    data class PageAnalyticsMetadata(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val analyticsTrackingMetadataFragment: AnalyticsTrackingMetadataFragment,
        )
    }

    /**
     * isBlocked is always present, but reason is a nullable PageBlockReason, so read isBlocked for
     * the block state instead of inferring it from reason. Many fragments in the document read the
     * same isBlocked and reason pair for their own content.
     */
    data class PageContentAvailability(
        val isBlocked: Boolean,
        val reason: PageBlockReason?,
    )

    /**
     * This list is paged by pageVerticalPagination. totalCount is a non-null Int from the server,
     * and pageInfo describes this page of modules. Any entry in edges may be null.
     */
    data class UiModules(
        val totalCount: Int,
        val pageInfo: PageInfo,
        val edges: List<Edge?>,
    )

    /**
     * PageInfoFragment supplies hasPreviousPage, hasNextPage, startCursor and endCursor for the
     * module list.
     */
    data class PageInfo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val pageInfoFragment: PageInfoFragment,
        )
    }

    /**
     * cursor is the server's position string for this edge. node may be null, so an edge can exist
     * without a module.
     */
    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * Apollo fills an asX field only when the node's type satisfies that inline fragment's type
     * condition. Callers check the wrappers in turn and must handle the case where all fourteen
     * are null, which happens for any module type the document does not name. __typename is always
     * set and tells which wrapper to read.
     */
    data class Node(
        val __typename: String,
        val asUiVideoCarousel: AsUiVideoCarousel?,
        val asUiPageCarousel: AsUiPageCarousel?,
        val asUiHeroCarousel: AsUiHeroCarousel?,
        val asUiSportsEventCarousel: AsUiSportsEventCarousel?,
        val asUiCopy: AsUiCopy?,
        val asUiLiveVideoCarousel: AsUiLiveVideoCarousel?,
        val asUiAccountSuccess: AsUiAccountSuccess?,
        val asUiPlaybackPaywall: AsUiPlaybackPaywall?,
        val asUiContinueWatchingCarousel: AsUiContinueWatchingCarousel?,
        val asUiRecommendedForYouCarousel: AsUiRecommendedForYouCarousel?,
        val asUiTrendingNowCarousel: AsUiTrendingNowCarousel?,
        val asUiInlinePromo: AsUiInlinePromo?,
        val asUiInlinePage: AsUiInlinePage?,
        val asUiProfile: AsUiProfile?,
    )

    /**
     * trackingMetadataJson is selected beside the fragment spread, so it lives on the wrapper
     * rather than in Fragments. It is typed Any?, so callers inspect its runtime shape before use.
     * This carousel's contents list is the one paged by videoCarouselPagination.
     */
    data class AsUiVideoCarousel(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoCarouselFragment: VideoCarouselFragment,
        )
    }

    /**
     * Page carousel contents take no pagination argument in the document, so none of the four
     * pagination variables affects this carousel. Its treatment field is aliased to
     * pageCarouselTreatment in the response.
     */
    data class AsUiPageCarousel(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val pageCarouselFragment: PageCarouselFragment,
        )
    }

    /**
     * Each hero item's heroTarget is one of VideoContent, EpgChannel, SportsEvent, UiHeroPromo or
     * UiHeroPage, each read through its own fragment. Only the EpgChannel branch uses
     * epgSchedulesCount, epgSchedulesHours and trackingSectionNavigation. Only SportsEvent targets
     * carry the full event fragment, with stream and analytics.
     */
    data class AsUiHeroCarousel(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val heroCarouselFragment: HeroCarouselFragment,
        )
    }

    /**
     * Contents are paged by sportsCarouselPagination. Each node selects the same fields as the
     * node in SportsCarouselContentsQuery, so both can be read the same way.
     */
    data class AsUiSportsEventCarousel(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val sportsEventCarouselFragment: SportsEventCarouselFragment,
        )
    }

    /**
     * UiCopy reads only id and text through CopyFragment, plus the trackingMetadataJson on this
     * wrapper.
     */
    data class AsUiCopy(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val copyFragment: CopyFragment,
        )
    }

    /**
     * Contents are paged by liveCarouselPagination. Each card's schedule reads trackingMetadata
     * with trackingSectionNavigationCarousel, and its channel comes through the fragment without a
     * schedule. So epgSchedulesCount and epgSchedulesHours do not apply here.
     */
    data class AsUiLiveVideoCarousel(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val liveVideoCarouselFragment: LiveVideoCarouselFragment,
        )
    }

    /**
     * Unlike most wrappers it has no trackingMetadataJson, because the document selects only the
     * fragment for UiAccountSuccess. The fragment is the same AccountSuccessFragment that
     * UIAccountSuccessQuery reads.
     */
    data class AsUiAccountSuccess(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val accountSuccessFragment: AccountSuccessFragment,
        )
    }

    /**
     * Like AsUiAccountSuccess, it has no trackingMetadataJson. PlaybackPaywallFragment reads
     * header and subHeader text parts, subscribe, sign in and dismiss CTA texts, value
     * propositions and five fill images.
     */
    data class AsUiPlaybackPaywall(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val playbackPaywallFragment: PlaybackPaywallFragment,
        )
    }

    /**
     * The fragment reads only id, title and trackingId; the document selects no contents for this
     * carousel.
     */
    data class AsUiContinueWatchingCarousel(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val continueWatchingCarouselFragment: ContinueWatchingCarouselFragment,
        )
    }

    /**
     * Selects the same three fields, id, title and trackingId, and no contents.
     */
    data class AsUiRecommendedForYouCarousel(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val recommendedForYouCarouselFragment: RecommendedForYouCarouselFragment,
        )
    }

    /**
     * Also limited to id, title and trackingId, with no contents.
     */
    data class AsUiTrendingNowCarousel(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val trendingNowCarouselFragment: TrendingNowCarouselFragment,
        )
    }

    /**
     * InlinePromoFragment aliases its landscape and portrait fill images as
     * promoLandscapeFillImage and promoPortraitFillImage, so those names are the JSON keys for
     * this module.
     */
    data class AsUiInlinePromo(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val inlinePromoFragment: InlinePromoFragment,
        )
    }

    /**
     * InlinePageFragment likewise aliases its fill images as pageLandscapeFillImage and
     * pagePortraitFillImage, and it also reads a header text part.
     */
    data class AsUiInlinePage(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val inlinePageFragment: InlinePageFragment,
        )
    }

    /**
     * UiProfileFragment reads the CTA texts, the benefit, header and subHeader text parts, and
     * five fill images, two of them aliased with a uiProfile prefix.
     */
    data class AsUiProfile(
        val __typename: String,
        val trackingMetadataJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val uiProfileFragment: UiProfileFragment,
        )
    }

    companion object {
        /**
         * Apollo can send this identifier instead of the long document text for persisted queries,
         * so the server needs this id registered for exactly this text.
         */
        const val OPERATION_ID: String = "9880d1fc85bc33bbb5a4eed0e46e5cce4e69e30c3a9e0fca7afbfd194b9ab13c"

        /**
         * Every fragment spread anywhere in the query, including spreads nested inside other
         * fragments, has its definition in this one literal, because GraphQL rejects undefined
         * spreads. Most variables are used far from the top: three pagination variables, the
         * schedule counts and both tracking inputs appear only inside fragments. Deleting a
         * fragment can therefore leave a declared variable unused, which GraphQL also rejects.
         * Aliases such as channelTitle and pageCarouselTreatment rename response keys, so the JSON
         * uses the alias, not the field name.
         */
        val OPERATION_DOCUMENT: String
            get() = "query UiPage(\$pageId: String!, \$epgSchedulesCount: Int!, \$epgSchedulesHours: Int!, \$pageVerticalPagination: PaginationParams, \$videoCarouselPagination: PaginationParams, \$liveCarouselPagination: PaginationParams, \$sportsCarouselPagination: PaginationParams, \$trackingSectionNavigation: TrackingNavigationSectionInput!, \$trackingSectionNavigationCarousel: TrackingNavigationSectionInput!) { uiPage(urlPath: \$pageId) { urlPath pageName pageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } pageContentAvailability { isBlocked reason } uiModules(pagination: \$pageVerticalPagination) { totalCount pageInfo { __typename ...pageInfoFragment } edges { cursor node { __typename ... on UiVideoCarousel { __typename ...videoCarouselFragment trackingMetadataJson } ... on UiPageCarousel { __typename ...pageCarouselFragment trackingMetadataJson } ... on UiHeroCarousel { __typename ...heroCarouselFragment trackingMetadataJson } ... on UiSportsEventCarousel { __typename ...sportsEventCarouselFragment trackingMetadataJson } ... on UiCopy { __typename ...copyFragment trackingMetadataJson } ... on UiLiveVideoCarousel { __typename ...liveVideoCarouselFragment trackingMetadataJson } ... on UiAccountSuccess { __typename ...accountSuccessFragment } ... on UiPlaybackPaywall { __typename ...playbackPaywallFragment } ... on UiContinueWatchingCarousel { __typename ...continueWatchingCarouselFragment trackingMetadataJson } ... on UiRecommendedForYouCarousel { __typename ...recommendedForYouCarouselFragment trackingMetadataJson } ... on UiTrendingNowCarousel { __typename ...trendingNowCarouselFragment trackingMetadataJson } ... on UiInlinePromo { __typename ...inlinePromoFragment trackingMetadataJson } ... on UiInlinePage { __typename ...inlinePageFragment trackingMetadataJson } ... on UiProfile { __typename ...uiProfileFragment trackingMetadataJson } } } } } }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoCarouselSmallFragment on VideoContent { id title headline description dateModified dateReleased copyrightYear publishWindow { endDate startDate } copyrightOwners { name } copyrightNotice supplier { name } ratings { ratingValue ratingSubValues ratingSourceLink } keywords contentUsage { userDownloadable } genres language videoType vodAvailability { isBlocked reason } imageAssets { __typename ...imageAssetFragment } badges }  fragment videoCarouselFragment on UiVideoCarousel { id title treatment landscapeFillImage { __typename ...imageAssetFragment } portraitFillImage { __typename ...imageAssetFragment } trackingId contents(pagination: \$videoCarouselPagination) { edges { cursor node { video { __typename ...videoCarouselSmallFragment } image { __typename ...imageAssetFragment } logoImage { __typename ...imageAssetFragment } heroImage { __typename ...imageAssetFragment } title clickTrackingJson } } pageInfo { __typename ...pageInfoFragment } } }  fragment pageCarouselFragment on UiPageCarousel { id pageCarouselTreatment: treatment title trackingId contents { edges { cursor node { name urlPath image { __typename ...imageAssetFragment } clickTrackingJson } } pageInfo { __typename ...pageInfoFragment } } }  fragment heroCarouselVideoContentFragment on VideoContent { id dateModified dateReleased copyrightYear withinPublishWindow vodAvailability { isBlocked reason } publishWindow { endDate startDate } contentUsage { userDownloadable } ratings { ratingSourceLink ratingSubValues ratingValue } language title description headline keywords genres contributors { name roles } copyrightNotice copyrightOwners { name } supplier { name } imageAssets { __typename ...imageAssetFragment } contentVertical videoType badges detailPageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment epgVideoAssetFragment on VideoContent { id title description copyrightYear vodAvailability { isBlocked reason } ratings { ratingValue ratingSubValues ratingSourceLink } videoType genres }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment videoStreamFragment on VideoStream { mcpId }  fragment epgChannelHeroFragment on EpgChannel { id channelTitle: title channelNumber channelDescription: description backgroundColor imageAssets { __typename ...imageAssetFragment } upcomingScheduleByHours(minCount: \$epgSchedulesCount, hours: \$epgSchedulesHours) { id startDate endDate video { __typename ...epgVideoAssetFragment } title subtitle vodAvailable epgAvailability { isBlocked reason } trackingMetadata(navigationSection: \$trackingSectionNavigation) { __typename ...videoPlaybackTrackingDataFragment } } stream { __typename ...videoStreamFragment } channelAvailability { isBlocked reason } isLive badges pageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment sportsTeamFragment on SportsTeam { id name imageAssets { __typename ...imageAssetFragment } }  fragment sportsEventContentFragment on SportsEvent { imageAssets { __typename ...imageAssetFragment } id name tournament { id name tournamentType imageAssets { __typename ...imageAssetFragment } } playbackData { scheduledStartTime scheduledEndTime kickoffDate stream { __typename ...videoStreamFragment } } localTeam { __typename ...sportsTeamFragment } awayTeam { __typename ...sportsTeamFragment } publishState videoContentStreamAvailability { isBlocked reason } badges pageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment textPartFragment on TextPart { text styles link }  fragment heroPromoFragment on UiHeroPromo { ctaText ctaUrlPath promoTitle { __typename ...textPartFragment } promoDescription { __typename ...textPartFragment } priceText { __typename ...textPartFragment } }  fragment heroPageFragment on UiHeroPage { ctaText ctaUrlPath }  fragment heroCarouselFragment on UiHeroCarousel { id title trackingId scrollingTimeSeconds contents { edges { cursor node { heroTarget { __typename ... on VideoContent { __typename ...heroCarouselVideoContentFragment } ... on EpgChannel { __typename ...epgChannelHeroFragment } ... on SportsEvent { __typename ...sportsEventContentFragment } ... on UiHeroPromo { __typename ...heroPromoFragment } ... on UiHeroPage { __typename ...heroPageFragment } } portraitFillImage { __typename ...imageAssetFragment } landscapeFillImage { __typename ...imageAssetFragment } mobileFillImage { __typename ...imageAssetFragment } ctvFillImage { __typename ...imageAssetFragment } logoImage { __typename ...imageAssetFragment } textTitle clickTrackingJson sponsorMetadata { logoImage { __typename ...imageAssetFragment } } } } pageInfo { __typename ...pageInfoFragment } } }  fragment sportsEventContentSmallFragment on SportsEvent { imageAssets { __typename ...imageAssetFragment } id name tournament { id name tournamentType imageAssets { __typename ...imageAssetFragment } } playbackData { scheduledStartTime scheduledEndTime kickoffDate } localTeam { __typename ...sportsTeamFragment } awayTeam { __typename ...sportsTeamFragment } publishState videoContentStreamAvailability { isBlocked reason } badges }  fragment sportsEventCarouselFragment on UiSportsEventCarousel { id title isLive trackingId contents(pagination: \$sportsCarouselPagination) { edges { cursor node { sportsEventId sportsEvent { __typename ...sportsEventContentSmallFragment } tournamentLogo { __typename ...imageAssetFragment } localTeamLogo { __typename ...imageAssetFragment } awayTeamLogo { __typename ...imageAssetFragment } tournamentSplashBackground { __typename ...imageAssetFragment } tournamentCardBackground { __typename ...imageAssetFragment } compositeImageLink clickTrackingJson } } pageInfo { __typename ...pageInfoFragment } } }  fragment copyFragment on UiCopy { id text }  fragment epgVideoAssetBasicFragment on VideoContent { id title description dateReleased copyrightYear vodAvailability { isBlocked reason } ratings { ratingValue ratingSubValues ratingSourceLink } keywords copyrightOwners { name } videoType genres badges }  fragment epgChannelFragmentNoSchedule on EpgChannel { id channelTitle: title channelNumber channelDescription: description backgroundColor imageAssets { __typename ...imageAssetFragment } stream { __typename ...videoStreamFragment } channelAvailability { isBlocked reason } isLive badges pageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment liveVideoCardSmallFragment on UiLiveVideoCard { image { __typename ...imageAssetFragment } logoImage { __typename ...imageAssetFragment } stream { __typename ...videoStreamFragment } schedule { id startDate endDate video { __typename ...epgVideoAssetBasicFragment } imageAssets { __typename ...imageAssetFragment } title vodAvailable trackingMetadata(navigationSection: \$trackingSectionNavigationCarousel) { __typename ...videoPlaybackTrackingDataFragment } } channelId channel { __typename ...epgChannelFragmentNoSchedule } clickTrackingJson }  fragment liveVideoCarouselFragment on UiLiveVideoCarousel { id title trackingId contents(pagination: \$liveCarouselPagination) { edges { cursor node { __typename ...liveVideoCardSmallFragment clickTrackingJson } } pageInfo { __typename ...pageInfoFragment } } }  fragment accountSuccessFragment on UiAccountSuccess { id trackingId optInNotificationsCtaText downloadAndOpenAppCtaText continueWebCtaText subscribeCtaText notNowCtaText avodHeader { __typename ...textPartFragment } avodSubHeader { __typename ...textPartFragment } svodHeader { __typename ...textPartFragment } svodSubHeader { __typename ...textPartFragment } legalDisclaimer { __typename ...textPartFragment } ctvFillImage { __typename ...imageAssetFragment } desktopFillImage { __typename ...imageAssetFragment } mobileFillImage { __typename ...imageAssetFragment } tabletFillImage { __typename ...imageAssetFragment } accountSuccessLandscapeFillImage: landscapeFillImage { __typename ...imageAssetFragment } accountSuccessPortraitFillImage: portraitFillImage { __typename ...imageAssetFragment } }  fragment playbackPaywallFragment on UiPlaybackPaywall { id trackingId header { __typename ...textPartFragment } subHeader { __typename ...textPartFragment } subscribeCtaText signInCtaText dismissCtaText valuePropositions landscapeFillImage { __typename ...imageAssetFragment } portraitFillImage { __typename ...imageAssetFragment } mobileFillImage { __typename ...imageAssetFragment } tabletFillImage { __typename ...imageAssetFragment } ctvFillImage { __typename ...imageAssetFragment } }  fragment continueWatchingCarouselFragment on UiContinueWatchingCarousel { id title trackingId }  fragment recommendedForYouCarouselFragment on UiRecommendedForYouCarousel { id title trackingId }  fragment trendingNowCarouselFragment on UiTrendingNowCarousel { id title trackingId }  fragment inlinePromoFragment on UiInlinePromo { id trackingId ctaText ctaUrlPath promoLandscapeFillImage: landscapeFillImage { __typename ...imageAssetFragment } promoPortraitFillImage: portraitFillImage { __typename ...imageAssetFragment } ctvFillImage { __typename ...imageAssetFragment } mobileFillImage { __typename ...imageAssetFragment } priceText { __typename ...textPartFragment } }  fragment inlinePageFragment on UiInlinePage { id trackingId ctaText ctaUrlPath pageLandscapeFillImage: landscapeFillImage { __typename ...imageAssetFragment } pagePortraitFillImage: portraitFillImage { __typename ...imageAssetFragment } ctvFillImage { __typename ...imageAssetFragment } mobileFillImage { __typename ...imageAssetFragment } header { __typename ...textPartFragment } }  fragment uiProfileFragment on UiProfile { subscribeCtaText signUpCtaText signInCtaText reactivateCtaText benefit header { __typename ...textPartFragment } subHeader { __typename ...textPartFragment } mobileFillImage { __typename ...imageAssetFragment } tabletFillImage { __typename ...imageAssetFragment } ctvFillImage { __typename ...imageAssetFragment } uiProfileLandscapeFillImage: landscapeFillImage { __typename ...imageAssetFragment } uiProfilePortraitFillImage: portraitFillImage { __typename ...imageAssetFragment } }"

        const val OPERATION_NAME: String = "UiPage"
    }
}
