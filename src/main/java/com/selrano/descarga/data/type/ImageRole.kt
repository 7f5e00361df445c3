/*
 * Maps the schema enum ImageRole to Kotlin constants, with UNKNOWN__ catching any raw value
 * outside the seven known ones.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class ImageRole(
    val rawValue: String,
) {
    HORIZONTAL_POSTER("HORIZONTAL_POSTER"),
    VERTICAL_POSTER("VERTICAL_POSTER"),
    SNAPSHOT("SNAPSHOT"),
    LOGO("LOGO"),
    HERO("HERO"),
    BACKGROUND("BACKGROUND"),
    SQUARE("SQUARE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ImageRole", listOf("HORIZONTAL_POSTER", "VERTICAL_POSTER", "SNAPSHOT", "LOGO", "HERO", "BACKGROUND", "SQUARE"))

        /**
         * This is an exact, case-sensitive match: "LOGO" gives LOGO, while "logo" or an empty
         * string gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ImageRole = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns the seven schema roles without UNKNOWN__, in the same order as the list in type.
         */
        fun knownValues(): Array<ImageRole> = arrayOf(HORIZONTAL_POSTER, VERTICAL_POSTER, SNAPSHOT, LOGO, HERO, BACKGROUND, SQUARE)
    }
}
