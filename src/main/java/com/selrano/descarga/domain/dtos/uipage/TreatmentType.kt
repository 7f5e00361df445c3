package com.selrano.descarga.domain.dtos.uipage

/**
 * How a carousel is drawn, named as the API's UiCarouselTreatment. safeValueOf gives UNKNOWN for
 * any other name.
 */
enum class TreatmentType {
    LANDSCAPE,
    PORTRAIT,
    HORIZONTAL_LOGO_LIST,
    UNKNOWN;

    companion object {
        fun safeValueOf(value: String?): TreatmentType =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
