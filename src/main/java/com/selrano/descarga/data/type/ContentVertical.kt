/*
 * Maps the schema enum ContentVertical to Kotlin constants, with UNKNOWN__ catching any raw value
 * outside the four known ones.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class ContentVertical(
    val rawValue: String,
) {
    ENTERTAINMENT("ENTERTAINMENT"),
    NEWS("NEWS"),
    SPORTS("SPORTS"),
    KIDS("KIDS"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ContentVertical", listOf("ENTERTAINMENT", "NEWS", "SPORTS", "KIDS"))

        /**
         * This is an exact, case-sensitive match: "NEWS" gives NEWS, while "news" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ContentVertical = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<ContentVertical> = arrayOf(ENTERTAINMENT, NEWS, SPORTS, KIDS)
    }
}
