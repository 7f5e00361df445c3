/*
 * Mirrors the GraphQL VideoType enum of eleven content kinds, including live, sports and on-demand
 * variants, with UNKNOWN__ for any kind outside the schema list.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class VideoType(
    val rawValue: String,
) {
    MOVIE("MOVIE"),
    EPISODE("EPISODE"),
    EXTRA("EXTRA"),
    SERIES("SERIES"),
    NEWS("NEWS"),
    VOD("VOD"),
    EPG_LIVE("EPG_LIVE"),
    LIVE_EVENT("LIVE_EVENT"),
    LIVE_SPORTS("LIVE_SPORTS"),
    SPORTS_VOD("SPORTS_VOD"),
    STATION("STATION"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("VideoType", listOf("MOVIE", "EPISODE", "EXTRA", "SERIES", "NEWS", "VOD", "EPG_LIVE", "LIVE_EVENT", "LIVE_SPORTS", "SPORTS_VOD", "STATION"))

        /**
         * Walks all constants for an exact rawValue match; "EPG_LIVE" gives EPG_LIVE, while "EPG"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): VideoType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Keeps the eleven schema kinds in declaration order, without UNKNOWN__.
         */
        fun knownValues(): Array<VideoType> = arrayOf(MOVIE, EPISODE, EXTRA, SERIES, NEWS, VOD, EPG_LIVE, LIVE_EVENT, LIVE_SPORTS, SPORTS_VOD, STATION)
    }
}
