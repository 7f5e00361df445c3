/*
 * Describes the full field tree of a UI page: page-level metadata plus a paginated connection of
 * modules, where each module resolves to one of fourteen module types. uiPage takes its urlPath
 * argument from the "pageId" variable, and its uiModules connection takes pagination from
 * "pageVerticalPagination", so the operation needs both variables. The per-type lists are leaves;
 * __node gathers them, and __edges, __uiModules, __uiPage and __root wrap each level in turn.
 * Every list must be declared above the list that uses it, since object properties initialize in
 * declaration order.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.accountSuccessFragmentSelections
import com.selrano.descarga.data.fragment.selections.analyticsTrackingMetadataFragmentSelections
import com.selrano.descarga.data.fragment.selections.continueWatchingCarouselFragmentSelections
import com.selrano.descarga.data.fragment.selections.copyFragmentSelections
import com.selrano.descarga.data.fragment.selections.heroCarouselFragmentSelections
import com.selrano.descarga.data.fragment.selections.inlinePageFragmentSelections
import com.selrano.descarga.data.fragment.selections.inlinePromoFragmentSelections
import com.selrano.descarga.data.fragment.selections.liveVideoCarouselFragmentSelections
import com.selrano.descarga.data.fragment.selections.pageCarouselFragmentSelections
import com.selrano.descarga.data.fragment.selections.pageInfoFragmentSelections
import com.selrano.descarga.data.fragment.selections.playbackPaywallFragmentSelections
import com.selrano.descarga.data.fragment.selections.recommendedForYouCarouselFragmentSelections
import com.selrano.descarga.data.fragment.selections.sportsEventCarouselFragmentSelections
import com.selrano.descarga.data.fragment.selections.trendingNowCarouselFragmentSelections
import com.selrano.descarga.data.fragment.selections.uiProfileFragmentSelections
import com.selrano.descarga.data.fragment.selections.videoCarouselFragmentSelections
import com.selrano.descarga.data.type.AnalyticsTrackingMetadata
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.JSON
import com.selrano.descarga.data.type.PageBlockReason
import com.selrano.descarga.data.type.PageContentAvailability
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.UiModule
import com.selrano.descarga.data.type.UiModuleConnection
import com.selrano.descarga.data.type.UiModuleEdge
import com.selrano.descarga.data.type.UiPage

/**
 * Holds only lists that are built once when the object is first accessed and are not changed
 * afterwards.
 */
object UiPageQuerySelections {
   /**
    * Page-level analytics metadata is read through the shared analytics tracking fragment;
    * __typename is read beside it so the fragment applies only to an AnalyticsTrackingMetadata
    * object.
    */
   private val __pageAnalyticsMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "AnalyticsTrackingMetadata",
         possibleTypes = listOf("AnalyticsTrackingMetadata")
      ).selections(analyticsTrackingMetadataFragmentSelections.__root).build()
   )

   /**
    * isBlocked is non-null, but reason is declared nullable, so code reading it has to handle null
    * whatever value isBlocked has.
    */
   private val __pageContentAvailability: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "isBlocked",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "reason",
         type = PageBlockReason.type
      ).build()
   )

   /**
    * Pagination state for the module connection comes from the shared page-info fragment, guarded
    * by the PageInfo type.
    */
   private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "PageInfo",
         possibleTypes = listOf("PageInfo")
      ).selections(pageInfoFragmentSelections.__root).build()
   )

   /**
    * Each per-type list below pairs __typename with that module's named fragment. For this type,
    * trackingMetadataJson is also selected next to the fragment as a nullable JSON scalar, so its
    * value arrives untyped and may be null.
    */
   private val __onUiVideoCarousel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiVideoCarousel",
         possibleTypes = listOf("UiVideoCarousel")
      ).selections(videoCarouselFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Same shape as the video carousel: the page-carousel fragment plus the nullable
    * trackingMetadataJson.
    */
   private val __onUiPageCarousel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiPageCarousel",
         possibleTypes = listOf("UiPageCarousel")
      ).selections(pageCarouselFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Hero carousel modules get the hero-carousel fragment and the same nullable
    * trackingMetadataJson.
    */
   private val __onUiHeroCarousel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiHeroCarousel",
         possibleTypes = listOf("UiHeroCarousel")
      ).selections(heroCarouselFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Sports-event carousel modules get their own fragment plus trackingMetadataJson.
    */
   private val __onUiSportsEventCarousel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiSportsEventCarousel",
         possibleTypes = listOf("UiSportsEventCarousel")
      ).selections(sportsEventCarouselFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Copy modules also select trackingMetadataJson beside their fragment.
    */
   private val __onUiCopy: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiCopy",
         possibleTypes = listOf("UiCopy")
      ).selections(copyFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Live video carousel modules get their fragment plus trackingMetadataJson.
    */
   private val __onUiLiveVideoCarousel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiLiveVideoCarousel",
         possibleTypes = listOf("UiLiveVideoCarousel")
      ).selections(liveVideoCarouselFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Unlike most module types here, account-success modules select only __typename and their
    * fragment, with no trackingMetadataJson. Reading it would take a new field entry in this list.
    */
   private val __onUiAccountSuccess: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiAccountSuccess",
         possibleTypes = listOf("UiAccountSuccess")
      ).selections(accountSuccessFragmentSelections.__root).build()
   )

   /**
    * Playback paywall modules likewise omit trackingMetadataJson; this type and UiAccountSuccess
    * are the two of the fourteen whose tracking JSON is not requested.
    */
   private val __onUiPlaybackPaywall: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiPlaybackPaywall",
         possibleTypes = listOf("UiPlaybackPaywall")
      ).selections(playbackPaywallFragmentSelections.__root).build()
   )

   /**
    * Continue-watching carousel modules get their fragment plus trackingMetadataJson.
    */
   private val __onUiContinueWatchingCarousel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiContinueWatchingCarousel",
         possibleTypes = listOf("UiContinueWatchingCarousel")
      ).selections(continueWatchingCarouselFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Recommended-for-you carousel modules get their fragment plus trackingMetadataJson.
    */
   private val __onUiRecommendedForYouCarousel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiRecommendedForYouCarousel",
         possibleTypes = listOf("UiRecommendedForYouCarousel")
      ).selections(recommendedForYouCarouselFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Trending-now carousel modules get their fragment plus trackingMetadataJson.
    */
   private val __onUiTrendingNowCarousel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiTrendingNowCarousel",
         possibleTypes = listOf("UiTrendingNowCarousel")
      ).selections(trendingNowCarouselFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Inline promo modules get their fragment plus trackingMetadataJson.
    */
   private val __onUiInlinePromo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiInlinePromo",
         possibleTypes = listOf("UiInlinePromo")
      ).selections(inlinePromoFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Inline page modules get their fragment plus trackingMetadataJson.
    */
   private val __onUiInlinePage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiInlinePage",
         possibleTypes = listOf("UiInlinePage")
      ).selections(inlinePageFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Profile modules spread the same profile fragment used by UiProfileQuerySelections, and here
    * they also read trackingMetadataJson.
    */
   private val __onUiProfile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiProfile",
         possibleTypes = listOf("UiProfile")
      ).selections(uiProfileFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "trackingMetadataJson",
         type = JSON.type
      ).build()
   )

   /**
    * Every edge's node is an abstract UiModule, so __typename is read, and each of the fourteen
    * inline fragments applies only when that name matches its single possible type. For example, a
    * node whose __typename is UiHeroCarousel gets the fields of __onUiHeroCarousel and ignores the
    * other thirteen. A module of a type not listed returns only __typename. To support another
    * module type, declare its list above this one and add a matching CompiledFragment entry here,
    * with typeCondition and possibleTypes naming the same type as every entry does.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiVideoCarousel",
         possibleTypes = listOf("UiVideoCarousel")
      ).selections(__onUiVideoCarousel).build(),
      CompiledFragment.Builder(
         typeCondition = "UiPageCarousel",
         possibleTypes = listOf("UiPageCarousel")
      ).selections(__onUiPageCarousel).build(),
      CompiledFragment.Builder(
         typeCondition = "UiHeroCarousel",
         possibleTypes = listOf("UiHeroCarousel")
      ).selections(__onUiHeroCarousel).build(),
      CompiledFragment.Builder(
         typeCondition = "UiSportsEventCarousel",
         possibleTypes = listOf("UiSportsEventCarousel")
      ).selections(__onUiSportsEventCarousel).build(),
      CompiledFragment.Builder(
         typeCondition = "UiCopy",
         possibleTypes = listOf("UiCopy")
      ).selections(__onUiCopy).build(),
      CompiledFragment.Builder(
         typeCondition = "UiLiveVideoCarousel",
         possibleTypes = listOf("UiLiveVideoCarousel")
      ).selections(__onUiLiveVideoCarousel).build(),
      CompiledFragment.Builder(
         typeCondition = "UiAccountSuccess",
         possibleTypes = listOf("UiAccountSuccess")
      ).selections(__onUiAccountSuccess).build(),
      CompiledFragment.Builder(
         typeCondition = "UiPlaybackPaywall",
         possibleTypes = listOf("UiPlaybackPaywall")
      ).selections(__onUiPlaybackPaywall).build(),
      CompiledFragment.Builder(
         typeCondition = "UiContinueWatchingCarousel",
         possibleTypes = listOf("UiContinueWatchingCarousel")
      ).selections(__onUiContinueWatchingCarousel).build(),
      CompiledFragment.Builder(
         typeCondition = "UiRecommendedForYouCarousel",
         possibleTypes = listOf("UiRecommendedForYouCarousel")
      ).selections(__onUiRecommendedForYouCarousel).build(),
      CompiledFragment.Builder(
         typeCondition = "UiTrendingNowCarousel",
         possibleTypes = listOf("UiTrendingNowCarousel")
      ).selections(__onUiTrendingNowCarousel).build(),
      CompiledFragment.Builder(
         typeCondition = "UiInlinePromo",
         possibleTypes = listOf("UiInlinePromo")
      ).selections(__onUiInlinePromo).build(),
      CompiledFragment.Builder(
         typeCondition = "UiInlinePage",
         possibleTypes = listOf("UiInlinePage")
      ).selections(__onUiInlinePage).build(),
      CompiledFragment.Builder(
         typeCondition = "UiProfile",
         possibleTypes = listOf("UiProfile")
      ).selections(__onUiProfile).build()
   )

   /**
    * Each edge carries a non-null cursor string in addition to its node. The node itself is
    * nullable, so consumers must handle null nodes inside the edges list.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "cursor",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "node",
         type = UiModule.type
      ).selections(__node).build()
   )

   /**
    * When the connection is present, totalCount and pageInfo are non-null, and edges is a non-null
    * list of nullable edges. A page with zero modules must therefore return an empty edges list
    * rather than null.
    */
   private val __uiModules: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "totalCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build(),
      CompiledField.Builder(
         name = "edges",
         type = UiModuleEdge.type.list().notNull()
      ).selections(__edges).build()
   )

   /**
    * urlPath, pageName, pageAnalyticsMetadata and pageContentAvailability are non-null, while
    * uiModules is nullable. uiModules is the only field here with an argument: its pagination
    * value comes from the "pageVerticalPagination" variable, so one page can be fetched in slices
    * by changing only that variable.
    */
   private val __uiPage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "urlPath",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "pageName",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "pageAnalyticsMetadata",
         type = AnalyticsTrackingMetadata.type.notNull()
      ).selections(__pageAnalyticsMetadata).build(),
      CompiledField.Builder(
         name = "pageContentAvailability",
         type = PageContentAvailability.type.notNull()
      ).selections(__pageContentAvailability).build(),
      CompiledField.Builder(
         name = "uiModules",
         type = UiModuleConnection.type
      ).arguments(listOf(CompiledArgument.Builder("pagination", CompiledVariable("pageVerticalPagination")).build())).selections(__uiModules).build()
   )

   /**
    * The urlPath argument is bound to the variable "pageId", not "urlPath" as in the smaller UI
    * page queries, so callers must pass the path under that name. uiPage itself is nullable.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "uiPage",
         type = UiPage.type
      ).arguments(listOf(CompiledArgument.Builder("urlPath", CompiledVariable("pageId")).build())).selections(__uiPage).build()
   )
}
