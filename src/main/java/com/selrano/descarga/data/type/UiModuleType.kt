/*
 * Maps the UiModuleType GraphQL enum, naming the kinds of UI module, for Apollo. Three lists must
 * hold the same set: the enum constants, the names in type, and knownValues; a constant added only
 * to the enum would still be found by safeValueOf, because it searches values(), yet be missing
 * from the schema descriptor and from knownValues.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.EnumType

enum class UiModuleType(
    val rawValue: String
) {
  VIDEO_CAROUSEL("VIDEO_CAROUSEL"),
  PAGE_CAROUSEL("PAGE_CAROUSEL"),
  LIVE_VIDEO_CAROUSEL("LIVE_VIDEO_CAROUSEL"),
  SPORTS_EVENT_CAROUSEL("SPORTS_EVENT_CAROUSEL"),
  HERO_CAROUSEL("HERO_CAROUSEL"),
  CONTINUE_WATCHING_CAROUSEL("CONTINUE_WATCHING_CAROUSEL"),
  TOURNAMENT_SPLASH_HERO("TOURNAMENT_SPLASH_HERO"),
  COPY("COPY"),
  TRENDING_NOW_CAROUSEL("TRENDING_NOW_CAROUSEL"),
  RECOMMENDED_FOR_YOU_CAROUSEL("RECOMMENDED_FOR_YOU_CAROUSEL"),
  INLINE_PAGE("INLINE_PAGE"),
  INLINE_PROMO("INLINE_PROMO"),
  ACCOUNT_CREATION("ACCOUNT_CREATION"),
  ACCOUNT_SUCCESS("ACCOUNT_SUCCESS"),
  ACCOUNT_LINKING("ACCOUNT_LINKING"),
  PROFILE("PROFILE"),
  REGISTRATION_WALL("REGISTRATION_WALL"),
  PLAYBACK_PAYWALL("PLAYBACK_PAYWALL"),
  /**
   * Special value representing any values that are unknown to the current model, used as a fallback
   * in [safeValueOf].
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Eighteen schema names, matching the constants above minus UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "UiModuleType",
      values = listOf(
          "VIDEO_CAROUSEL",
          "PAGE_CAROUSEL",
          "LIVE_VIDEO_CAROUSEL",
          "SPORTS_EVENT_CAROUSEL",
          "HERO_CAROUSEL",
          "CONTINUE_WATCHING_CAROUSEL",
          "TOURNAMENT_SPLASH_HERO",
          "COPY",
          "TRENDING_NOW_CAROUSEL",
          "RECOMMENDED_FOR_YOU_CAROUSEL",
          "INLINE_PAGE",
          "INLINE_PROMO",
          "ACCOUNT_CREATION",
          "ACCOUNT_SUCCESS",
          "ACCOUNT_LINKING",
          "PROFILE",
          "REGISTRATION_WALL",
          "PLAYBACK_PAYWALL"
      )
    )

    /**
     * Scans all nineteen constants in declaration order and stops at the first exact match; "COPY"
     * gives COPY, while "Copy" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UiModuleType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
    /**
     * Builds a fresh array on each call, omitting UNKNOWN__, so it lists the eighteen real module
     * types.
     */
    fun knownValues(): Array<UiModuleType> = arrayOf(
        VIDEO_CAROUSEL,
        PAGE_CAROUSEL,
        LIVE_VIDEO_CAROUSEL,
        SPORTS_EVENT_CAROUSEL,
        HERO_CAROUSEL,
        CONTINUE_WATCHING_CAROUSEL,
        TOURNAMENT_SPLASH_HERO,
        COPY,
        TRENDING_NOW_CAROUSEL,
        RECOMMENDED_FOR_YOU_CAROUSEL,
        INLINE_PAGE,
        INLINE_PROMO,
        ACCOUNT_CREATION,
        ACCOUNT_SUCCESS,
        ACCOUNT_LINKING,
        PROFILE,
        REGISTRATION_WALL,
        PLAYBACK_PAYWALL
    )
  }
}
