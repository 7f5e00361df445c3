/*
 * Tests SubscriptionViewModel against the backend that AppWithBackend serves and StandInPlayStore,
 * an object whose products, purchases and paid flag the tests change and clearStore restores after
 * each test. Effects go into a shared list through a collector launched before any store call, and
 * states are read by polling the view model's state flows. initSubscriptionStore decides from the
 * store's products whether a purchase can be resumed; a purchase started through
 * SubscriptionProvider then either fails or, when paid is set, is registered with the backend.
 */
package com.selrano.descarga.presentation.viewmodels.payment

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.ProductDetails
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.data.SubscriptionResult
import com.selrano.descarga.data.datasources.ProfileRemoteDataSource
import com.selrano.descarga.data.interfaces.SubscriptionProvider
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import com.selrano.descarga.stubs.billing.StandInPlayStore
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {
    @get:Rule
    val app = AppWithBackend()

    private val viewModel by lazy { getKoin().get<SubscriptionViewModel>() }
    /**
     * Synchronized because the collector appends from a coroutine while the test thread reads.
     */
    private val effects = Collections.synchronizedList(mutableListOf<UiEffect>())
    /**
     * On Unconfined, launch starts collecting at once in the calling thread, so the collector is
     * in place before the next line runs.
     */
    private val effectScope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * A copy of the store's products at construction, used by clearStore to put the catalogue back
     * after tests that empty it.
     */
    private val onSale = StandInPlayStore.products.toList()

    @After
    fun clearStore() {
        // Stops the effect collector first, so nothing is added while the store's state is reset.
        effectScope.cancel()
        StandInPlayStore.products.clear()
        // StandInPlayStore is shared by every test, so the products, purchases and paid flag
        // changed by one test must be restored before the next.
        StandInPlayStore.products += onSale
        StandInPlayStore.purchases.clear()
        StandInPlayStore.paid = false
    }

    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("state not reached")
    }

    private fun restoreState() =
        viewModel.stateFlows.map { it.value }.filterIsInstance<SubscriptionContract.RestoreSubscriptionState>().first()

    /**
     * Both plan ids are asked for each time; which ones the store sells decides the outcome.
     */
    private fun initStore() = viewModel.initSubscriptionStore("user-1", listOf("plan-monthly", "plan-yearly"))

    @Test
    fun aSubscriptionIsResumedOnlyWhenTheSelectedPlanIsOnSaleInTheStore() {
        effectScope.launch { viewModel.effect.collect { effects += it } }
        viewModel.selectedPlanId = "plan-monthly"

        // A store that sells none of the plans reports them unavailable.
        StandInPlayStore.products.clear()
        initStore()
        // With no product on sale, the error effect carries the name of the ITEM_UNAVAILABLE code
        // as its message.
        assertEquals(
            SubscriptionResult.IabErrorCode.ITEM_UNAVAILABLE.name,
            await { effects.filterIsInstance<SubscriptionContract.Effect.SubscriptionDetailsError>().firstOrNull() }.message,
        )
        await { restoreState().takeIf { it is SubscriptionContract.RestoreSubscriptionState.Empty } }

        // The store sells the monthly plan; a user back from signup resumes buying it.
        StandInPlayStore.products += onSale.first { it.productId == "plan-monthly" }
        initStore()
        // Waits until the store has answered with exactly the monthly plan before the next step
        // relies on it.
        await { viewModel.productsAvailableInStore.takeIf { it == listOf("plan-monthly") } }
        viewModel.comesFromSignupOrLogin = true
        // Run again with the flag set: a user coming from signup or login resumes the selected
        // plan when the store sells it.
        initStore()
        await { restoreState().takeIf { it is SubscriptionContract.RestoreSubscriptionState.Resume } }

        // The yearly plan is not on sale, so choosing it leaves nothing to resume.
        viewModel.selectedPlanId = "plan-yearly"
        initStore()
        // The yearly plan is missing from productsAvailableInStore, so nothing is resumed even
        // though comesFromSignupOrLogin is still true.
        await { restoreState().takeIf { it is SubscriptionContract.RestoreSubscriptionState.Empty } }
    }

    private fun inAppBillingState() =
        viewModel.stateFlows.map { it.value }.filterIsInstance<SubscriptionContract.InAppBillingState>().first()

    /** The signed-in free user buys the monthly plan from the store: [paid] or not, as the store says. */
    private fun buyMonthlyPlan(paid: Boolean) {
        runBlocking { assertTrue(getKoin().get<AuthenticationRepository>().login("tester@example.com", "Prueba1234").last() is Resource.Success) }
        effectScope.launch { viewModel.effect.collect { effects += it } }
        // paid decides whether StandInPlayStore completes the purchase or ends it unpaid.
        StandInPlayStore.paid = paid
        viewModel.selectedPlanId = "plan-monthly"
        initStore()
        // With comesFromSignupOrLogin left false, Empty only shows that the store setup has
        // finished.
        await { restoreState().takeIf { it is SubscriptionContract.RestoreSubscriptionState.Empty } }
        // A real Activity built by Robolectric, since starting the purchase needs one.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val started = getKoin().get<SubscriptionProvider>().startSubscriptionProcess(activity, "plan-monthly")
        // Success here only means the purchase flow was started; its outcome arrives later as a
        // state or an effect.
        assertTrue(started is SubscriptionResult.Success)
    }

    @Test
    fun aPurchaseTheStoreDoesNotCompleteEndsUnpaid() {
        buyMonthlyPlan(paid = false)

        val error = await { effects.filterIsInstance<SubscriptionContract.Effect.PurchaseError>().firstOrNull() }
        // An unpaid purchase ends as USER_CANCELED, with no purchase kept and no subscriber flag
        // set.
        assertEquals(SubscriptionResult.IabErrorCode.USER_CANCELED.name, error.message)
        assertTrue(StandInPlayStore.purchases.isEmpty())
        assertFalse(getKoin().get<UserPreferences>().isUserSubscriber)
    }

    @Test
    fun aPaidPurchaseIsRegisteredWithTheBackendAndMakesTheUserASubscriber() {
        buyMonthlyPlan(paid = true)

        // The backend takes the store's token and answers a transaction id; the store acknowledges.
        val success = await { inAppBillingState() as? SubscriptionContract.InAppBillingState.Success }
        // A non-empty transaction id shows that the backend accepted the store's token.
        assertTrue(success.transactionId.isNotEmpty())
        assertTrue(StandInPlayStore.purchases.single().isAcknowledged)

        // With new credentials (the paywall asks for them on success), the profile carries the plan's access level.
        val profile = runBlocking {
            // A fresh token is needed before the profile shows the plan's access level.
            getKoin().get<AuthenticationRepository>().refreshToken().last()
            getKoin().get<ProfileRemoteDataSource>().getCurrentProfile()
        }
        assertEquals("SUBSCRIBER", profile?.accessLevel)

        // The same token cannot be registered twice.
        viewModel.setEvent(SubscriptionContract.Event.ProcessInAppBilling(
            "plan-monthly", StandInPlayStore.purchases.single().purchaseToken, IAPSources.GOOGLE_PLAY, null))
        // Re-sending the same purchase token is refused by the backend, and the error comes back
        // as an effect carrying its code.
        assertEquals("TOKEN_ALREADY_USED", await { effects.filterIsInstance<SubscriptionContract.Effect.InAppBillingError>().firstOrNull() }.message)
    }
}
