/*
 * Describes the query for channel bindings per EPG category: a non-null connection of edges, each
 * with a cursor and a binding node that links a categoryId to a channel. The channel's fields come
 * from the no-schedule EpgChannel fragment, and the page info comes from the PageInfo fragment,
 * both behind a __typename check. Two variables, pagination and merged, feed the top-level field's
 * arguments.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.epgChannelFragmentNoScheduleSelections
import com.selrano.descarga.data.fragment.selections.pageInfoFragmentSelections
import com.selrano.descarga.data.type.EpgCategoryChannelBinding
import com.selrano.descarga.data.type.EpgCategoryChannelBindingConnection
import com.selrano.descarga.data.type.EpgCategoryChannelBindingEdge
import com.selrano.descarga.data.type.EpgChannel
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.PageInfo

object EpgCategoryChannelsBindingsQuerySelections {
   /**
    * Reuses epgChannelFragmentNoScheduleSelections.__root, so the channel fields selected here are
    * exactly that fragment's, and changing them means changing the fragment.
    */
   private val __channel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "EpgChannel",
         possibleTypes = listOf("EpgChannel")
      ).selections(epgChannelFragmentNoScheduleSelections.__root).build()
   )

   /**
    * id, categoryId and channel are all non-null. Each binding carries its own id as well as the
    * categoryId it belongs to.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "categoryId",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "channel",
         type = EpgChannel.type.notNull()
      ).selections(__channel).build()
   )

   /**
    * Both the cursor and the node of each edge are non-null.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "cursor",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "node",
         type = EpgCategoryChannelBinding.type.notNull()
      ).selections(__node).build()
   )

   /**
    * __typename lets the runtime confirm that the object is a PageInfo before it applies
    * pageInfoFragmentSelections.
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
    * edges is [EpgCategoryChannelBindingEdge!]!, and pageInfo is non-null.
    */
   private val __epgCategoryChannelBindings: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = EpgCategoryChannelBindingEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
   )

   /**
    * The arguments are listed as pagination then merged, each bound to the operation variable of
    * the same name. Both values help identify the field's cached result.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "epgCategoryChannelBindings",
         type = EpgCategoryChannelBindingConnection.type.notNull()
      ).arguments(listOf(CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build(), CompiledArgument.Builder("merged", CompiledVariable("merged")).build())).selections(__epgCategoryChannelBindings).build()
   )
}
