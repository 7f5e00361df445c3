/*
 * Maps the schema enum EpisodeType to Kotlin constants, with UNKNOWN__ catching any raw value
 * outside the four known ones.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class EpisodeType(
    val rawValue: String,
) {
    EPISODE("EPISODE"),
    PREVIEW("PREVIEW"),
    RECAP("RECAP"),
    SPECIAL("SPECIAL"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("EpisodeType", listOf("EPISODE", "PREVIEW", "RECAP", "SPECIAL"))

        /**
         * This is an exact, case-sensitive match: "RECAP" gives RECAP, while "Recap" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): EpisodeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<EpisodeType> = arrayOf(EPISODE, PREVIEW, RECAP, SPECIAL)
    }
}
