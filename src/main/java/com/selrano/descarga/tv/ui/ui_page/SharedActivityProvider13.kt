/*
 * Defers the activity lookup until invoked; calling it while the fragment has no host activity
 * throws IllegalStateException.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SharedActivityProvider13(
    private val thisSharedViewModel: Fragment
) : () -> FragmentActivity {

    override operator fun invoke(): FragmentActivity {

        return thisSharedViewModel.requireActivity()
    }
}
