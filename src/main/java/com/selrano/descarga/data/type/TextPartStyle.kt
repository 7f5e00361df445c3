package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class TextPartStyle(
    val rawValue: String
) {
  STRONG("STRONG"),
  STRIKETHROUGH("STRIKETHROUGH"),
  /**
   * Special value representing any values that are unknown to the current model, used as a fallback
   * in [safeValueOf].
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "TextPartStyle",
      values = listOf(
          "STRONG",
          "STRIKETHROUGH"
      )
    )

    /**
     * A style this build does not list still decodes, as UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TextPartStyle = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
    /**
     * Only STRONG and STRIKETHROUGH, with UNKNOWN__ excluded.
     */
    fun knownValues(): Array<TextPartStyle> = arrayOf(
        STRONG,
        STRIKETHROUGH
    )
  }
}
