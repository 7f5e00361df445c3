/*
 * Returns the fragment's host activity on demand; requireActivity throws if the fragment is not
 * attached.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SharedActivityProvider(
    private val thisSharedViewModel: Fragment
) : () -> FragmentActivity {

    override operator fun invoke(): FragmentActivity {

        return thisSharedViewModel.requireActivity()
    }
}
