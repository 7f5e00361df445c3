/*
 * Describes the fields requested for series content: release and modification dates, publish
 * window, availability, ratings, credits, images and type-specific data. __root holds scalar
 * fields directly and points each object field at a private list declared above it. Only
 * imageAssets and videoTypeData spread sibling fragment selections. videoTypeData is the one
 * polymorphic field, and its selection applies the small episode fragment only when the returned
 * type is VideoTypeEpisodeData.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.ContentAvailability
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.ContentUsage
import com.selrano.descarga.data.type.Contributor
import com.selrano.descarga.data.type.ContributorRole
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.Organization
import com.selrano.descarga.data.type.PublishWindow
import com.selrano.descarga.data.type.Rating
import com.selrano.descarga.data.type.VideoType
import com.selrano.descarga.data.type.VideoTypeData

object epgSeriesContentFragmentSelections {
   /**
    * vodAvailability is non-null in __root, so isBlocked is always read for series content, while
    * reason may be null.
    */
   private val __vodAvailability: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "isBlocked",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "reason",
         type = ContentBlockReason.type
      ).build()
   )

   /**
    * Both publish window dates are nullable, so either bound may be absent. withinPublishWindow in
    * __root is a separate non-null flag and does not depend on these dates being present.
    */
   private val __publishWindow: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "endDate",
         type = DateTime.type
      ).build(),
      CompiledField.Builder(
         name = "startDate",
         type = DateTime.type
      ).build()
   )

   /**
    * contentUsage is nullable and so is userDownloadable, so callers can meet a null at either
    * level.
    */
   private val __contentUsage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "userDownloadable",
         type = GraphQLBoolean.type
      ).build()
   )

   /**
    * ratings is a non-null list. Each rating's ratingSubValues is also a non-null list of non-null
    * strings that may be empty, while ratingSourceLink and ratingValue may be null.
    */
   private val __ratings: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "ratingSourceLink",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "ratingSubValues",
         type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
         name = "ratingValue",
         type = GraphQLString.type
      ).build()
   )

   /**
    * roles is a non-null list of ContributorRole leaf values with no sub-selection, and name may
    * be null.
    */
   private val __contributors: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "name",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "roles",
         type = ContributorRole.type.notNull().list().notNull()
      ).build()
   )

   private val __copyrightOwners: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "name",
         type = GraphQLString.type
      ).build()
   )

   private val __supplier: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "name",
         type = GraphQLString.type
      ).build()
   )

   /**
    * Same ImageAsset spread as elsewhere. Each element of the non-null imageAssets list is read
    * through imageAssetFragmentSelections when its __typename matches.
    */
   private val __imageAssets: List<CompiledSelection> = listOf(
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
    * Inner selection for the episode case: __typename plus a spread of
    * epgVideoTypeEpisodeSmallFragmentSelections, guarded by the same VideoTypeEpisodeData
    * condition.
    */
   private val __onVideoTypeEpisodeData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoTypeEpisodeData",
         possibleTypes = listOf("VideoTypeEpisodeData")
      ).selections(epgVideoTypeEpisodeSmallFragmentSelections.__root).build()
   )

   /**
    * Outer selection for the non-null videoTypeData field. The inline fragment on
    * VideoTypeEpisodeData wraps __onVideoTypeEpisodeData, so the episode fields are reached
    * through two type-conditioned levels. For any other VideoTypeData type, only __typename is
    * read. Supporting another concrete type would take its own CompiledFragment entry in this
    * list.
    */
   private val __videoTypeData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoTypeEpisodeData",
         possibleTypes = listOf("VideoTypeEpisodeData")
      ).selections(__onVideoTypeEpisodeData).build()
   )

   /**
    * title, withinPublishWindow and videoType are non-null, and keywords and genres are non-null
    * string lists that may be empty. videoType and badges have no sub-selection because their
    * types are read as leaf values. Declared last so every private list it references is already
    * initialized.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "dateModified",
         type = DateTime.type
      ).build(),
      CompiledField.Builder(
         name = "dateReleased",
         type = DateTime.type
      ).build(),
      CompiledField.Builder(
         name = "copyrightYear",
         type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
         name = "withinPublishWindow",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "vodAvailability",
         type = ContentAvailability.type.notNull()
      ).selections(__vodAvailability).build(),
      CompiledField.Builder(
         name = "publishWindow",
         type = PublishWindow.type
      ).selections(__publishWindow).build(),
      CompiledField.Builder(
         name = "contentUsage",
         type = ContentUsage.type
      ).selections(__contentUsage).build(),
      CompiledField.Builder(
         name = "ratings",
         type = Rating.type.notNull().list().notNull()
      ).selections(__ratings).build(),
      CompiledField.Builder(
         name = "language",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "title",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "description",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "headline",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "keywords",
         type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
         name = "genres",
         type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
         name = "contributors",
         type = Contributor.type.notNull().list().notNull()
      ).selections(__contributors).build(),
      CompiledField.Builder(
         name = "copyrightNotice",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "copyrightOwners",
         type = Organization.type.notNull().list().notNull()
      ).selections(__copyrightOwners).build(),
      CompiledField.Builder(
         name = "supplier",
         type = Organization.type
      ).selections(__supplier).build(),
      CompiledField.Builder(
         name = "imageAssets",
         type = ImageAsset.type.notNull().list().notNull()
      ).selections(__imageAssets).build(),
      CompiledField.Builder(
         name = "videoType",
         type = VideoType.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "videoTypeData",
         type = VideoTypeData.type.notNull()
      ).selections(__videoTypeData).build(),
      CompiledField.Builder(
         name = "badges",
         type = ContentBadge.type.notNull().list().notNull()
      ).build()
   )
}
