/*
 * Gives back the same fragment it was built with on every call.
 */
package com.selrano.descarga.ui.views.base

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
