package com.selrano.descarga.presentation.base

import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A view model's effects reach every collector (a screen and its token-error collector both
 * collect one view model), and what was sent while nothing collected reaches the collectors that
 * start together next (the screen below the error screen, back on top, and its retry collector).
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelEffectsTest {

    @Test
    fun everyCollectorReceivesEachEffect() = runBlocking {
        val viewModel = NavigationViewModel()
        viewModel.setEvent(NavContract.Event.OnRetry)

        val router = async { viewModel.effect.take(2).toList() }
        val retry = async { viewModel.effect.take(2).toList() }
        yield()
        viewModel.setEvent(NavContract.Event.NavigateToErrorScreen(42, NetworkErrorModel("Error 503", "UE003")))

        val expected = listOf(NavContract.Effect.Retry::class, NavContract.NavEffect.NavigateWithResult::class)
        assertEquals(expected, router.await().map { it::class })
        assertEquals(expected, retry.await().map { it::class })
    }
}
