package com.selrano.descarga.app.base

import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import kotlinx.coroutines.flow.FlowCollector

class LogoutUserStateCollector(
    private val fragment: BaseFragment<*>
) : FlowCollector<UserContract.LogoutUserState> {
    /**
     * Only a successful logout restarts the app; every other logout state is ignored.
     */
    override suspend fun emit(value: UserContract.LogoutUserState) {
        if (value is UserContract.LogoutUserState.Success) {
            fragment.restartApp()
        }
    }
}
