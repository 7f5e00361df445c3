package com.selrano.descarga.tv.ui.profile

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.httpCache
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.presentation.viewmodels.config.ConfigViewModel
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.payment.SubscriptionViewModel
import com.selrano.descarga.pressKey
import com.selrano.descarga.stubs.billing.StandInPlayStore
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.BackendForApp
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.await
import com.selrano.descarga.tv.ui.mainScreen
import com.selrano.descarga.tv.ui.navHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My subscription for the signed-in user: the free plan and its way to the plan picker; after a
 * purchase the store completes (set paid here, test code only), the plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class MySubscriptionScreenTest {
    @get:Rule
    val backend = BackendForApp()

    @After
    fun tearDown() {
        StandInPlayStore.paid = false
        StandInPlayStore.purchases.clear()
    }

    private fun MainActivity.rootNav() = navHost().navController

    /**
     * The profile the screens read, asked for again as when the app starts again after a sign-in
     * or a purchase (the splash empties the HTTP cache first).
     */
    private fun MainActivity.awaitProfile(accessLevel: String) {
        val config = getViewModel<ConfigViewModel>()
        // Asked again until answered with the new credentials: a request the app had in flight
        // with the old ones may answer last.
        var asks = 0
        await {
            if (asks++ % 40 == 0) {
                getKoin().get<ApolloClient>().httpCache.clearAll()
                config.setEvent(ConfigContract.Event.GetProfile)
            }
            config.getCurrentProfile()?.accessLevel?.takeIf { it == accessLevel }
        }
    }

    private fun accessToken() = runBlocking { getKoin().get<AuthenticationRepository>().userCredentials().first().accessToken }

    private fun View.cardWith(text: String): CardView? = when {
        this is CardView && hasText(text) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).cardWith(text) }
        else -> null
    }

    private fun View.hasText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

    /** The plan my subscription shows, opened as its tab. */
    private fun MainActivity.mySubscriptionPlan(): String {
        mainScreen().tabNavController.navigate("/my-subscription")
        return await { findViewById<TextView>(R.id.plan_name)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString() }
    }

    @Test
    fun theFreeUserSeesTheFreePlanAndAfterAPaidPurchaseThePlan() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.mainScreen()
        runBlocking { assertTrue(getKoin().get<AuthenticationRepository>().login("tester@example.com", "Prueba1234").last() is Resource.Success) }
        activity.awaitProfile("FREE")
        assertEquals("Gratis", activity.mySubscriptionPlan())

        // Its "get premium" opens the plan picker, where choosing the focused plan buys it.
        activity.findViewById<View>(R.id.get_premium_button).performClick()
        await { activity.rootNav().currentDestination?.id?.takeIf { it == R.id.planPickerScreenFragment } }
        StandInPlayStore.paid = true
        val freeToken = accessToken()
        // The picker has its plans, the store its products, and the first plan has the focus.
        await { activity.getViewModel<SubscriptionViewModel>().productsAvailableInStore.takeIf { "plan-monthly" in it } }
        val monthly = await { activity.window.decorView.cardWith("Mensual") }
        monthly.requestFocus()
        activity.pressKey(KeyEvent.KEYCODE_DPAD_CENTER)

        // The purchase is registered with the backend (which answers the transaction the store
        // then acknowledges); the app asks for new credentials, with which the profile carries the plan.
        await { StandInPlayStore.purchases.singleOrNull()?.takeIf { it.isAcknowledged } }
        await { accessToken().takeIf { it != freeToken } }
        activity.rootNav().popBackStack(R.id.mainScreenFragment, false)
        activity.awaitProfile("SUBSCRIBER")
        assertEquals("Premium", activity.mySubscriptionPlan())
    }
}
