/*
 * Checks that a deep link path stored in preferences before sign-in is opened once by
 * HandleDeeplink and then cleared, while a path stored after DeeplinkConsumed is kept for a later
 * start. Each step waits on either the preference flow or the view model's DeepLinkState, idling
 * the main looper between reads because saving and handling run asynchronously.
 */
package com.selrano.descarga.presentation.viewmodels.deeplink

import android.os.Looper
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.presentation.viewmodels.deeplink.states.DeepLinkContract
import com.selrano.descarga.presentation.viewmodels.deeplink.states.DeepLinkContract.DeepLinkState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkViewModelTest {
    @get:Rule
    val app = AppWithBackend(anonymousUser = false)

    private val preferences by lazy { getKoin().get<PreferencesRepository>() }
    /**
     * Lazy so that Koin is used only after the rule has started the app, with the view model
     * sharing the preferences read by savedPath.
     */
    private val viewModel by lazy { DeepLinkViewModel(preferences) }

    /**
     * Throws NoSuchElementException if no state flow currently holds a DeepLinkState.
     */
    private fun deepLinkState() = viewModel.stateFlows.first { it.value is DeepLinkState }.value

    private fun savedPath() = runBlocking { preferences.postAuthenticationDeepLinkPath.first() }

    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        // The message includes the current deep-link state, to show where the flow stopped.
        throw AssertionError("not reached: ${deepLinkState()}")
    }

    @Test
    fun linkSavedBeforeSigningInOpensItsDestinationOnceAfterwards() {
        viewModel.savePostAuthenticationDeepLinkPath("vixapp://mi-suscripcion")
        // Saving is asynchronous, so the test waits until the path is actually stored before
        // handling it.
        await { savedPath().takeIf { it.isNotEmpty() } }

        viewModel.setEvent(DeepLinkContract.Event.HandleDeeplink)
        val state = await { deepLinkState() as? DeepLinkState.MySubscriptionState }
        assertEquals("vixapp://mi-suscripcion", state._deepLink?.uri.toString())
        // Handling the link also clears the stored path.
        assertEquals("", await { savedPath().takeIf { it.isEmpty() } })

        // Opened and consumed; a path saved afterwards (details' play) waits for the next start
        // instead of opening when the main screen asks again, while a link handed in opens.
        viewModel.setEvent(DeepLinkContract.Event.DeeplinkConsumed)
        viewModel.savePostAuthenticationDeepLinkPath("vixapp://video/mv-1")
        await { savedPath().takeIf { it.isNotEmpty() } }
        viewModel.setEvent(DeepLinkContract.Event.HandleDeeplink)
        // Here the expected result is that nothing changes, so the looper is idled a fixed number
        // of times instead of polling for a state.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(DeepLinkState.None, deepLinkState())
        // openLink does not go through the stored path, so it opens even after DeeplinkConsumed.
        viewModel.openLink("vixapp://canales")
        await { deepLinkState() as? DeepLinkState.EPGState }

        assertTrue(viewModel.validateLink(viewModel.buildChannelDeepLink("canal-5")))
    }
}
