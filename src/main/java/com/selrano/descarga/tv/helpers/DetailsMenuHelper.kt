package com.selrano.descarga.tv.helpers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The entries of the details screen menu. An item holds its title and icon resources (-1 when it
 * has none), what it does, and whether it can be selected.
 */
object DetailsMenuHelper {

    enum class MenuItemType {
        PLAY_NOW,
        CONTINUE_WATCHING,
        PLAY_FROM_BEGINNING,
        SIMILAR,
        EPISODES,
        EXTRAS,
        DETAILS
    }

    data class DetailsMenuItem(
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        val type: MenuItemType,
        val isEnabled: Boolean
    )
}
