/*
 * Maps the SourceSubscription GraphQL enum for Apollo; a raw string goes through safeValueOf to a
 * constant, and knownValues gives the nine constants that type also names.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class SourceSubscription(
    val rawValue: String
) {
  GOOGLE_PLAY("GOOGLE_PLAY"),
  APPLE_PAY("APPLE_PAY"),
  BANGO("BANGO"),
  ROKU_PAY("ROKU_PAY"),
  AMAZON_APP_STORE("AMAZON_APP_STORE"),
  CONEKTA("CONEKTA"),
  SAMSUNG("SAMSUNG"),
  TMOBILE("TMOBILE"),
  MARKET_ONE("MARKET_ONE"),
  /**
   * Special value representing any values that are unknown to the current model, used as a fallback
   * in [safeValueOf].
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "SourceSubscription",
      values = listOf(
          "GOOGLE_PLAY",
          "APPLE_PAY",
          "BANGO",
          "ROKU_PAY",
          "AMAZON_APP_STORE",
          "CONEKTA",
          "SAMSUNG",
          "TMOBILE",
          "MARKET_ONE"
      )
    )

    /**
     * Any string not equal to some constant's rawValue becomes UNKNOWN__ rather than an exception,
     * so decoding does not fail on unmapped values.
     */
    fun safeValueOf(rawValue: String): SourceSubscription = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
    /**
     * Excludes UNKNOWN__, so callers iterate only the nine real sources.
     */
    fun knownValues(): Array<SourceSubscription> = arrayOf(
        GOOGLE_PLAY,
        APPLE_PAY,
        BANGO,
        ROKU_PAY,
        AMAZON_APP_STORE,
        CONEKTA,
        SAMSUNG,
        TMOBILE,
        MARKET_ONE
    )
  }
}
