/*
 * Maps each logout state collected from a flow to an action on the owning BaseFragment.
 */
package com.selrano.descarga.app.base

import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import kotlinx.coroutines.flow.FlowCollector

class LogoutUserStateCollector(
    private val fragment: BaseFragment<*>
) : FlowCollector<UserContract.LogoutUserState> {
    /**
     * A successful logout restarts the app; a failed one shows its error.
     */
    override suspend fun emit(value: UserContract.LogoutUserState) {
        // States other than Success and Error fall through both branches and are ignored.
        if (value is UserContract.LogoutUserState.Success) {
            fragment.restartApp()
        } else if (value is UserContract.LogoutUserState.Error) {
            fragment.showNetworkError(errorCode = value.errorMessage)
        }
    }
}
