/*
 * Reduces a possibly null badge list to the single badge variant to show, depending on whether the
 * user is subscribed.
 */
package com.selrano.descarga.helpers

import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.ui.views.BadgeViewVariantType

object BadgeTagHelper {
    fun getBadgeViewVariant(isUserSubscribed: Boolean, badges: List<BadgeType>?): BadgeViewVariantType {
        if (badges.isNullOrEmpty()) return BadgeViewVariantType.NONE

        // Check order sets priority and the first match wins. Subscribers only ever get
        // NEW_EPISODES, while others check VIX_PLUS, FREE_EPISODES, FREE_EPISODE, NEW_EPISODES,
        // then FREE, so a non-subscriber with [FREE, VIX_PLUS] sees VIX_PLUS.
        if (isUserSubscribed) {
            if (badges.contains(BadgeType.NEW_EPISODES)) {
                return BadgeViewVariantType.NEW_EPISODES
            }
        } else {
            if (badges.contains(BadgeType.VIX_PLUS)) {
                return BadgeViewVariantType.VIX_PLUS
            }

            if (badges.contains(BadgeType.FREE_EPISODES)) {
                return BadgeViewVariantType.FREE_EPISODES
            }

            if (badges.contains(BadgeType.FREE_EPISODE)) {
                return BadgeViewVariantType.FREE_EPISODE
            }

            if (badges.contains(BadgeType.NEW_EPISODES)) {
                return BadgeViewVariantType.NEW_EPISODES
            }

            if (badges.contains(BadgeType.FREE)) {
                return BadgeViewVariantType.FREE
            }
        }

        return BadgeViewVariantType.NONE
    }
}
