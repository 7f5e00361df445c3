/*
 * Describes the navigation query: given an id, it reads a navigation object with menus, each menu
 * with a type and items, and each item with its own sub-items. The nesting goes three levels deep,
 * and every list is declared [X!]!, so a list may be empty but never holds nulls. No fragments are
 * used; all fields are listed inline.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.UiNavigation
import com.selrano.descarga.data.type.UiNavigationItem
import com.selrano.descarga.data.type.UiNavigationMenu
import com.selrano.descarga.data.type.UiNavigationMenuType
import com.selrano.descarga.data.type.UiNavigationSubItem

object NavigationQuerySelections {
   /**
    * A sub-item has the same urlPath, text and icon as an item but no further nesting. icon is its
    * only nullable field.
    */
   private val __subItems: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "urlPath",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "text",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "icon",
         type = GraphQLString.type
      ).build()
   )

   /**
    * Items add subItems, typed [UiNavigationSubItem!]!, to the three fields they share with
    * sub-items.
    */
   private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "urlPath",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "text",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "icon",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "subItems",
         type = UiNavigationSubItem.type.notNull().list().notNull()
      ).selections(__subItems).build()
   )

   /**
    * menuType is non-null and is read as a leaf, with no sub-selections.
    */
   private val __menus: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "menuType",
         type = UiNavigationMenuType.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "items",
         type = UiNavigationItem.type.notNull().list().notNull()
      ).selections(__items).build()
   )

   /**
    * id and menus are both non-null.
    */
   private val __navigation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "menus",
         type = UiNavigationMenu.type.notNull().list().notNull()
      ).selections(__menus).build()
   )

   /**
    * navigation itself is nullable. Its id argument comes from the variable id.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "navigation",
         type = UiNavigation.type
      ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__navigation).build()
   )
}
