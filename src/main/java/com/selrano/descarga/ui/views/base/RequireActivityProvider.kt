/*
 * Returns the host activity of the given fragment through requireActivity, which throws if the
 * fragment is not attached when invoked.
 */
package com.selrano.descarga.ui.views.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class RequireActivityProvider(private val thisSharedViewModel: Fragment) : Lambda<FragmentActivity>(0),
    kotlin.jvm.functions.Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = thisSharedViewModel.requireActivity()
}
