package com.selrano.descarga.domain.dtos

enum class NavigationIconName {
    CHANNELS,
    DOWNLOADS,
    HOME,
    KEBAB,
    KIDS,
    MOVIES,
    NEWS,
    NOVELAS,
    ON_DEMAND,
    SEARCH,
    SERIES,
    SETTINGS,
    TROPHY,
    USER,
    VIX_PLUS,
    PLUS_SYMBOL,
    PREMIUM,
    VIX;

    companion object {
        /** The icon of that name in any case, or null for a null or unknown name. */
        fun fromValue(value: String?): NavigationIconName? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
