package com.selrano.descarga.data.entities.uipage

/**
 * The editorial vertical a video belongs to. Stored by name; unknown names read as UNKNOWN.
 */
enum class ContentVerticalEntity {
    ENTERTAINMENT,
    NEWS,
    SPORTS,
    UNKNOWN;

    companion object {
        fun safeValueOf(value: String?): ContentVerticalEntity =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
