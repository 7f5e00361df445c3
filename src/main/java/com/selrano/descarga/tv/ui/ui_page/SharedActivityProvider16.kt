/*
 * Lazily yields the fragment's activity; it must be invoked only while the fragment is attached,
 * or requireActivity throws.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SharedActivityProvider16(
    private val thisSharedViewModel: Fragment
) : () -> FragmentActivity {

    override operator fun invoke(): FragmentActivity {

        return thisSharedViewModel.requireActivity()
    }
}
