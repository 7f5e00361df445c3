package com.selrano.descarga.domain.dtos

/** The navigation menus, one per menu type. */
data class UINavigationDto(
    val list: List<UINavigationMenuDto>?,
)

data class UINavigationMenuDto(
    val menuType: UiNavigationMenuType?,
    val sections: List<UINavigationSectionDto>?,
)

data class UINavigationSectionDto(
    val items: List<NavigationItemDto>,
)

/** The items of one menu type: the tabs, and the sub-items those tabs hold. */
data class NavigationData(
    val mainTabsNavItems: List<NavigationItemDto>,
    val subNavItems: List<NavigationItemDto>,
)

/** Every item, in section order, of the menus of that type; empty with no navigation. */
fun UINavigationDto?.getMenuTypeNavItemsAllowingEmpty(menuType: UiNavigationMenuType): List<NavigationItemDto> =
    this?.list.orEmpty()
        .filter { it.menuType == menuType }
        .flatMap { menu -> menu.sections.orEmpty().flatMap { it.items } }

/** The items of that menu type that lead somewhere, i.e. whose urlPath is not empty. */
@JvmName("getMenuTypeNavItemsOf")
fun UINavigationDto?.getMenuTypeNavItems(menuType: UiNavigationMenuType): List<NavigationItemDto> =
    getMenuTypeNavItemsAllowingEmpty(menuType).filterNot { it.urlPath.isNullOrEmpty() }

fun getMenuTypeNavItems(navigation: UINavigationDto?, menuType: UiNavigationMenuType): List<NavigationItemDto> =
    navigation.getMenuTypeNavItems(menuType)

/** As getMenuTypeNavItems, with the item of the default url path, when there is one, first. */
fun UINavigationDto?.getMenuTypeNavItemsWithDefaultUrlPath(
    menuType: UiNavigationMenuType,
    defaultUrlPath: String?,
): List<NavigationItemDto> {
    val items = getMenuTypeNavItems(menuType)
    val defaultItem = items.firstOrNull { it.urlPath == defaultUrlPath } ?: return items
    return listOf(defaultItem) + (items - defaultItem)
}

@JvmName("getNavigationDataOf")
fun UINavigationDto?.getNavigationData(menuType: UiNavigationMenuType): NavigationData {
    val mainTabs = getMenuTypeNavItems(menuType)
    return NavigationData(
        mainTabsNavItems = mainTabs,
        subNavItems = mainTabs.flatMap { it.subItems },
    )
}

fun getNavigationData(navigation: UINavigationDto?, menuType: UiNavigationMenuType): NavigationData =
    navigation.getNavigationData(menuType)
