package com.selrano.descarga.tv.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * Removes the child fragment held in the container [containerId] (the inline player), allowing
 * state loss since this runs while the view is torn down.
 */
fun Fragment.removePlayerFragment(@IdRes containerId: Int) {
    childFragmentManager.findFragmentById(containerId)?.let { playerFragment ->
        childFragmentManager.beginTransaction()
            .remove(playerFragment)
            .commitAllowingStateLoss()
    }
}
