package com.selrano.descarga.tv.ui.channels

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Getter of the shared activity to be provided to the view model.
 * @param fragment The fragment.
 */
class NavigationSharedActivityGetter(private val fragment: Fragment): Function0<FragmentActivity> {
    /**
     * Valid only while the fragment is attached; requireActivity throws IllegalStateException
     * before attachment or after detachment.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
