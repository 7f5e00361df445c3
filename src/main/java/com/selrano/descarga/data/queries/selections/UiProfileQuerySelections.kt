/*
 * Describes one operation that loads four UI pages at once, each reduced to its profile modules.
 * The root selects uiPage four times under the aliases profile, account, uisubscription and data,
 * binding urlPath to the variables profilePath, accountPath, subscriptionPath and infoPath
 * respectively. Each alias has its own chain of private lists, unsuffixed for profile and suffixed
 * 1, 2 and 3 for the others, running through uiModules, edges, node and the UiProfile fragments.
 * The chains have identical content but are separate lists, so a change to one does not reach the
 * others.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.uiProfileFragmentSelections
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.UiModule
import com.selrano.descarga.data.type.UiModuleConnection
import com.selrano.descarga.data.type.UiModuleEdge
import com.selrano.descarga.data.type.UiPage

object UiProfileQuerySelections {
   /**
    * Innermost level of the profile chain: it spreads the shared profile fragment, guarded by
    * UiProfile with its own __typename.
    */
   private val __onUiProfile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiProfile",
         possibleTypes = listOf("UiProfile")
      ).selections(uiProfileFragmentSelections.__root).build()
   )

   /**
    * A node of any type other than UiProfile gets only __typename, so pages with other modules
    * still return edges for them.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiProfile",
         possibleTypes = listOf("UiProfile")
      ).selections(__onUiProfile).build()
   )

   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "node",
         type = UiModule.type
      ).selections(__node).build()
   )

   /**
    * A non-null list of nullable edges, the same as in the other three chains.
    */
   private val __uiModules: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = UiModuleEdge.type.list().notNull()
      ).selections(__edges).build()
   )

   /**
    * Top of the chain used by the profile alias; __root attaches it to the uiPage selection bound
    * to profilePath.
    */
   private val __profile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "uiModules",
         type = UiModuleConnection.type
      ).selections(__uiModules).build()
   )

   /**
    * Start of the second chain, for the account alias; it has the same content as __onUiProfile
    * but is kept as a separate list.
    */
   private val __onUiProfile1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiProfile",
         possibleTypes = listOf("UiProfile")
      ).selections(uiProfileFragmentSelections.__root).build()
   )

   private val __node1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiProfile",
         possibleTypes = listOf("UiProfile")
      ).selections(__onUiProfile1).build()
   )

   private val __edges1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "node",
         type = UiModule.type
      ).selections(__node1).build()
   )

   private val __uiModules1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = UiModuleEdge.type.list().notNull()
      ).selections(__edges1).build()
   )

   /**
    * Attached by __root to the account alias, bound to accountPath.
    */
   private val __account: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "uiModules",
         type = UiModuleConnection.type
      ).selections(__uiModules1).build()
   )

   /**
    * Start of the third chain, for the uisubscription alias.
    */
   private val __onUiProfile2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiProfile",
         possibleTypes = listOf("UiProfile")
      ).selections(uiProfileFragmentSelections.__root).build()
   )

   private val __node2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiProfile",
         possibleTypes = listOf("UiProfile")
      ).selections(__onUiProfile2).build()
   )

   private val __edges2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "node",
         type = UiModule.type
      ).selections(__node2).build()
   )

   private val __uiModules2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = UiModuleEdge.type.list().notNull()
      ).selections(__edges2).build()
   )

   /**
    * Attached by __root to the uisubscription alias, bound to subscriptionPath.
    */
   private val __uisubscription: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "uiModules",
         type = UiModuleConnection.type
      ).selections(__uiModules2).build()
   )

   /**
    * Start of the fourth chain, for the data alias.
    */
   private val __onUiProfile3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiProfile",
         possibleTypes = listOf("UiProfile")
      ).selections(uiProfileFragmentSelections.__root).build()
   )

   private val __node3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiProfile",
         possibleTypes = listOf("UiProfile")
      ).selections(__onUiProfile3).build()
   )

   private val __edges3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "node",
         type = UiModule.type
      ).selections(__node3).build()
   )

   private val __uiModules3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = UiModuleEdge.type.list().notNull()
      ).selections(__edges3).build()
   )

   /**
    * Attached by __root to the data alias, bound to infoPath.
    */
   private val __data: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "uiModules",
         type = UiModuleConnection.type
      ).selections(__uiModules3).build()
   )

   /**
    * The same field, uiPage, appears four times with different urlPath arguments. GraphQL allows
    * this only because each occurrence has a distinct alias, and the response carries each page
    * under its alias key rather than under uiPage. Each aliased page is nullable on its own, so a
    * null for one page does not make the others null.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "uiPage",
         type = UiPage.type
      ).alias("profile").arguments(listOf(CompiledArgument.Builder("urlPath", CompiledVariable("profilePath")).build())).selections(__profile).build(),
      CompiledField.Builder(
         name = "uiPage",
         type = UiPage.type
      ).alias("account").arguments(listOf(CompiledArgument.Builder("urlPath", CompiledVariable("accountPath")).build())).selections(__account).build(),
      CompiledField.Builder(
         name = "uiPage",
         type = UiPage.type
      ).alias("uisubscription").arguments(listOf(CompiledArgument.Builder("urlPath", CompiledVariable("subscriptionPath")).build())).selections(__uisubscription).build(),
      CompiledField.Builder(
         name = "uiPage",
         type = UiPage.type
      ).alias("data").arguments(listOf(CompiledArgument.Builder("urlPath", CompiledVariable("infoPath")).build())).selections(__data).build()
   )
}
