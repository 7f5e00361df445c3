package com.selrano.descarga.domain.dtos

/**
 * One entry of a navigation menu. iconName, which the menus draw from, defaults to icon.
 */
data class NavigationItemDto(
    val id: String = "",
    val urlPath: String?,
    val text: String?,
    val icon: String? = null,
    val iconName: String? = icon,
    val subItems: List<NavigationItemDto> = emptyList(),
)
