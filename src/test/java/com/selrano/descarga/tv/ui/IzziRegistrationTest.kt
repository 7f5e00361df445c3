package com.selrano.descarga.tv.ui

import android.content.Intent
import android.os.Looper
import android.widget.VideoView
import androidx.navigation.fragment.NavHostFragment
import androidx.datastore.preferences.core.edit
import com.selrano.descarga.Constants
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.extensions.getDataStore
import com.selrano.descarga.presentation.viewmodels.izzi.IzziViewModel
import com.selrano.descarga.presentation.viewmodels.izzi.states.IzziContract
import com.selrano.descarga.stubs.server.BackendServer
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.splash.SplashScreenFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * On an izzi set-top box (its system feature declared) the app registers with the box, takes the
 * box's answer and looks the account up with the carrier, whose stand-in knows no paid package.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class IzziRegistrationTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        runBlocking { RuntimeEnvironment.getApplication().getDataStore().edit { it.clear() } }
        server = BackendServer.start(0)
        System.setProperty(HttpClientUtils.BACKEND_PROPERTY, server.baseUrl)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(Constants.Analytics.IZZI_STB_IDENTIFIER, true)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
    }

    private fun <T> await(read: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("state not reached")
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
        await {
            val top = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.fragments.firstOrNull()
            (top as? SplashScreenFragment)?.view?.findViewById<VideoView>(R.id.video_app_intro_tv)?.let {
                shadowOf(it).onCompletionListener?.onCompletion(null)
            }
            top as? MainScreenFragment
        }
        app.sendBroadcast(Intent(Constants.IZZI_BROADCAST_ACTION).putExtra(Constants.IZZI_SUBSCRIBER_ID, "izzi-5501").putExtra(Constants.IZZI_CHIP_ID, "chip-77"))

        val izzi = activity.getViewModel<IzziViewModel>()
        val account = await { izzi.stateFlows.firstNotNullOfOrNull { it.value as? IzziContract.IzziState.Success } }.data
        assertEquals("izzi-5501", account.accountId)
        assertEquals("NO_PACKAGE", account.accountStatus)
        assertEquals(false, account.isActive)
        assertEquals("", account.bangoEntitlement)
        assertEquals("chip-77", runBlocking { getKoin().get<UserPreferencesRepository>().izziChipId.first() })
    }
}
