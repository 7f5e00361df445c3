package com.selrano.descarga.app.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the activity hosting the given fragment
 */
class FragmentActivityProvider(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    /**
     * Throws IllegalStateException if called while the fragment is not attached to an activity.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
