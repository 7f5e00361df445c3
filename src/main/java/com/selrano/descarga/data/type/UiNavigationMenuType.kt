/*
 * Mirrors the GraphQL UiNavigationMenuType enum, whose four menu kinds are split by CTV and mobile
 * prefixes, with UNKNOWN__ for any menu type outside that list.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class UiNavigationMenuType(
    val rawValue: String,
) {
    CTV_APP_SETTINGS("CTV_APP_SETTINGS"),
    CTV_APP_STICKY("CTV_APP_STICKY"),
    MOBILE_APP_CATEGORICAL("MOBILE_APP_CATEGORICAL"),
    MOBILE_APP_STICKY("MOBILE_APP_STICKY"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UiNavigationMenuType", listOf("CTV_APP_SETTINGS", "CTV_APP_STICKY", "MOBILE_APP_CATEGORICAL", "MOBILE_APP_STICKY"))

        /**
         * Compares rawValue exactly across all constants, including UNKNOWN__; "MOBILE_APP_STICKY"
         * maps directly, while a new menu name falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): UiNavigationMenuType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns the four schema menu types in the same order as the names in type.
         */
        fun knownValues(): Array<UiNavigationMenuType> = arrayOf(CTV_APP_SETTINGS, CTV_APP_STICKY, MOBILE_APP_CATEGORICAL, MOBILE_APP_STICKY)
    }
}
