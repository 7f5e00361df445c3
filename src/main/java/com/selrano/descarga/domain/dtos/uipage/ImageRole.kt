package com.selrano.descarga.domain.dtos.uipage

/**
 * The API's image roles, matched on the exact constant name; anything else is UNKNOWN.
 */
enum class ImageRole {
    HORIZONTAL_POSTER,
    VERTICAL_POSTER,
    HERO_POSTER,
    HORIZONTAL_HERO,
    SNAPSHOT,
    SERIES_COVER_ART,
    LOGO,
    UNKNOWN;

    companion object {
        fun fromValue(value: String?): ImageRole =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
