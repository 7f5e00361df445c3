/*
 * Lazily supplies the fragment's host activity; requireActivity throws when the fragment is not
 * attached.
 */
package com.selrano.descarga.videoplayer.dialogs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
