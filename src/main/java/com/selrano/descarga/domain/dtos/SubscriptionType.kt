/*
 * Two subscription kinds with string conversion. fromValue turns null or unknown text into AVOD,
 * and toValue's exhaustive when must be updated whenever a constant is added.
 */
package com.selrano.descarga.domain.dtos

enum class SubscriptionType {
    SVOD, AVOD;

    companion object {
        fun fromValue(value: String?): SubscriptionType {
            return when (value) {
                "SVOD" -> SVOD
                "AVOD" -> AVOD
                else -> AVOD
            }
        }

        fun toValue(value: SubscriptionType): String {
            return when (value) {
                SVOD -> "SVOD"
                AVOD -> "AVOD"
            }
        }
    }
}
