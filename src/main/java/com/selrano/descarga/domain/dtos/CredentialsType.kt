package com.selrano.descarga.domain.dtos

/**
 * Whether the stored credentials belong to a signed-in user. Anonymous tokens and anything
 * unrecognised read as UNKNOWN.
 */
enum class CredentialsType {
    LOGGED_IN,
    UNKNOWN;

    companion object {
        fun fromValue(value: String?): CredentialsType =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
