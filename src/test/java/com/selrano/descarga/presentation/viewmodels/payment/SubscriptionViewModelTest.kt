package com.selrano.descarga.presentation.viewmodels.payment

import android.os.Looper
import com.android.billingclient.api.ProductDetails
import com.selrano.descarga.AppWithBackend
import com.selrano.descarga.data.SubscriptionResult
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.viewmodels.payment.states.SubscriptionContract
import com.selrano.descarga.stubs.billing.StandInPlayStore
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {
    @get:Rule
    val app = AppWithBackend()

    private val viewModel by lazy { getKoin().get<SubscriptionViewModel>() }
    private val effects = Collections.synchronizedList(mutableListOf<UiEffect>())
    private val effectScope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun clearStore() {
        effectScope.cancel()
        StandInPlayStore.products.clear()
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

    private fun initStore() = viewModel.initSubscriptionStore("user-1", listOf("plan-monthly", "plan-yearly"))

    @Test
    fun aSubscriptionIsResumedOnlyWhenTheSelectedPlanIsOnSaleInTheStore() {
        effectScope.launch { viewModel.effect.collect { effects += it } }
        viewModel.selectedPlanId = "plan-monthly"

        // Nothing is on sale by default: the store reports the plans unavailable.
        initStore()
        assertEquals(
            SubscriptionResult.IabErrorCode.ITEM_UNAVAILABLE.name,
            await { effects.filterIsInstance<SubscriptionContract.Effect.SubscriptionDetailsError>().firstOrNull() }.message,
        )
        await { restoreState().takeIf { it is SubscriptionContract.RestoreSubscriptionState.Empty } }

        // The store sells the monthly plan; a user back from signup resumes buying it.
        StandInPlayStore.products += ProductDetails(
            "plan-monthly", listOf(ProductDetails.SubscriptionOfferDetails("offer-token", listOf("offer"))),
        )
        initStore()
        await { viewModel.productsAvailableInStore.takeIf { it == listOf("plan-monthly") } }
        viewModel.comesFromSignupOrLogin = true
        initStore()
        await { restoreState().takeIf { it is SubscriptionContract.RestoreSubscriptionState.Resume } }

        // The yearly plan is not on sale, so choosing it leaves nothing to resume.
        viewModel.selectedPlanId = "plan-yearly"
        initStore()
        await { restoreState().takeIf { it is SubscriptionContract.RestoreSubscriptionState.Empty } }
    }
}
