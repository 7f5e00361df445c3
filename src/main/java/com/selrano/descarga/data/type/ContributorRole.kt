/*
 * Maps the schema enum ContributorRole to Kotlin constants, with UNKNOWN__ catching any raw value
 * outside the five known ones.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class ContributorRole(
    val rawValue: String,
) {
    ACTOR("ACTOR"),
    DIRECTOR("DIRECTOR"),
    PRODUCER("PRODUCER"),
    WRITER("WRITER"),
    HOST("HOST"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ContributorRole", listOf("ACTOR", "DIRECTOR", "PRODUCER", "WRITER", "HOST"))

        /**
         * This is an exact match over every constant: "HOST" gives HOST, while "Host" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ContributorRole = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Leaves out UNKNOWN__, matching the name list in type.
         */
        fun knownValues(): Array<ContributorRole> = arrayOf(ACTOR, DIRECTOR, PRODUCER, WRITER, HOST)
    }
}
