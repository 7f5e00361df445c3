package com.selrano.descarga.tv.interfaces

/**
 * What the main screen asks of the screen shown in its tab area to route the remote's keys
 * between that screen and the side menu.
 */
interface MainScreenFragmentContract {

    /** The key that would open the menu. */
    enum class ActionToOpenMenu {
        BACK,
        LEFT
    }

    fun isSafeToOpenMenu(action: ActionToOpenMenu): Boolean

    fun getCurrentRowPosition(): Int

    fun performActionAfterBack()

    fun isInTopRow(): Boolean

    fun isInBottomRow(): Boolean

    fun isHeroTarget(): Boolean

    fun restoreFocus()

    fun menuToggleChanged(isOpen: Boolean)
}
