/*
 * Describes the EPG categories query: a non-null connection whose edges hold category nodes (id,
 * title, description and image assets), plus page info. Image assets and page info reuse fragment
 * selections, and each is guarded by __typename so the fragment applies only to its matching
 * concrete type. The single argument, merged, comes from the operation variable of the same name.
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
import com.selrano.descarga.data.type.EpgCategory
import com.selrano.descarga.data.type.EpgCategoryConnection
import com.selrano.descarga.data.type.EpgCategoryEdge
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.PageInfo

object EpgCategoriesQuerySelections {
   /**
    * Applied to each element of imageAssets. The ImageAsset fields come from
    * imageAssetFragmentSelections.__root rather than being listed here.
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
    * All four category fields are non-null. imageAssets is [ImageAsset!]!, so an empty list is
    * allowed but a null entry is not.
    */
   private val __node: List<CompiledSelection> = listOf(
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
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "imageAssets",
         type = ImageAsset.type.notNull().list().notNull()
      ).selections(__imageAssets).build()
   )

   /**
    * Edges select only a non-null node and no cursor.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "node",
         type = EpgCategory.type.notNull()
      ).selections(__node).build()
   )

   /**
    * Uses the same pattern as the image selection, __typename plus the PageInfo fragment, so the
    * page-info fields stay defined in one place.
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
    * Both fields are non-null: edges as [EpgCategoryEdge!]! and pageInfo as PageInfo!.
    */
   private val __epgCategories: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = EpgCategoryEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
   )

   /**
    * epgCategories is non-null here, unlike the nullable root of the continue-watching query. Its
    * merged argument is bound to the variable merged at execution.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "epgCategories",
         type = EpgCategoryConnection.type.notNull()
      ).arguments(listOf(CompiledArgument.Builder("merged", CompiledVariable("merged")).build())).selections(__epgCategories).build()
   )
}
