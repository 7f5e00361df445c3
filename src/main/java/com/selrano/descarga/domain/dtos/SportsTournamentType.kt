package com.selrano.descarga.domain.dtos

/**
 * Stored by constant name; null or unlisted names give UNKNOWN.
 */
enum class SportsTournamentType {
    LEAGUE,
    CUP,
    FRIENDLY,
    UNKNOWN;

    companion object {
        fun fromValue(value: String?): SportsTournamentType =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
