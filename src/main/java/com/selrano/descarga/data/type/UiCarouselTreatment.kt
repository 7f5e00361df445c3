/*
 * Mirrors the GraphQL UiCarouselTreatment enum of four layouts, with UNKNOWN__ absorbing any
 * treatment name outside the schema list.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class UiCarouselTreatment(
    val rawValue: String,
) {
    LANDSCAPE("LANDSCAPE"),
    PORTRAIT("PORTRAIT"),
    HORIZONTAL_LOGO_LIST("HORIZONTAL_LOGO_LIST"),
    SQUARE("SQUARE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UiCarouselTreatment", listOf("LANDSCAPE", "PORTRAIT", "HORIZONTAL_LOGO_LIST", "SQUARE"))

        /**
         * Uses an exact, case-sensitive lookup, so an unlisted value such as "CIRCLE" returns
         * UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String): UiCarouselTreatment = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Holds the four schema treatments only, matching the names in type.
         */
        fun knownValues(): Array<UiCarouselTreatment> = arrayOf(LANDSCAPE, PORTRAIT, HORIZONTAL_LOGO_LIST, SQUARE)
    }
}
