/*
 * Describes a page carousel: an id, a required treatment enum under the alias
 * pageCarouselTreatment, an optional title and trackingId, and a contents connection of page
 * cards. Each node selects its name, urlPath, optional image and click-tracking JSON inline, and
 * reaches the image asset fragment only for the image. Unlike the live video carousel, contents
 * takes no pagination argument here. The lists are declared from innermost to outermost, because
 * __root and each parent list read their child lists during initialization.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.JSON
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.UiCarouselTreatment
import com.selrano.descarga.data.type.UiPageCard
import com.selrano.descarga.data.type.UiPageCardConnection
import com.selrano.descarga.data.type.UiPageCardEdge

object pageCarouselFragmentSelections {
   /**
    * The node image is the only part of a page card that goes through a typed fragment, so it is
    * the only node sub-selection that asks for __typename.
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

   /**
    * All four node fields are nullable, so a card may lack a name, a URL path or an image.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "name",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "urlPath",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "image",
         type = ImageAsset.type
      ).selections(__image).build(),
      CompiledField.Builder(
         name = "clickTrackingJson",
         type = JSON.type
      ).build()
   )

   /**
    * cursor is required on every edge, even when that edge's node is null.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "cursor",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "node",
         type = UiPageCard.type
      ).selections(__node).build()
   )

   /**
    * pageInfo reuses the shared page-info fragment, which gives the same hasNextPage and cursor
    * fields that the live carousel reads.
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
    * edges is [UiPageCardEdge!]! and pageInfo is non-null, so once contents is present, code can
    * read both without a null check, though edges may be empty.
    */
   private val __contents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = UiPageCardEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
   )

   /**
    * treatment's data arrives under the key pageCarouselTreatment, so reading it by the key
    * treatment finds nothing. contents itself is nullable.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "treatment",
         type = UiCarouselTreatment.type.notNull()
      ).alias("pageCarouselTreatment").build(),
      CompiledField.Builder(
         name = "title",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "trackingId",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "contents",
         type = UiPageCardConnection.type
      ).selections(__contents).build()
   )
}
