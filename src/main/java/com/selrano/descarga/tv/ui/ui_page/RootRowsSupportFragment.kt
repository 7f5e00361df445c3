package com.selrano.descarga.tv.ui.ui_page

import androidx.leanback.app.RowsSupportFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.presentation.viewmodels.config.ConfigViewModel
import com.selrano.descarga.tv.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Leanback rows fragment at the root of the UI page screens (its layout is the app's
 * lb_rows_fragment). It gives them the shared app configuration and the checks and walls of
 * blocked videos.
 */
open class RootRowsSupportFragment : RowsSupportFragment() {

    protected val configViewModel: ConfigViewModel by sharedViewModel()

    private val preferencesRepository: PreferencesRepository by inject()

    open fun getFragmentFingerprint(): FragmentFingerprint? = null

    /**
     * Waits, [period] ms at a time and at most [maxDelay] ms, while [condition] is false.
     */
    suspend fun waitForCondition(maxDelay: Long, period: Long, condition: () -> Boolean) {
        var waited = 0L
        while (!condition() && waited < maxDelay) {
            delay(period)
            waited += period
        }
    }

    /**
     * Keeps [path] so the user comes back to it after signing in or subscribing.
     */
    fun saveDeepLinkPath(path: String) {
        lifecycleScope.launch {
            preferencesRepository.savePostAuthenticationDeepLinkPath(path)
        }
    }

    fun showRegistrationWallDialog() {
        findNavController().safeNavigate(R.id.tv_nav_registration_wall)
    }

    fun showPaywallDialog() {
        findNavController().safeNavigate(R.id.tv_nav_paywall)
    }
}
