/*
 * Reads three boolean flags from the host activity's intent into fields for subclasses, lets them
 * clear those flags, and navigates with safeNavigate on the fragment's nav controller. Subclasses
 * call getInitialValues() to load isVixPlus, isFromLogOut and isFromAuth, and resetValues() to set
 * all three to false. The Glide request manager is injected by Koin, and the navigation view model
 * is shared with the activity.
 */
package com.selrano.descarga.ui.views.base

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.BaseFragment
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseLivePlusInitialScreenFragment<VB : ViewBinding> : BaseFragment<VB>() {

    companion object {
        private const val EXTRA_IS_PLUS_SCHEDULE = "is_vix_plus"
        private const val EXTRA_IS_FROM_LOG_OUT = "is_from_log_out"
        private const val EXTRA_IS_FROM_AUTH = "is_from_auth"
    }

    protected val glideRequestManager: RequestManager by inject()
    protected val navigationViewModel: NavigationViewModel by sharedViewModel()

    override val fragmentFingerprint: FragmentFingerprint get() {
        return FragmentFingerprint(
            name = "BaseLivePlusInitialScreenFragment",
        )
    }

    protected var isVixPlus = false
    /**
     * Starts true, like its intent fallback, so with no activity or intent it stays true while the
     * other two flags stay false.
     */
    protected var isFromLogOut = true
    var isFromAuth = false

    protected fun getInitialValues() {
        activity?.intent?.let {
            isVixPlus = it.getBooleanExtra(EXTRA_IS_PLUS_SCHEDULE, false)
            isFromLogOut = it.getBooleanExtra(EXTRA_IS_FROM_LOG_OUT, true)
            isFromAuth = it.getBooleanExtra(EXTRA_IS_FROM_AUTH, false)
        }
    }

    protected fun resetValues() {
        isFromLogOut = false
        isVixPlus = false
        isFromAuth = false
    }

    fun navigateToSplash(directions: NavDirections) {
        findNavController().safeNavigate(directions)
    }
}
