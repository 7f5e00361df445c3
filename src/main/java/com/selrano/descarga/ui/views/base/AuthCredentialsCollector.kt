/*
 * Handles auth-credential states for a splash screen. On Success it first copies any installation
 * ID into the fragment's env config. It then calls onValid only if the credentials are valid. When
 * they are not valid, it reads the user view model's anonymous-user state, and only while that
 * state is Idle does it either create an anonymous user (not logged in) or ask for a token retry
 * (logged in). All other states are ignored.
 */
package com.selrano.descarga.ui.views.base

import com.selrano.descarga.domain.dtos.auth.isValid
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import kotlinx.coroutines.flow.FlowCollector

class AuthCredentialsCollector(
    private val userViewModel: UserViewModel,
    private val splashFragment: BaseSplashScreenFragment<*>,
    private val onValid: () -> Unit
) : FlowCollector<UserContract.AuthCredentialsState> {

    override suspend fun emit(authCredentialsState: UserContract.AuthCredentialsState) {
        when (authCredentialsState) {
            is UserContract.AuthCredentialsState.Success -> {
                // This runs before the validity check, so the install ID is stored even when the
                // credentials prove invalid; a null credentials or installation keeps the previous
                // value.
                authCredentialsState.credentials?.installation?.let { installID ->
                    splashFragment.envConfig.installId = installID
                }
                if (!authCredentialsState.credentials.isValid()) {
                    val createAnonUserState =
                        userViewModel.stateFlows.find { it.value is UserContract.CreateAnonUserState }
                            ?.value as? UserContract.CreateAnonUserState
                    // The safe cast yields null when no flow currently holds a
                    // CreateAnonUserState, and null, like any non-Idle state, falls to the empty
                    // branch.
                    when (createAnonUserState) {
                        is UserContract.CreateAnonUserState.Idle -> {
                            // If not logged in, create anon user, else retry token logic
                            if (!splashFragment.userPreferences.isUserLoggedIn) {
                                splashFragment.createAnonymousUser(userViewModel)
                            } else {
                                userViewModel.setEvent(UserContract.Event.RetryGetToken)
                            }
                        }
                        else -> {}
                    }
                }
                if (authCredentialsState.credentials.isValid()) onValid()
            }
            else -> Unit
        }
    }
}
