/*
 * Names the badge layouts a card can show.
 */
package com.selrano.descarga.ui.views

enum class BadgeViewVariantType {
    NONE,
    VIX_PLUS,
    NEW_EPISODES,
    NEW_EPISODES_AND_ADS,
    WITH_ADS,
    FREE_EPISODES,
    FREE_EPISODE,
    FREE
}
