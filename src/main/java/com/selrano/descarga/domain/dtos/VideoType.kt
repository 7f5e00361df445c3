package com.selrano.descarga.domain.dtos

enum class VideoType {
    UNKNOWN,
    MOVIE,
    EPISODE,
    EXTRA,
    SERIES,
    NEWS,
    VOD,
    EPG_LIVE,
    LIVE_EVENT,
    LIVE_SPORTS,
    SPORTS_VOD,
    STATION;

    companion object {
        /**
         * Case-sensitive exact match on the constant name; null or any unlisted text gives
         * UNKNOWN.
         */
        fun fromValue(value: String?): VideoType =
            values().firstOrNull { it != UNKNOWN && it.name == value } ?: UNKNOWN

        /**
         * The constant's name; null gives "UNKNOWN", so fromValue(toValue(x)) returns x.
         */
        fun toValue(value: VideoType?): String = (value ?: UNKNOWN).name
    }
}
