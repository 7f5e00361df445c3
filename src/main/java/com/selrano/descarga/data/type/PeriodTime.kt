/*
 * Maps the schema enum PeriodTime to Kotlin constants, with UNKNOWN__ catching any raw value
 * outside DAYS, MONTHS and YEARS.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class PeriodTime(
    val rawValue: String,
) {
    DAYS("DAYS"),
    MONTHS("MONTHS"),
    YEARS("YEARS"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PeriodTime", listOf("DAYS", "MONTHS", "YEARS"))

        /**
         * This is an exact match: "MONTHS" gives MONTHS, while "WEEKS" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PeriodTime = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<PeriodTime> = arrayOf(DAYS, MONTHS, YEARS)
    }
}
