package com.selrano.descarga.tv.ui.errors

import android.os.Looper
import android.view.View
import android.widget.VideoView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.extensions.getDataStore
import com.selrano.descarga.stubs.server.BackendServer
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.MainScreenFragment
import com.selrano.descarga.tv.ui.splash.SplashScreenFragment
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.time.Duration

/** The error screen's retry runs again what failed (J22). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class ErrorRetryTest {

    private var server: BackendServer? = null

    @Before
    fun clearPreferences() {
        runBlocking { RuntimeEnvironment.getApplication().getDataStore().edit { it.clear() } }
    }

    @After
    fun tearDown() {
        stopKoin()
        server?.stop()
        System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
    }

    private fun MainActivity.onTop(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.firstOrNull()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    @Test
    fun `a profile that did not load is asked for again by the error screen's retry`() {
        val port = ServerSocket(0).use { it.localPort }
        server = BackendServer.start(port)
        System.setProperty(HttpClientUtils.BACKEND_PROPERTY, server!!.baseUrl)
        // A returning user: the token is kept, so the splash goes straight to the profile.
        getKoin().get<DevMenuPreferences>()
        getKoin().get<UserPreferences>()
        runBlocking { getKoin().get<AuthenticationRepository>().createAnonymousUser("install-1").last() }
        server!!.stop()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the error screen") { activity.onTop() is GenericErrorFragment }
        val error = activity.onTop() as GenericErrorFragment
        assertNotEquals("UE002", GenericErrorFragmentArgs.fromBundle(error.requireArguments()).errorCodeValue)

        server = BackendServer.start(port)
        // The backend is back, with the user's session (a new stand-in keeps none from before).
        var session: Resource<AuthCredentialsDto>? = null
        waitUntil("a new session") {
            session = runBlocking { getKoin().get<AuthenticationRepository>().createAnonymousUser("install-1").last() }
            session is Resource.Success
        }
        val token = (session as Resource.Success).data.accessToken
        waitUntil("the new session") { getKoin().get<UserPreferences>().credential.accessToken == token }
        error.requireView().findViewById<View>(R.id.go_main_button).performClick()
        waitUntil("the main screen") {
            (activity.onTop() as? SplashScreenFragment)?.view?.findViewById<VideoView>(R.id.video_app_intro_tv)?.let {
                shadowOf(it).onCompletionListener?.onCompletion(null)
            }
            (activity.onTop() as? MainScreenFragment)?.menuFragment?.getMenuNameByIndex(0)?.isNotEmpty() == true
        }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
