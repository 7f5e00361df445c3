package com.selrano.descarga.presentation.models.video

/** The kind of title being played, for tracking; named as the catalog's video types. */
enum class ContentType {
    MOVIE,
    EPISODE,
    SERIES,
    EXTRA,
    UNKNOWN;

    companion object {
        /** Unknown or null text gives UNKNOWN. */
        fun fromValue(value: String?): ContentType = values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
