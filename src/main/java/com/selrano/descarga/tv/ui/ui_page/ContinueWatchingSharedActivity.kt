/*
 * Returns the activity hosting the wrapped fragment; requireActivity throws IllegalStateException
 * if the fragment is not attached when invoke runs.
 */
package com.selrano.descarga.tv.ui.ui_page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function0

class ContinueWatchingSharedActivity(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
