package com.selrano.descarga.domain.dtos

enum class UiNavigationMenuType {
    CTV_APP_SETTINGS,
    CTV_APP_STICKY,
    MOBILE_APP_CATEGORICAL,
    MOBILE_APP_STICKY;

    companion object {
        /** The menu type of that name, or null for a null or unknown name. */
        fun fromValue(value: String?): UiNavigationMenuType? = values().firstOrNull { it.name == value }
    }
}
