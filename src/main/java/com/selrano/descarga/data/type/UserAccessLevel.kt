/*
 * Mirrors the GraphQL UserAccessLevel enum of three tiers, with UNKNOWN__ for any tier name the
 * schema list lacks.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class UserAccessLevel(
    val rawValue: String,
) {
    ANONYMOUS("ANONYMOUS"),
    FREE("FREE"),
    SUBSCRIBER("SUBSCRIBER"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UserAccessLevel", listOf("ANONYMOUS", "FREE", "SUBSCRIBER"))

        /**
         * Finds the constant whose rawValue equals the input exactly; "Subscriber" has the wrong
         * case and gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): UserAccessLevel = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<UserAccessLevel> = arrayOf(ANONYMOUS, FREE, SUBSCRIBER)
    }
}
