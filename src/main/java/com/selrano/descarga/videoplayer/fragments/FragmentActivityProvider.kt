/*
 * Wraps a Fragment as a function that returns its host activity; requireActivity throws when the
 * fragment has no attached activity.
 */
package com.selrano.descarga.videoplayer.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
