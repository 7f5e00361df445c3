/*
 * Supplies the hosting activity lazily via requireActivity, which throws when called before attach
 * or after detach.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SharedActivityProvider10(
    private val thisSharedViewModel: Fragment
) : () -> FragmentActivity {

    override operator fun invoke(): FragmentActivity {

        return thisSharedViewModel.requireActivity()
    }
}
