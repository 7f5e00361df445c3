/*
 * Mirrors the GraphQL SeriesSubType enum, and UNKNOWN__ absorbs any server value outside the three
 * listed names.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class SeriesSubType(
    val rawValue: String,
) {
    TV_SERIES("TV_SERIES"),
    NOVELA("NOVELA"),
    NEWS("NEWS"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SeriesSubType", listOf("TV_SERIES", "NOVELA", "NEWS"))

        /**
         * Matches rawValue exactly and case-sensitively, so "novela" yields UNKNOWN__ instead of
         * throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): SeriesSubType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<SeriesSubType> = arrayOf(TV_SERIES, NOVELA, NEWS)
    }
}
