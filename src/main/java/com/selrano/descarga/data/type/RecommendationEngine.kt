package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class RecommendationEngine(
    val rawValue: String
) {
  VIDORA("VIDORA"),
  SPECTATOR("SPECTATOR"),
  MANUAL("MANUAL"),
  /**
   * Special value representing any values that are unknown to the current model, used as a fallback
   * in [safeValueOf].
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RecommendationEngine",
      values = listOf(
          "VIDORA",
          "SPECTATOR",
          "MANUAL"
      )
    )

    /**
     * A differently cased or unlisted name, e.g. "manual", maps to UNKNOWN__. valueOf would throw
     * IllegalArgumentException instead.
     */
    fun safeValueOf(rawValue: String): RecommendationEngine = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
    /**
     * Excludes UNKNOWN__.
     */
    fun knownValues(): Array<RecommendationEngine> = arrayOf(
        VIDORA,
        SPECTATOR,
        MANUAL
    )
  }
}
