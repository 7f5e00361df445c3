/*
 * Mirrors the GraphQL SubscriptionState enum of six lifecycle states, with UNKNOWN__ covering any
 * raw string the schema list below lacks.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionState(
    val rawValue: String,
) {
    ACTIVE("ACTIVE"),
    CANCELLED("CANCELLED"),
    EXPIRED("EXPIRED"),
    IN_GRACE_PERIOD("IN_GRACE_PERIOD"),
    ON_HOLD("ON_HOLD"),
    PAUSED("PAUSED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SubscriptionState", listOf("ACTIVE", "CANCELLED", "EXPIRED", "IN_GRACE_PERIOD", "ON_HOLD", "PAUSED"))

        /**
         * Scans every constant for an exact rawValue match; for example "PAUSED" gives PAUSED,
         * while "paused" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SubscriptionState = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Returns the six schema states in declaration order, leaving out UNKNOWN__.
         */
        fun knownValues(): Array<SubscriptionState> = arrayOf(ACTIVE, CANCELLED, EXPIRED, IN_GRACE_PERIOD, ON_HOLD, PAUSED)
    }
}
