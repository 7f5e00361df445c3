/*
 * Runs MainActivity under DescargaTvApplication with the BackendForApp rule and checks how the app
 * handles Braze traffic: a push-received broadcast that carries a uri, an in-app message handed to
 * the manager's listener, and the Braze id kept in user preferences. setUp builds and resumes the
 * activity and waits until the tab host shows the "/" route, so every test starts on the home tab.
 * The tests use the ui package's waitUntil and onTop helpers. They idle the main looper after
 * broadcasts and key events, so the work those post has run before the assertions.
 */
package com.selrano.descarga.tv.helpers.braze

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.selrano.descarga.braze.InAppMessageDialog
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.presentation.viewmodels.mainscreen.MainScreenViewModel
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.ui.BackendForApp
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.MainScreenFragment
import com.selrano.descarga.tv.ui.mainScreen
import com.selrano.descarga.tv.ui.onTop
import com.selrano.descarga.tv.ui.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Braze's push and in-app messages reaching the running app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class BrazeTest {

    @get:Rule
    val backend = BackendForApp()

    /**
     * Built again for each test; the push test hands it a new intent.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("the main screen with its tabs") { controller.get().mainScreen().tabNavController.currentDestination?.route == "/" }
    }

    private fun onTop(): Fragment? = controller.get().onTop()

    @Test
    fun `a received push with a uri opens its link in the running app`() {
        val context = RuntimeEnvironment.getApplication()
        // setPackage keeps the broadcast inside this app, so only its own receivers get it.
        context.sendBroadcast(
            Intent("com.braze.push.intent.NOTIFICATION_RECEIVED").setPackage(context.packageName).putExtra("uri", "vixapp://canales")
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The app opens the link in its own activity, single-top: Android hands it the new intent.
        val started = checkNotNull(shadowOf(controller.get()).nextStartedActivity)
        // With the single-top flag, the running MainActivity is meant to receive the intent and no
        // new instance is made, so the test delivers it with newIntent.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        // Robolectric does not route started intents by itself; newIntent passes this one to the
        // existing activity.
        controller.newIntent(started)

        waitUntil("the guide") { (onTop() as MainScreenFragment).tabNavController.currentDestination?.route == "/canales" }
    }

    @Test
    fun `an in-app message shows in the app's dialog, which takes the keys until it is closed`() {
        val activity = controller.get()
        val messages = activity.getViewModel<MainScreenViewModel>()
        // The wait ends once the listener's class name starts with MainActivity's name, which
        // covers classes nested in MainActivity.
        waitUntil("the app's in-app message listener") {
            BrazeInAppMessageManager.getInstance().inAppMessageManagerListener.javaClass.name.startsWith(MainActivity::class.java.name)
        }
        // Calls the listener directly with a modal message, the same way Braze would before it
        // shows one.
        BrazeInAppMessageManager.getInstance().inAppMessageManagerListener
            .beforeInAppMessageDisplayed(InAppMessageModal().apply { message = "Nuevo estreno" })
        waitUntil("the message dialog") { activity.supportFragmentManager.findFragmentByTag(InAppMessageDialog.TAG)?.isResumed == true }
        val dialog = activity.supportFragmentManager.findFragmentByTag(InAppMessageDialog.TAG) as InAppMessageDialog
        assertTrue(messages.isBrazeMessageDisplayed())
        // A false return means the activity does not act on D-pad keys while the message dialog is
        // shown.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)))

        val window = checkNotNull(dialog.dialog?.window)
        // A full BACK press, down then up, sent to the dialog's own window; the idle that follows
        // lets the dismissal run.
        window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()

        // Closing the dialog must both remove the fragment and clear the view model's displayed
        // flag.
        assertFalse(dialog.isAdded)
        assertFalse(messages.isBrazeMessageDisplayed())
    }

    @Test
    fun `the device's Braze id is looked up and kept`() {
        val preferences = getKoin().get<UserPreferencesRepository>()
        // Reads userBrazeId with runBlocking on every poll; the wait ends once it is neither null
        // nor empty.
        waitUntil("the Braze id") { !runBlocking { preferences.userBrazeId.first() }.isNullOrEmpty() }
    }

}
