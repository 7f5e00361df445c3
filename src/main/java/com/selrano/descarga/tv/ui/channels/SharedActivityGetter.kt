package com.selrano.descarga.tv.ui.channels

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Getter of the shared activity to be provided to the view model.
 * @param fragment The fragment.
 */
class SharedActivityGetter(private val fragment: Fragment): Function0<FragmentActivity> {
    /**
     * The activity is looked up on each call, not at construction, so this must run only once the
     * fragment is attached; requireActivity throws IllegalStateException otherwise.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
