package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.ContentAvailability
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.Rating
import com.selrano.descarga.data.type.VideoType

object epgVideoAssetFragmentSelections {
   /**
    * isBlocked is required on every availability object; reason is nullable.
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
    * These are the same three rating fields the basic asset fragment selects; ratingSubValues may
    * be empty but never null.
    */
   private val __ratings: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "ratingValue",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "ratingSubValues",
         type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
         name = "ratingSourceLink",
         type = GraphQLString.type
      ).build()
   )

   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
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
         name = "copyrightYear",
         type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
         name = "vodAvailability",
         type = ContentAvailability.type.notNull()
      ).selections(__vodAvailability).build(),
      CompiledField.Builder(
         name = "ratings",
         type = Rating.type.notNull().list().notNull()
      ).selections(__ratings).build(),
      CompiledField.Builder(
         name = "videoType",
         type = VideoType.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "genres",
         type = GraphQLString.type.notNull().list().notNull()
      ).build()
   )
}
