/*
 * Supplies the fragment's host activity lazily, and requireActivity throws IllegalStateException
 * if the fragment is unattached at call time.
 */
package com.selrano.descarga.tv.ui.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class RequireActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
