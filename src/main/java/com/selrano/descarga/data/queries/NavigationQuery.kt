/*
 * Describes a GraphQL request that loads a navigation structure by id: a list of menus, each with
 * a menu type and items. Each item carries a URL path, label text, an optional icon and one level
 * of sub-items. serializeVariables writes the id, and adapter() parses the reply into Data, whose
 * classes match the selection depth exactly.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.adapter.NavigationQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.NavigationQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.NavigationQuerySelections
import com.selrano.descarga.data.type.UiNavigationMenuType

data class NavigationQuery(
    val id: String,
) : Query<NavigationQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        NavigationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = NavigationQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = NavigationQuerySelections.__root).build()

    /**
     * navigation is null when the server returns none for the id. menus, items and subItems are
     * non-null lists of non-null elements.
     */
    data class Data(
        val navigation: Navigation?,
    ) : Query.Data

    data class Navigation(
        val id: String,
        val menus: List<Menu>,
    )

    data class Menu(
        val menuType: UiNavigationMenuType,
        val items: List<Item>,
    )

    /**
     * subItems holds SubItem, which has no subItems of its own, so the model stops at two levels.
     * The document selects no deeper nesting.
     */
    data class Item(
        val urlPath: String,
        val text: String,
        val icon: String?,
        val subItems: List<SubItem>,
    )

    data class SubItem(
        val urlPath: String,
        val text: String,
        val icon: String?,
    )

    companion object {
        const val OPERATION_ID: String = "cfc0bb44fb4e1a1ec98d2f31a964423f0763090f40fae3a732a9c95a156ae45f"

        /**
         * The document declares only $id, so serializeVariables writes a single variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "query NavigationQuery(\$id: ID!) { navigation(id: \$id) { id menus { menuType items { urlPath text icon subItems { urlPath text icon } } } } }"

        const val OPERATION_NAME: String = "NavigationQuery"
    }
}
