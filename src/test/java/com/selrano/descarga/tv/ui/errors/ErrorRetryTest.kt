/*
 * Makes the app fail while loading a returning user's profile. A session is created while the
 * backend runs, and the server is stopped before launch so the splash ends on
 * GenericErrorFragment. The backend is then restarted on the same port and a new session is
 * created there. Clicking the error screen's retry must then reach the main screen in the same
 * activity, with no new activity started.
 */
package com.selrano.descarga.tv.ui.errors

import android.view.View
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.ui.BackendForApp
import com.selrano.descarga.tv.ui.MainActivity
import com.selrano.descarga.tv.ui.mainScreen
import com.selrano.descarga.tv.ui.onTop
import com.selrano.descarga.tv.ui.waitUntil
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ServerSocket

/** The error screen's retry runs again what failed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class ErrorRetryTest {

    @get:Rule
    val backend = BackendForApp(startBackend = false)

    @Test
    fun `a profile that did not load is asked for again by the error screen's retry`() {
        // Uses a fixed free port so a restarted server can be reached at the URL the property
        // already holds.
        val port = ServerSocket(0).use { it.localPort }
        val server = backend.start(port)
        // A returning user: the token is kept, so the splash goes straight to the profile.
        getKoin().get<DevMenuPreferences>()
        getKoin().get<UserPreferences>()
        runBlocking { getKoin().get<AuthenticationRepository>().createAnonymousUser("install-1").last() }
        // Stopped before launch, so the app's first profile request fails while the token is
        // already stored.
        server.stop()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the error screen") { activity.onTop() is GenericErrorFragment }
        val error = activity.onTop() as GenericErrorFragment
        // The error code is read from the fragment's nav arguments and must not be UE002.
        assertNotEquals("UE002", GenericErrorFragmentArgs.fromBundle(error.requireArguments()).errorCodeValue)

        // Restarted on the same port, so the backend property set by the first start() is valid
        // again.
        backend.start(port)
        // The backend is back, with the user's session (a new stand-in keeps none from before).
        var session: Resource<AuthCredentialsDto>? = null
        // Retried until Success because the restarted server starts with no session from before.
        // The new token must be stored before the retry is clicked.
        waitUntil("a new session") {
            session = runBlocking { getKoin().get<AuthenticationRepository>().createAnonymousUser("install-1").last() }
            session is Resource.Success
        }
        val token = (session as Resource.Success).data.accessToken
        waitUntil("the new session") { getKoin().get<UserPreferences>().credential.accessToken == token }
        error.requireView().findViewById<View>(R.id.go_main_button).performClick()
        activity.mainScreen()
        // A null nextStartedActivity shows the retry recovered in place, unlike the retry in
        // StartScreensTest, which starts MainActivity again.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
