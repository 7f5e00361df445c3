/*
 * Describes, as Apollo compiled selections, the field tree that a video carousel query asks for:
 * the carousel's connection of video cards, each edge's cursor and card, and the page info. The
 * lists nest from the leaves up, each one built from lists declared above it. Only __root is
 * public, and Apollo's runtime reads the response shape from it. Each typed sub-object pairs a
 * non-null __typename with one fragment whose possibleTypes holds a single type, so that
 * fragment's fields apply only when the returned __typename names that type.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.imageAssetFragmentSelections
import com.selrano.descarga.data.fragment.selections.pageInfoFragmentSelections
import com.selrano.descarga.data.fragment.selections.videoAssetFragmentSelections
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.JSON
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.UiVideoCard
import com.selrano.descarga.data.type.UiVideoCardConnection
import com.selrano.descarga.data.type.UiVideoCardEdge
import com.selrano.descarga.data.type.VideoContent

object VideoCarouselContentsQuerySelections {
   private val __video: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoContent",
         possibleTypes = listOf("VideoContent")
      ).selections(videoAssetFragmentSelections.__root).build()
   )

   /**
    * __image, __logoImage and __heroImage hold the same selections, but each field has its own
    * list, so one of them can change without touching the other two.
    */
   private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __logoImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __heroImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   /**
    * These are a card's fields, and all six are nullable: any of the video, the three images, the
    * title or the tracking JSON may be missing from a returned card.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "video",
         type = VideoContent.type
      ).selections(__video).build(),
      CompiledField.Builder(
         name = "image",
         type = ImageAsset.type
      ).selections(__image).build(),
      CompiledField.Builder(
         name = "logoImage",
         type = ImageAsset.type
      ).selections(__logoImage).build(),
      CompiledField.Builder(
         name = "heroImage",
         type = ImageAsset.type
      ).selections(__heroImage).build(),
      CompiledField.Builder(
         name = "title",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "clickTrackingJson",
         type = JSON.type
      ).build()
   )

   /**
    * An edge has a non-null cursor string and a nullable card, so an edge can come back without
    * its node.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "cursor",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "node",
         type = UiVideoCard.type
      ).selections(__node).build()
   )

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
    * edges is a non-null list of non-null edges. The list and each entry must be present, though
    * an empty list is allowed. pageInfo is non-null as well.
    */
   private val __videoCarouselContents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = UiVideoCardEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
   )

   /**
    * The field argument carouselId takes the operation's variable named id, while pagination takes
    * the variable of the same name. The connection itself is nullable, so the whole carousel can
    * come back null.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "videoCarouselContents",
         type = UiVideoCardConnection.type
      ).arguments(listOf(CompiledArgument.Builder("carouselId", CompiledVariable("id")).build(), CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build())).selections(__videoCarouselContents).build()
   )
}
