/*
 * Lists the badges an item can carry and converts each one to and from its wire string, which is
 * spelled exactly like the constant name.
 */
package com.selrano.descarga.domain.dtos

enum class BadgeType {
    UNKNOWN,
    VIX_PLUS,
    FREE_EPISODES,
    FREE_EPISODE,
    NEW_EPISODES,
    AD_SUPPORTED,
    FREE;

    companion object {
        /**
         * Matching is exact and case-sensitive. Null, unmatched text and the string "UNKNOWN" all
         * yield UNKNOWN, so a newly added constant also needs a branch here.
         */
        fun fromValue(value: String?): BadgeType {
            return when (value) {
                "VIX_PLUS" -> VIX_PLUS
                "FREE_EPISODES" -> FREE_EPISODES
                "FREE_EPISODE" -> FREE_EPISODE
                "NEW_EPISODES" -> NEW_EPISODES
                "AD_SUPPORTED" -> AD_SUPPORTED
                "FREE" -> FREE
                else -> UNKNOWN
            }
        }

        /**
         * Null and UNKNOWN both fall to the else branch. A new constant without its own branch
         * would also be silently written as "UNKNOWN".
         */
        fun toValue(value: BadgeType?): String {
            return when (value) {
                VIX_PLUS -> "VIX_PLUS"
                FREE_EPISODES -> "FREE_EPISODES"
                FREE_EPISODE -> "FREE_EPISODE"
                NEW_EPISODES -> "NEW_EPISODES"
                AD_SUPPORTED -> "AD_SUPPORTED"
                FREE -> "FREE"
                else -> "UNKNOWN"
            }
        }
    }
}
