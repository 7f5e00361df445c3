package com.selrano.descarga.helpers

import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.dtos.UiNavigationMenuType
import com.selrano.descarga.domain.dtos.getMenuTypeNavItems

/** The url paths of the items of that menu type, in menu order, for pages to load ahead. */
fun UINavigationDto?.getPrefetchingUrls(menuType: UiNavigationMenuType): List<String> =
    getMenuTypeNavItems(menuType).mapNotNull { it.urlPath }
