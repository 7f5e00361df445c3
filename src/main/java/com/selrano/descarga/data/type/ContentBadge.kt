/*
 * Maps the ContentBadge GraphQL enum for Apollo: type names the schema enum and its six values,
 * safeValueOf turns a raw response string into a constant, and knownValues returns every constant
 * except the UNKNOWN__ fallback.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class ContentBadge(
    val rawValue: String
) {
  VIX_PLUS("VIX_PLUS"),
  FREE_EPISODES("FREE_EPISODES"),
  FREE_EPISODE("FREE_EPISODE"),
  NEW_EPISODES("NEW_EPISODES"),
  AD_SUPPORTED("AD_SUPPORTED"),
  FREE("FREE"),
  /**
   * Special value representing any values that are unknown to the current model, used as a fallback
   * in [safeValueOf].
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ContentBadge",
      values = listOf(
          "VIX_PLUS",
          "FREE_EPISODES",
          "FREE_EPISODE",
          "NEW_EPISODES",
          "AD_SUPPORTED",
          "FREE"
      )
    )

    /**
     * Case-sensitive linear scan of all constants, so "FREE" gives FREE but "free" gives UNKNOWN__
     * instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): ContentBadge = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
    fun knownValues(): Array<ContentBadge> = arrayOf(
        VIX_PLUS,
        FREE_EPISODES,
        FREE_EPISODE,
        NEW_EPISODES,
        AD_SUPPORTED,
        FREE
    )
  }
}
