package com.selrano.descarga.domain.dtos

/**
 * The API's episode type; unlisted or missing values give UNKNOWN.
 */
enum class EpisodeType {
    FULL,
    CLIP,
    SPECIAL,
    UNKNOWN;

    companion object {
        fun fromValue(value: String?): EpisodeType =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
