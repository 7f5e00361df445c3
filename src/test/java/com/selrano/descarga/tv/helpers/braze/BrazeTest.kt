package com.selrano.descarga.tv.helpers.braze

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.VideoView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.selrano.descarga.braze.InAppMessageDialog
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.extensions.getDataStore
import com.selrano.descarga.presentation.viewmodels.mainscreen.MainScreenViewModel
import com.selrano.descarga.stubs.server.BackendServer
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.MainScreenFragment
import com.selrano.descarga.tv.ui.splash.SplashScreenFragment
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** Braze's push and in-app messages reaching the running app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class BrazeTest {

    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        runBlocking { RuntimeEnvironment.getApplication().getDataStore().edit { it.clear() } }
        server = BackendServer.start(0)
        System.setProperty(HttpClientUtils.BACKEND_PROPERTY, server.baseUrl)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("the main screen with its tabs") {
            (onTop() as? SplashScreenFragment)?.view?.findViewById<VideoView>(R.id.video_app_intro_tv)?.let {
                shadowOf(it).onCompletionListener?.onCompletion(null)
            }
            (onTop() as? MainScreenFragment)?.tabNavController?.currentDestination?.route == "/"
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
    }

    private fun onTop(): Fragment? =
        (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT_MILLIS
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
            Thread.sleep(STEP_MILLIS)
        }
    }

    @Test
    fun `a received push with a uri opens its link in the running app`() {
        val context = RuntimeEnvironment.getApplication()
        context.sendBroadcast(
            Intent("com.braze.push.intent.NOTIFICATION_RECEIVED").setPackage(context.packageName).putExtra("uri", "vixapp://canales")
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The app opens the link in its own activity, single-top: Android hands it the new intent.
        val started = checkNotNull(shadowOf(controller.get()).nextStartedActivity)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        controller.newIntent(started)

        waitUntil("the guide") { (onTop() as MainScreenFragment).tabNavController.currentDestination?.route == "/canales" }
    }

    @Test
    fun `an in-app message shows in the app's dialog, which takes the keys until it is closed`() {
        val activity = controller.get()
        val messages = activity.getViewModel<MainScreenViewModel>()
        waitUntil("the app's in-app message listener") {
            BrazeInAppMessageManager.getInstance().inAppMessageManagerListener.javaClass.name.startsWith(MainActivity::class.java.name)
        }
        BrazeInAppMessageManager.getInstance().inAppMessageManagerListener
            .beforeInAppMessageDisplayed(InAppMessageModal().apply { message = "Nuevo estreno" })
        waitUntil("the message dialog") { activity.supportFragmentManager.findFragmentByTag(InAppMessageDialog.TAG)?.isResumed == true }
        val dialog = activity.supportFragmentManager.findFragmentByTag(InAppMessageDialog.TAG) as InAppMessageDialog
        assertTrue(messages.isBrazeMessageDisplayed())
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)))

        val window = checkNotNull(dialog.dialog?.window)
        window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isAdded)
        assertFalse(messages.isBrazeMessageDisplayed())
    }

    @Test
    fun `the device's Braze id is looked up and kept`() {
        val preferences = getKoin().get<UserPreferencesRepository>()
        waitUntil("the Braze id") { !runBlocking { preferences.userBrazeId.first() }.isNullOrEmpty() }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 90_000L
        const val STEP_MILLIS = 20L
    }
}
