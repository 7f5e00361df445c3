/*
 * Tests NavigationViewModel without the AppWithBackend rule: it is built directly and read through
 * its state flows and its effect flow. Navigating to a path changes the NavigateEvent state, while
 * opening the error screen and retrying come out as one-off effects, read here with first().
 */
package com.selrano.descarga.presentation.viewmodels.navigation

import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationViewModelTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh view model.
     */
    private val viewModel = NavigationViewModel()

    private fun navigateEvent() = viewModel.stateFlows.first { it.value is NavContract.NavigateEvent }.value

    @Test
    fun errorScreenIsOpenedWithTheModelAsItsArgumentsAndItsRetryReachesTheScreenBelow() = runBlocking {
        viewModel.setEvent(NavContract.Event.NavigateToUrlPath("/deportes"))
        assertEquals(NavContract.NavigateEvent.NavigateTo("/deportes"), navigateEvent())

        val model = NetworkErrorModel("Error 503", "UE003", errorTitle = "Sin conexión", closeOnBackPath = "/canales")
        viewModel.setEvent(NavContract.Event.NavigateToErrorScreen(42, model))
        // first() takes one effect and stops collecting; the cast fails if the next effect is
        // anything else.
        val effect = viewModel.effect.first() as NavContract.NavEffect.NavigateWithResult
        assertEquals(42, effect.destId)
        assertEquals("Error 503", effect.args.getString("errorCodeMessage"))
        assertEquals("UE003", effect.args.getString("errorCodeValue"))
        assertEquals("Sin conexión", effect.args.getString("errorTitleValue"))
        assertEquals("/canales", effect.args.getString("closeOnBackPath"))
        // The action button is shown even though the model given above does not mention it.
        assertTrue(effect.args.getBoolean("showActionButton"))

        // The error screen's retry, then its completion, as GenericErrorFragment sends them.
        viewModel.setEvent(NavContract.Event.OnRetry)
        viewModel.setEvent(NavContract.Event.OnNavigationComplete)
        // Retry was sent before this collector started, so the test relies on effects sent with no
        // collector being kept for the next one.
        assertEquals(NavContract.Effect.Retry, viewModel.effect.first())
        // OnNavigationComplete puts the navigation state back to Idle.
        assertEquals(NavContract.NavigateEvent.Idle, navigateEvent())
    }
}
