package com.selrano.descarga.domain.dtos

/**
 * A series' sub-type as the API names it; anything else is UNKNOWN.
 */
enum class SeriesTypeDto {
    TV_SERIES,
    NOVELA,
    NEWS,
    UNKNOWN;

    companion object {
        fun fromValue(value: String?): SeriesTypeDto =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
