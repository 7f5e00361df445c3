/*
 * Tests the login, register and logout events of the user view model, built from its Koin
 * definition, against the backend that AppWithBackend serves. Results are read from the view
 * model's state flows with await, and whether a session exists is read from
 * UserPreferencesRepository, so each check covers both what the screen sees and what is stored.
 */
package com.selrano.descarga.presentation.viewmodels.user

import android.os.Looper
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.di.UserViewModelDefinition
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract.LoginUserState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserViewModelLoginTest {
    @get:Rule
    val app = AppWithBackend()

    /**
     * Lazy so that Koin is used only after the rule has started the app.
     */
    private val viewModel by lazy { UserViewModelDefinition(getKoin().scopeRegistry.rootScope, parametersOf()) }

    /**
     * Throws if no state flow holds a LoginUserState, which fails the test at once.
     */
    private fun loginState(): LoginUserState =
        viewModel.stateFlows.first { it.value is LoginUserState }.value as LoginUserState

    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        // The message includes the current login state, to show where the flow stopped.
        throw AssertionError("state not reached: ${loginState()}")
    }

    /**
     * The stored login flag, independent of the view model's state.
     */
    private fun loggedIn() = runBlocking { getKoin().get<UserPreferencesRepository>().isUserLoggedIn.first() }

    @Test
    fun wrongPasswordAndUnreachableBackendEndInTheLoginErrorTheLoginScreenShows() {
        viewModel.setEvent(UserContract.Event.LoginUser("tester@example.com", "Prueba0000"))
        // The backend refuses the credentials with 401; the state carries the status code.
        assertEquals("401", await { loginState() as? LoginUserState.Error }.errorMessage)
        assertFalse(loggedIn())

        // The login screen puts the state back to Idle once it has shown the error.
        viewModel.setState(LoginUserState.Idle)
        // With the server stopped, the second login cannot reach the backend at all.
        app.server.stop()
        // Because the state was put back to Idle, the await below can only find an Error from this
        // attempt, not the earlier 401.
        viewModel.setEvent(UserContract.Event.LoginUser("tester@example.com", "Prueba1234"))
        val unreachable = await { loginState() as? LoginUserState.Error }
        // The unreachable backend gives some other non-empty message, so the login screen can tell
        // it apart from refused credentials.
        assertNotEquals("401", unreachable.errorMessage)
        assertTrue(unreachable.errorMessage.orEmpty().isNotEmpty())
        assertFalse(loggedIn())
    }

    @Test
    fun aNewAccountSignsInAndItsLogoutClosesTheSession() {
        viewModel.setEvent(UserContract.Event.RegisterUser("nuevo@example.com", "Nueva12345"))
        await { viewModel.stateFlows.first { it.value is UserContract.RegisterUserState }.value as? UserContract.RegisterUserState.Success }
        // Registering also starts a session, without a separate login.
        assertTrue(loggedIn())
        // The backend knows the new account: its credentials sign in.
        viewModel.setEvent(UserContract.Event.LoginUser("nuevo@example.com", "Nueva12345"))
        await { loginState() as? LoginUserState.Success }

        // The logout sends the stored user token, which the backend takes (a refresh token it refuses).
        viewModel.setEvent(UserContract.Event.LogoutUser())
        await { viewModel.stateFlows.first { it.value is UserContract.LogoutUserState }.value as? UserContract.LogoutUserState.Success }
        // After logout the stored login flag is cleared.
        assertFalse(loggedIn())
    }
}
