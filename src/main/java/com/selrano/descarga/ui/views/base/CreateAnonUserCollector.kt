/*
 * Handles the results of anonymous-user creation on the splash screen. Success stores any
 * installation ID in the fragment's env config and then calls onCreateSuccess. A creation error
 * shows a network error whose callback navigates to the error screen with the error model. Other
 * states do nothing.
 */
package com.selrano.descarga.ui.views.base

import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import kotlinx.coroutines.flow.FlowCollector

class CreateAnonUserCollector(
    private val onCreateSuccess: () -> Unit,
    private val splashFragment: BaseSplashScreenFragment<*>
) : FlowCollector<UserContract.CreateAnonUserState> {
    override suspend fun emit(createAnonState: UserContract.CreateAnonUserState) {
        when (createAnonState) {
            is UserContract.CreateAnonUserState.Success -> {
                // This is set before onCreateSuccess runs, so the callback already sees the new
                // install ID; null credentials or installation keep the old one.
                createAnonState.credentials?.installation?.let { installID ->
                    splashFragment.envConfig.installId = installID
                }
                onCreateSuccess()
            }
            is UserContract.CreateAnonUserState.CreateAnonUserError -> {
                // The destination here is errorScreenId, a different fragment property from the
                // errorFragmentNavigationId used by the config effect collector.
                splashFragment.showNetworkError(errorMessage = createAnonState.errorMessage) { errorModel ->
                    with(splashFragment) {
                        navigationViewModel.setEvent(
                            NavContract.Event.NavigateToErrorScreen(
                                destinationId = errorScreenId,
                                errorModel = errorModel
                            )
                        )
                    }
                }
            }
            else -> {
            }
        }
    }
}
