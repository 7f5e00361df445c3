/*
 * Handles user token effects collected from a flow: it logs every effect, runs the supplied
 * callback when a refresh fails, and restarts the app through the fragment when a restart is
 * required.
 */
package com.selrano.descarga.app.base

import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import kotlinx.coroutines.flow.FlowCollector

class TokenErrorCollector(
    private val onRefreshError: () -> Unit,
    private val fragment: BaseFragment<*>
) : FlowCollector<UserContract.Effect> {

    override suspend fun emit(value: UserContract.Effect) {
        Timber.d("UserToken observerTokenState response $value")
        // Other effects are only logged and otherwise ignored.
        when (value) {
            is UserContract.Effect.RefreshTokenError -> {
                onRefreshError()
            }

            is UserContract.Effect.AppRestartRequired -> {
                Timber.d("UserToken restart required")
                fragment.restartApp()
            }

            else -> { }
        }
    }
}
