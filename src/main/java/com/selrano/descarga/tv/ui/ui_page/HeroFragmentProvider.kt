/*
 * Hands back the fragment it was built with on every call; since Fragment is a
 * ViewModelStoreOwner, it can feed the owner lambdas used here.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class HeroFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
