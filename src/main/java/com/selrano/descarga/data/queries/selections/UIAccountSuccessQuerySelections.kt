/*
 * Describes the fields read when a UI page is fetched only for its account-success modules. Data
 * flows from uiPage, whose urlPath argument comes from the "urlPath" variable, through uiModules
 * and its edges to each node. __root nests the private lists declared above it, and they must stay
 * above because object properties initialize in declaration order.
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
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.UiModule
import com.selrano.descarga.data.type.UiModuleConnection
import com.selrano.descarga.data.type.UiModuleEdge
import com.selrano.descarga.data.type.UiPage

object UIAccountSuccessQuerySelections {
   /**
    * Inside the inline fragment the named account-success fragment is spread, guarded again by the
    * same type and with its own __typename.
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
    * Each node is an abstract UiModule, so __typename is read and the inline fragment adds fields
    * only for UiAccountSuccess. A module of any other type on the page comes back with __typename
    * alone.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiAccountSuccess",
         possibleTypes = listOf("UiAccountSuccess")
      ).selections(__onUiAccountSuccess).build()
   )

   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "node",
         type = UiModule.type
      ).selections(__node).build()
   )

   /**
    * The edges list itself is non-null, but each edge in it, and each edge's node, may be null.
    */
   private val __uiModules: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = UiModuleEdge.type.list().notNull()
      ).selections(__edges).build()
   )

   private val __uiPage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "uiModules",
         type = UiModuleConnection.type
      ).selections(__uiModules).build()
   )

   /**
    * uiPage is nullable, so a path with no page yields null rather than an error for this field.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "uiPage",
         type = UiPage.type
      ).arguments(listOf(CompiledArgument.Builder("urlPath", CompiledVariable("urlPath")).build())).selections(__uiPage).build()
   )
}
