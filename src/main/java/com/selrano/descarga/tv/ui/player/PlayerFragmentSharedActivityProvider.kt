package com.selrano.descarga.tv.ui.player

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the hosting activity as the owner of the
 * Koin shared ViewModels used by the fragment.
 */
class PlayerFragmentSharedActivityProvider(private val fragment: Fragment) :
    () -> FragmentActivity {
    /**
     * requireActivity throws IllegalStateException unless the fragment is attached, so call this
     * only while attached.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
