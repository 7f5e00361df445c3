package com.selrano.descarga.tv.ui.channels

import androidx.fragment.app.Fragment

/**
 * Provider of the fragment to support inject by lazy view model.
 * @param fragment The fragment.
 */
class FragmentProvider(
    private val fragment: Fragment
): Function0<Fragment> {
    /**
     * Always returns the same fragment given at construction.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
