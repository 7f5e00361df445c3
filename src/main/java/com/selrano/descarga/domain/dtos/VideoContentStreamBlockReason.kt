/*
 * Converts stream block reasons between their wire strings and enum constants. fromValue and
 * toValue are inverses for every constant, because each string is spelled the same as its
 * constant.
 */
package com.selrano.descarga.domain.dtos

enum class VideoContentStreamBlockReason {
    GEO_BLOCK,
    BEFORE_START_DATE,
    AFTER_END_DATE,
    VOD_NOT_ALLOWED,
    NOT_FOUND,
    REQUIRES_REGISTRATION,
    REQUIRES_SUBSCRIPTION,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, "geo_block" or any unlisted string all
         * fall through to UNKNOWN.
         */
        fun fromValue(value: String?) =
            when (value) {
                "GEO_BLOCK" -> GEO_BLOCK
                "BEFORE_START_DATE" -> BEFORE_START_DATE
                "AFTER_END_DATE" -> AFTER_END_DATE
                "VOD_NOT_ALLOWED" -> VOD_NOT_ALLOWED
                "NOT_FOUND" -> NOT_FOUND
                "REQUIRES_REGISTRATION" -> REQUIRES_REGISTRATION
                "REQUIRES_SUBSCRIPTION" -> REQUIRES_SUBSCRIPTION
                else -> UNKNOWN
            }

        /**
         * UNKNOWN takes the else branch and yields "UNKNOWN", so passing that through fromValue
         * returns UNKNOWN again.
         */
        fun toValue(value: VideoContentStreamBlockReason): String {
            return when (value) {
                GEO_BLOCK -> "GEO_BLOCK"
                BEFORE_START_DATE -> "BEFORE_START_DATE"
                AFTER_END_DATE -> "AFTER_END_DATE"
                VOD_NOT_ALLOWED -> "VOD_NOT_ALLOWED"
                NOT_FOUND -> "NOT_FOUND"
                REQUIRES_REGISTRATION -> "REQUIRES_REGISTRATION"
                REQUIRES_SUBSCRIPTION -> "REQUIRES_SUBSCRIPTION"
                else -> "UNKNOWN"
            }
        }
    }
}
