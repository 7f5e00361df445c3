package com.selrano.descarga.tv.ui

import android.content.Intent
import android.view.View
import com.selrano.descarga.Constants
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.presentation.viewmodels.izzi.IzziViewModel
import com.selrano.descarga.presentation.viewmodels.izzi.states.IzziContract
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.auth.LoginOptionsScreenFragment
import com.selrano.descarga.tv.ui.auth.SubscribeIzziDialog
import com.selrano.descarga.tv.ui.subscription.PlanPickerScreenFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * On an izzi set-top box (its system feature declared) the app registers with the box, takes the
 * box's answer and looks the account up with the carrier, whose stand-in knows no paid package;
 * its plan picker offers izzi.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class IzziRegistrationTest {
    @get:Rule
    val backend = BackendForApp()

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(Constants.Analytics.IZZI_STB_IDENTIFIER, true)
    }

    @Test
    fun theBoxsAnswerIsStoredAndItsAccountWithoutAPackageIsLookedUp() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The app announces itself to the box's registration receiver.
        val registration = shadowOf(app).broadcastIntents.single { it.action == Constants.IZZI_BROADCAST_ACTION }
        assertEquals(Constants.IZZI_RECEIVER, registration.component?.className)

        // The main screen is up (gates loaded) before the box answers; the splash's intro video is
        // ended as a device would (Robolectric plays none).
        activity.mainScreen()
        app.sendBroadcast(Intent(Constants.IZZI_BROADCAST_ACTION).putExtra(Constants.IZZI_SUBSCRIBER_ID, "izzi-5501").putExtra(Constants.IZZI_CHIP_ID, "chip-77"))

        val izzi = activity.getViewModel<IzziViewModel>()
        val account = await { izzi.stateFlows.firstNotNullOfOrNull { it.value as? IzziContract.IzziState.Success } }.data
        assertEquals("izzi-5501", account.accountId)
        assertEquals("NO_PACKAGE", account.accountStatus)
        assertEquals(false, account.isActive)
        assertEquals("", account.bangoEntitlement)
        assertEquals("chip-77", runBlocking { getKoin().get<UserPreferencesRepository>().izziChipId.first() })
    }

    @Test
    fun thePlanPickerOffersIzziAndTheActivityMadeAgainOverTheOfferShowsOneThatWorks() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().mainScreen()
        controller.get().navHost().navController.navigate(R.id.tv_nav_plan_picker)
        fun offers() = controller.get().navHost().childFragmentManager.fragments.filterIsInstance<SubscribeIzziDialog>()
        waitUntil("the izzi offer") { offers().singleOrNull()?.view != null }

        // The system saves the open offer with the screens and makes it again from its class.
        controller.recreate()
        waitUntil("the plan picker again") { controller.get().onTop() is PlanPickerScreenFragment }
        waitUntil("one offer") { offers().singleOrNull()?.view != null }
        offers().single().requireView().findViewById<View>(R.id.subscribe_izzi_login_button).performClick()
        waitUntil("the sign-in") { controller.get().onTop() is LoginOptionsScreenFragment }
    }
}
