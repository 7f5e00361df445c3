/*
 * Mirrors the GraphQL VersionStatus enum of three upgrade levels, with UNKNOWN__ standing in for
 * any status outside that list.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class VersionStatus(
    val rawValue: String,
) {
    SUPPORTED("SUPPORTED"),
    RECOMMEND_UPGRADE("RECOMMEND_UPGRADE"),
    REQUIRE_UPGRADE("REQUIRE_UPGRADE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("VersionStatus", listOf("SUPPORTED", "RECOMMEND_UPGRADE", "REQUIRE_UPGRADE"))

        /**
         * Performs an exact rawValue match, so "REQUIRE_UPGRADE" maps directly and any other
         * spelling returns UNKNOWN__ without throwing.
         */
        fun safeValueOf(rawValue: String): VersionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<VersionStatus> = arrayOf(SUPPORTED, RECOMMEND_UPGRADE, REQUIRE_UPGRADE)
    }
}
