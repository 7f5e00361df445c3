/*
 * Checks the answer the app broadcasts when it receives the launcher's capability request.
 * requestCapabilities sends the request to the app's own package, idles the main looper so the
 * receiver runs, and returns the last capabilities intent Robolectric recorded. A user who is not
 * signed in gets sign-in extras. The subscriber test signs in, buys the monthly plan with
 * StandInPlayStore set to paid, waits for billing success and signs in again before it asks.
 * unpaidStore clears the store's shared purchases and paid flag after each test, so a purchase
 * does not carry over into the next test.
 */
package com.selrano.descarga.tv.helpers

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.data.interfaces.SubscriptionProvider
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import com.selrano.descarga.stubs.billing.StandInPlayStore
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Fire TV launcher's capability request, answered by the receiver the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class CapabilityRequestReceiverTest {

    @get:Rule
    val app = AppWithBackend()

    @After
    fun unpaidStore() {
        StandInPlayStore.purchases.clear()
        StandInPlayStore.paid = false
    }

    private fun requestCapabilities(): Intent {
        val context = RuntimeEnvironment.getApplication()
        // setPackage restricts delivery to this app's own receivers.
        context.sendBroadcast(Intent("com.amazon.device.REQUEST_CAPABILITIES").setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // last takes the newest matching answer if several were sent; it throws
        // NoSuchElementException when none was sent.
        return shadowOf(context).broadcastIntents.last { it.action == "com.amazon.device.CAPABILITIES" }
    }

    @Test
    fun `a user without a subscription is announced to the launcher with the sign-in intent`() {
        val answer = requestCapabilities()
        // The answer is addressed to the launcher's package only.
        assertEquals("com.amazon.tv.launcher", answer.`package`)
        assertEquals("com.selrano.prendetv.intent.action.PLAY", answer.getStringExtra("amazon.intent.extra.SIGNIN_INTENT_ACTION"))
        assertEquals("com.selrano.descarga.tv.ui.MainActivity", answer.getStringExtra("amazon.intent.extra.SIGNIN_INTENT_CLASS"))
        assertFalse(answer.hasExtra("amazon.intent.extra.PLAY_INTENT_ACTION"))
    }

    @Test
    fun `a subscriber is announced to the launcher with the play intent`() {
        val auth = getKoin().get<AuthenticationRepository>()
        // last() waits for the login flow to finish and checks its final Resource.
        runBlocking { assertTrue(auth.login("tester@example.com", "Prueba1234").last() is Resource.Success) }
        // The store is set to paid: the monthly plan bought here is registered with the backend.
        StandInPlayStore.paid = true
        val viewModel = getKoin().get<SubscriptionViewModel>()
        // The plan is chosen before the store is initialised with the user and the product list.
        viewModel.selectedPlanId = "plan-monthly"
        viewModel.initSubscriptionStore("user-1", listOf("plan-monthly"))
        // The value is non-null only once the store lists plan-monthly, so the purchase below
        // starts only after the product is known.
        await { viewModel.productsAvailableInStore.takeIf { "plan-monthly" in it } }
        // The purchase flow takes an Activity, so a plain one is built and set up just for this
        // call.
        getKoin().get<SubscriptionProvider>().startSubscriptionProcess(Robolectric.buildActivity(Activity::class.java).setup().get(), "plan-monthly")
        // Passes as soon as any of the view model's state flows holds InAppBillingState.Success.
        await { viewModel.stateFlows.map { it.value }.firstOrNull { it is SubscriptionContract.InAppBillingState.Success } }
        // Signing in again, the user's access level is the subscriber's.
        runBlocking { assertTrue(auth.login("tester@example.com", "Prueba1234").last() is Resource.Success) }

        // After the second sign-in, the receiver answers with play extras and not sign-in extras.
        val answer = requestCapabilities()
        assertEquals("com.selrano.prendetv.intent.action.PLAY", answer.getStringExtra("amazon.intent.extra.PLAY_INTENT_ACTION"))
        assertEquals("com.selrano.descarga.tv.ui.MainActivity", answer.getStringExtra("amazon.intent.extra.PLAY_INTENT_CLASS"))
        assertFalse(answer.hasExtra("amazon.intent.extra.SIGNIN_INTENT_ACTION"))
    }

    /**
     * The same polling as the view-model tests, but with 400 tries of 25 ms, about 10 seconds of
     * sleep, before an AssertionError.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("state not reached")
    }
}
