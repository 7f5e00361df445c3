/*
 * Converts a NavigationQuery response into a UINavigationDto. It resolves each menu's type from
 * its raw value and maps items and their sub-items to NavigationItemDto.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.queries.NavigationQuery
import com.selrano.descarga.domain.dtos.NavigationItemDto
import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.dtos.UINavigationMenuDto
import com.selrano.descarga.domain.dtos.UINavigationSectionDto
import com.selrano.descarga.domain.dtos.UiNavigationMenuType
import com.selrano.descarga.domain.mapper.Mapper

/** Each menu of the response becomes one menu with a single section holding its items. */
class NavigationResponseMapper : Mapper<NavigationQuery.Data, UINavigationDto> {
    /**
     * If navigation or its menus are null, the list is null rather than empty.
     */
    override fun map(value: NavigationQuery.Data): UINavigationDto =
        UINavigationDto(
            list = value.navigation?.menus?.map { menu ->
                UINavigationMenuDto(
                    menuType = UiNavigationMenuType.fromValue(menu.menuType.rawValue),
                    sections = listOf(UINavigationSectionDto(items = menu.items.map { mapItem(it) })),
                )
            }
        )

    /**
     * An item's id is its urlPath. Only one level of sub-items is read, because each sub-item is
     * built without a subItems argument.
     */
    private fun mapItem(item: NavigationQuery.Item) = NavigationItemDto(
        id = item.urlPath,
        urlPath = item.urlPath,
        text = item.text,
        icon = item.icon,
        subItems = item.subItems.map {
            NavigationItemDto(id = it.urlPath, urlPath = it.urlPath, text = it.text, icon = it.icon)
        },
    )
}
