/*
 * Parses the navigation response into a tree of menus, items and sub-items, and can write that
 * tree back to JSON. Data hands the navigation object to Navigation, which reads an id and a list
 * of menus. Each Menu reads its menu type through the enum adapter and a list of items. Each Item
 * reads a path, text, an optional icon and a list of SubItem objects, which have the same fields
 * without the nested list. Every level accepts keys in any order and checks the required ones only
 * after the object ends.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.NavigationQuery
import com.selrano.descarga.data.type.UiNavigationMenuType
import com.selrano.descarga.data.type.adapter.UiNavigationMenuType_ResponseAdapter

object NavigationQuery_ResponseAdapter {
    object Data : Adapter<NavigationQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("navigation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationQuery.Data {
            var _navigation: NavigationQuery.Navigation? = null

            // Names outside RESPONSE_NAMES are skipped by selectName, and the -1 after the last
            // name ends the loop, so extra server fields do not stop parsing.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _navigation = Navigation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // navigation is nullable, so both {} and {"navigation": null} yield Data with
            // navigation = null.
            return NavigationQuery.Data(
                navigation = _navigation
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationQuery.Data) {
            writer.name("navigation")
            Navigation.obj().nullable().toJson(writer, customScalarAdapters, value.navigation)
        }
    }

    object Navigation : Adapter<NavigationQuery.Navigation> {
        val RESPONSE_NAMES: List<String> = listOf("id", "menus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationQuery.Navigation {
            var _id: String? = null
            var _menus: List<NavigationQuery.Menu>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each menu is parsed through obj() inside list(), giving a List<Menu> in the
                    // server's order. An empty JSON array yields an empty list, not null.
                    1 -> _menus = Menu.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and menus must both have appeared. If either is missing, !! throws
            // NullPointerException and the whole response fails to parse.
            return NavigationQuery.Navigation(
                id = _id!!,
                menus = _menus!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationQuery.Navigation) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("menus")
            Menu.obj().list().toJson(writer, customScalarAdapters, value.menus)
        }
    }

    object Menu : Adapter<NavigationQuery.Menu> {
        val RESPONSE_NAMES: List<String> = listOf("menuType", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationQuery.Menu {
            var _menuType: UiNavigationMenuType? = null
            var _items: List<NavigationQuery.Item>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The conversion to UiNavigationMenuType is left to
                    // UiNavigationMenuType_ResponseAdapter, and this adapter only stores its
                    // result.
                    0 -> _menuType = UiNavigationMenuType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return NavigationQuery.Menu(
                menuType = _menuType!!,
                items = _items!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationQuery.Menu) {
            writer.name("menuType")
            UiNavigationMenuType_ResponseAdapter.toJson(writer, customScalarAdapters, value.menuType)
            writer.name("items")
            Item.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<NavigationQuery.Item> {
        /**
         * The when branches below rely on these positions, so reordering this list without the
         * branches would put values into the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("urlPath", "text", "icon", "subItems")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationQuery.Item {
            var _urlPath: String? = null
            var _text: String? = null
            var _icon: String? = null
            var _subItems: List<NavigationQuery.SubItem>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _urlPath = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // icon uses the nullable string adapter, so a JSON null is kept as null, while
                    // urlPath and text go through the non-null StringAdapter.
                    2 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _subItems = SubItem.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"text":"Home","urlPath":"/","subItems":[]} with no icon key yields
            // Item(urlPath="/", text="Home", icon=null, subItems=empty list).
            return NavigationQuery.Item(
                urlPath = _urlPath!!,
                text = _text!!,
                icon = _icon,
                subItems = _subItems!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationQuery.Item) {
            writer.name("urlPath")
            StringAdapter.toJson(writer, customScalarAdapters, value.urlPath)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("icon")
            // toJson always writes the icon key and emits JSON null for a null icon, so a round
            // trip turns a missing icon into an explicit null.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
            writer.name("subItems")
            SubItem.obj().list().toJson(writer, customScalarAdapters, value.subItems)
        }
    }

    object SubItem : Adapter<NavigationQuery.SubItem> {
        /**
         * Has the same three fields as Item but no nested list, so the tree stops two levels below
         * a menu.
         */
        val RESPONSE_NAMES: List<String> = listOf("urlPath", "text", "icon")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationQuery.SubItem {
            var _urlPath: String? = null
            var _text: String? = null
            var _icon: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _urlPath = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // urlPath and text are required here as in Item, and a sub-item without either makes
            // !! throw.
            return NavigationQuery.SubItem(
                urlPath = _urlPath!!,
                text = _text!!,
                icon = _icon
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationQuery.SubItem) {
            writer.name("urlPath")
            StringAdapter.toJson(writer, customScalarAdapters, value.urlPath)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("icon")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
        }
    }
}
