/*
 * Maps the ContentBlockReason GraphQL enum to Kotlin constants for Apollo: type describes the
 * schema enum, safeValueOf decodes raw strings, and knownValues lists the eight real reasons
 * without the fallback.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class ContentBlockReason(
    val rawValue: String
) {
  GEO_BLOCK("GEO_BLOCK"),
  BEFORE_START_DATE("BEFORE_START_DATE"),
  AFTER_END_DATE("AFTER_END_DATE"),
  VOD_NOT_ALLOWED("VOD_NOT_ALLOWED"),
  NOT_FOUND("NOT_FOUND"),
  REQUIRES_REGISTRATION("REQUIRES_REGISTRATION"),
  REQUIRES_SUBSCRIPTION("REQUIRES_SUBSCRIPTION"),
  CHANNEL_OFF_SCHEDULE("CHANNEL_OFF_SCHEDULE"),
  /**
   * Special value representing any values that are unknown to the current model, used as a fallback
   * in [safeValueOf].
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the eight schema names only; UNKNOWN__ is not one of them, so the descriptor matches
     * what the server can send.
     */
    val type: EnumType = EnumType(
      name = "ContentBlockReason",
      values = listOf(
          "GEO_BLOCK",
          "BEFORE_START_DATE",
          "AFTER_END_DATE",
          "VOD_NOT_ALLOWED",
          "NOT_FOUND",
          "REQUIRES_REGISTRATION",
          "REQUIRES_SUBSCRIPTION",
          "CHANNEL_OFF_SCHEDULE"
      )
    )

    /**
     * values() includes UNKNOWN__, so any string with no exact, case-sensitive match, such as
     * "geo_block", falls back to it.
     */
    fun safeValueOf(rawValue: String): ContentBlockReason = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
    fun knownValues(): Array<ContentBlockReason> = arrayOf(
        GEO_BLOCK,
        BEFORE_START_DATE,
        AFTER_END_DATE,
        VOD_NOT_ALLOWED,
        NOT_FOUND,
        REQUIRES_REGISTRATION,
        REQUIRES_SUBSCRIPTION,
        CHANNEL_OFF_SCHEDULE
    )
  }
}
