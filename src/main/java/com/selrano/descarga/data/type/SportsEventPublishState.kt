/*
 * Mirrors the GraphQL SportsEventPublishState enum of three states, with UNKNOWN__ for any value
 * outside that list.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class SportsEventPublishState(
    val rawValue: String,
) {
    SCHEDULED("SCHEDULED"),
    LIVE("LIVE"),
    ENDED("ENDED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the three schema names; UNKNOWN__ is left out here and in knownValues.
         */
        val type: EnumType = EnumType("SportsEventPublishState", listOf("SCHEDULED", "LIVE", "ENDED"))

        /**
         * Falls back to UNKNOWN__ when nothing matches; for example "Live" differs in case from
         * LIVE.
         */
        fun safeValueOf(rawValue: String): SportsEventPublishState = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<SportsEventPublishState> = arrayOf(SCHEDULED, LIVE, ENDED)
    }
}
