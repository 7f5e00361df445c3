/*
 * Tests ConfigViewModel against the Koin graph that AppWithBackend sets up, except for its
 * ExperimentsGateHelper, which the test creates itself so it can load experiments before the view
 * model reads them. Each check sends an event and then polls the view model's state flows with
 * await, idling the main looper so work posted to the main thread runs between reads.
 */
package com.selrano.descarga.presentation.viewmodels.config

import android.os.Looper
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.domain.dtos.UiNavigationMenuType
import com.selrano.descarga.domain.dtos.experiments.ExperimentDto
import com.selrano.descarga.domain.dtos.subscription.ActiveSubscriptionState
import com.selrano.descarga.domain.dtos.subscription.UserSubscriptionDto
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.utils.feature_gate.ExperimentsGateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigViewModelTest {
    @get:Rule
    val app = AppWithBackend()

    /**
     * The same instance is handed to the view model below, so experiments set on it here are the
     * ones the view model sees.
     */
    private val gates = ExperimentsGateHelper()
    /**
     * Lazy, so Koin is first used inside a test, after the rule has started the app.
     */
    private val viewModel by lazy {
        getKoin().run { ConfigViewModel(get(), get(), get(), get(), get(), get(), get(), gates) }
    }

    /**
     * Up to 200 tries with 25 ms pauses; returns the first non-null value read and fails the test
     * if none appears.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("state not reached")
    }

    /**
     * Takes the current value of every state flow and returns the first one of type S, or null if
     * no flow holds one.
     */
    private inline fun <reified S> state(): S? = viewModel.stateFlows.map { it.value }.filterIsInstance<S>().firstOrNull()

    @Test
    fun navigationExperimentRewritesTheMenuItemItTargets() {
        val experiment = linkedMapOf<String, Any?>(
            "menuType" to "CTV_APP_STICKY", "urlPathToReplace" to "/deportes",
            "targetNavigation" to linkedMapOf<String, Any?>("urlPath" to "/futbol", "text" to "Fútbol", "iconName" to "SPORTS"),
        )
        // The experiment list is nested under value twice, the shape this gate's payload is given
        // here.
        gates.setupExperimentsGate(listOf(ExperimentDto(
            "fe_navigation_bar_subscribe_multiple",
            linkedMapOf("value" to linkedMapOf("value" to arrayListOf(experiment))),
        )))

        viewModel.setEvent(ConfigContract.Event.GetMainNavigation)
        val navigation = await { (state<ConfigContract.MainNavigationScreenState>() as? ConfigContract.MainNavigationScreenState.Success)?.data }

        val sticky = navigation.list!!.first { it.menuType == UiNavigationMenuType.CTV_APP_STICKY }
            .sections!!.flatMap { it.items }
        // The item whose path matches urlPathToReplace is gone from the sticky menu, not merely
        // duplicated.
        assertTrue(sticky.none { it.urlPath == "/deportes" })
        val rewritten = sticky.first { it.urlPath == "/futbol" }
        assertEquals("Fútbol", rewritten.text)
        // Items the experiment does not target keep their path and text.
        assertTrue(sticky.any { it.urlPath == "/canales" && it.text == "Canales" })
    }

    @Test
    fun onlyAnActiveSubscriptionCountsAsActive() {
        viewModel.setEvent(ConfigContract.Event.GetUserSubscription)
        // Waits until the request has finished, whatever its outcome, by skipping the Loading and
        // Idle states.
        await { state<ConfigContract.UserSubscriptionState>()?.takeIf { it !is ConfigContract.UserSubscriptionState.Loading && it !is ConfigContract.UserSubscriptionState.Idle } }
        assertFalse("an anonymous viewer of the stand-in has no subscription", viewModel.userHasActiveSubscription())

        // From here the state is set directly, to test how userHasActiveSubscription reads it
        // independently of the backend.
        viewModel.setState(ConfigContract.UserSubscriptionState.Success(UserSubscriptionDto(ActiveSubscriptionState.ACTIVE)))
        assertTrue(viewModel.userHasActiveSubscription())

        // Takes the first enum value in declaration order that is not ACTIVE, so any other state
        // must count as inactive.
        viewModel.setState(ConfigContract.UserSubscriptionState.Success(UserSubscriptionDto(ActiveSubscriptionState.values().first { it != ActiveSubscriptionState.ACTIVE })))
        assertFalse(viewModel.userHasActiveSubscription())
    }
}
