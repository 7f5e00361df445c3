/*
 * Maps the schema enum ExtraType to Kotlin constants, with UNKNOWN__ catching any raw value
 * outside the five known ones.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class ExtraType(
    val rawValue: String,
) {
    TRAILER("TRAILER"),
    CLIP("CLIP"),
    BEHIND_THE_SCENES("BEHIND_THE_SCENES"),
    INTERVIEW("INTERVIEW"),
    BONUS("BONUS"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ExtraType", listOf("TRAILER", "CLIP", "BEHIND_THE_SCENES", "INTERVIEW", "BONUS"))

        /**
         * This is an exact, case-sensitive match: "BONUS" gives BONUS, while "bonus" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ExtraType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Leaves out UNKNOWN__, matching the name list in type.
         */
        fun knownValues(): Array<ExtraType> = arrayOf(TRAILER, CLIP, BEHIND_THE_SCENES, INTERVIEW, BONUS)
    }
}
