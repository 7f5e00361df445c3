package com.selrano.descarga.tv.extensions

import androidx.fragment.app.Fragment

/**
 * Removes the player this screen embeds in the container [containerId], if one is there; allowed
 * after the state is saved, as the screen's view is going away.
 */
fun Fragment.removePlayerFragment(containerId: Int) {
    childFragmentManager.findFragmentById(containerId)?.let { player ->
        childFragmentManager
            .beginTransaction()
            .remove(player)
            .commitAllowingStateLoss()
    }
}
