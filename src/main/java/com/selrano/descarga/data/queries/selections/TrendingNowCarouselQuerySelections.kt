/*
 * Describes, as Apollo compiled selections, the field tree that the trending-now carousel query
 * reads, so the Apollo runtime can walk response and cache data field by field. Each private list
 * is the selection set of one object field, and __root is the only public entry; its single field
 * takes its arguments from the operation variables carouselId and pagination. Lists are declared
 * child first because a Kotlin object runs property initializers in textual order, and a parent
 * built before its child would capture null.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.selrano.descarga.data.fragment.selections.imageAssetFragmentSelections
import com.selrano.descarga.data.fragment.selections.pageInfoFragmentSelections
import com.selrano.descarga.data.fragment.selections.videoAssetFragmentSelections
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.JSON
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.RecommendationEngine
import com.selrano.descarga.data.type.UiVideoCard
import com.selrano.descarga.data.type.UiVideoCardEdge
import com.selrano.descarga.data.type.UiVideoRecommendationConnection
import com.selrano.descarga.data.type.VideoContent

object TrendingNowCarouselQuerySelections {
   /**
    * Each object field that spreads a fragment also asks for __typename, so the runtime can
    * compare the concrete type against possibleTypes before applying the fragment's fields; a
    * value of another type would carry only __typename.
    */
   private val __heroImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename", type =
         CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __logoImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename", type =
         CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   /**
    * Same shape as the image sets, but the fragment is guarded by VideoContent and takes its
    * fields from videoAssetFragmentSelections.
    */
   private val __video: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename", type =
         CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoContent",
         possibleTypes = listOf("VideoContent")
      ).selections(videoAssetFragmentSelections.__root).build()
   )

   private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename", type =
         CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __heroImage1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename", type =
         CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   /**
    * Fields of one card. None is wrapped in CompiledNotNullType, so each may come back null, and
    * the media fields reuse the typename-plus-fragment lists declared above.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "clickTrackingJson", type = JSON.type).build(),
      CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
      CompiledField.Builder(name = "heroImage", type = ImageAsset.type)
         .selections(__heroImage).build(),
      CompiledField.Builder(name = "logoImage", type = ImageAsset.type)
         .selections(__logoImage).build(),
      CompiledField.Builder(name = "video", type = VideoContent.type)
         .selections(__video).build(),
      CompiledField.Builder(name = "image", type = ImageAsset.type)
         .selections(__image).build(),
      CompiledField.Builder(name = "heroImage", type = ImageAsset.type)
         .selections(__heroImage1).build()
   )

   /**
    * One edge pairs a non-null cursor string with a nullable card node built from __node.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "cursor", type =
         CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledField.Builder(name = "node", type = UiVideoCard.type)
         .selections(__node).build()
   )

   /**
    * pageInfo takes its fields from pageInfoFragmentSelections behind a PageInfo type check, again
    * with __typename alongside.
    */
   private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename", type =
         CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "PageInfo",
         possibleTypes = listOf("PageInfo")
      ).selections(pageInfoFragmentSelections.__root).build()
   )

   /**
    * Connection object in which edgesId, totalCount, edges and pageInfo are required and
    * recommendationEngine is optional. edges is a non-null list of non-null edges, so an empty
    * list is accepted but a null entry is not; recommendationEngine has no selections and is read
    * as a single value.
    */
   private val __trendingNowCarouselContents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edgesId", type =
         CompiledNotNullType(ofType = GraphQLID.type)
      ).build(),
      CompiledField.Builder(
         name = "totalCount", type =
         CompiledNotNullType(ofType = GraphQLInt.type)
      ).build(),
      CompiledField.Builder(
         name = "edges", type =
         CompiledNotNullType(
            ofType = CompiledListType(
               ofType =
               CompiledNotNullType(ofType = UiVideoCardEdge.type)
            )
         )
      ).selections(__edges).build(),
      CompiledField.Builder(name = "recommendationEngine", type = RecommendationEngine.type)
         .build(),
      CompiledField.Builder(
         name = "pageInfo", type =
         CompiledNotNullType(ofType = PageInfo.type)
      ).selections(__pageInfo).build()
   )

   /**
    * The single root field. Its two arguments are CompiledVariable references, so their values
    * come from the operation's variables when the query runs, and the normalized cache keys this
    * field by those values, keeping each carouselId and pagination pair apart.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "trendingNowCarouselContents", type =
         CompiledNotNullType(ofType = UiVideoRecommendationConnection.type)
      ).arguments(
         listOf(
            CompiledArgument.Builder(name = "carouselId", value = CompiledVariable("carouselId"))
               .build(),
            CompiledArgument.Builder(name = "pagination", value = CompiledVariable("pagination"))
               .build()
         )
      ).selections(__trendingNowCarouselContents).build()
   )
}
