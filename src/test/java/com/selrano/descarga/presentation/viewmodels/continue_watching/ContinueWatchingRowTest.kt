/*
 * Signs a user in against the backend that AppWithBackend serves, loads the feature gates the way
 * the splash does, and only then builds the continue-watching view model, so it sees the signed-in
 * session and the gates from its first load. The row is then read by polling the view model's
 * state flows while idling the main looper.
 */
package com.selrano.descarga.presentation.viewmodels.continue_watching

import android.os.Looper
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.di.ContinueWatchingViewModelDefinition
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.GetExperimentalGatesUseCase
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract.ContinueWatchingState
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract.Event
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The registered user's continue-watching row: after sign-in, with the feature gates the backend
 * answers (as the splash sets them up), the row lists the two titles the user left part-way.
 */
@RunWith(RobolectricTestRunner::class)
class ContinueWatchingRowTest {
    @get:Rule
    val app = AppWithBackend()

    @Test
    fun theSignedInUsersRowListsTheTitlesLeftPartWayWithTheirProgress() {
        val gates = getKoin().get<FeatureHelperDelegate>()
        runBlocking {
            // last() waits for the end of the login flow; anything other than Success stops the
            // test here.
            assertTrue(getKoin().get<AuthenticationRepository>().login("tester@example.com", "Prueba1234").last() is Resource.Success)
            // ignoreCache = true makes the gates come from the backend instead of any stored
            // answer.
            val answered = getKoin().get<GetExperimentalGatesUseCase>()
                .execute(GetExperimentalGatesUseCase.Params(gates.keys, ignoreCache = true)).last()
            // The cast throws if the gate request failed, so the test cannot go on with unset
            // gates.
            gates.setupFeatureGates((answered as Resource.Success).data)
        }
        // Built through its Koin definition with the root scope and no parameters, as the app
        // would resolve it.
        val viewModel = ContinueWatchingViewModelDefinition(getKoin().scopeRegistry.rootScope, parametersOf())

        viewModel.setEvent(Event.LoadContinueWatching(10, TrackingSectionInput("/")))

        var row: ContinueWatchingState.Success? = null
        repeat(200) {
            // Once the row is found the remaining iterations do nothing, so the loop ends early in
            // effect.
            if (row == null) {
                shadowOf(Looper.getMainLooper()).idle()
                row = viewModel.stateFlows.firstNotNullOfOrNull { it.value as? ContinueWatchingState.Success }
                Thread.sleep(25)
            }
        }
        val titles = checkNotNull(row) { "no row" }.data.map { it.id }
        // Order matters: the episode comes before the movie.
        assertEquals(listOf("sn-1-1-e2", "mv-1"), titles)
        // Each title's progress must be at least 1 and at most 94 percent.
        titles.forEach { assertTrue(viewModel.getVideoProgressPercentage(it) in 1..94) }
    }
}
