/*
 * Maps the schema enum PageBlockReason to Kotlin constants, with UNKNOWN__ catching any raw value
 * outside the four known ones.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageBlockReason(
    val rawValue: String,
) {
    GEO_BLOCK("GEO_BLOCK"),
    NOT_FOUND("NOT_FOUND"),
    REQUIRES_REGISTRATION("REQUIRES_REGISTRATION"),
    REQUIRES_SUBSCRIPTION("REQUIRES_SUBSCRIPTION"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PageBlockReason", listOf("GEO_BLOCK", "NOT_FOUND", "REQUIRES_REGISTRATION", "REQUIRES_SUBSCRIPTION"))

        /**
         * This is an exact, case-sensitive match: "GEO_BLOCK" gives GEO_BLOCK, while "GEO-BLOCK"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PageBlockReason = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns the four schema reasons without UNKNOWN__, in the same order as the list in
         * type.
         */
        fun knownValues(): Array<PageBlockReason> = arrayOf(GEO_BLOCK, NOT_FOUND, REQUIRES_REGISTRATION, REQUIRES_SUBSCRIPTION)
    }
}
