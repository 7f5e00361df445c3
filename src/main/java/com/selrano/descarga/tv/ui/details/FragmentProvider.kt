/*
 * Wraps a fixed Fragment as a lambda that returns the same instance on every call.
 */
package com.selrano.descarga.tv.ui.details

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val thisViewModel: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModel
    }
}
