/*
 * Starts MainActivity with ACTION_VIEW intents for app links and waits for the screen each link
 * leads to. The detail test ends the intro video on every poll before it checks the top fragment,
 * then checks the id passed in that fragment's arguments. The channels test lets the guide open,
 * switches to the home tab, and takes the activity through pause, stop, start and resume to check
 * that the link is not applied again.
 */
package com.selrano.descarga.tv.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.ui.details.DetailsScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A link the app is opened with reaches its screen through the deep-link view model and router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class)
class DeepLinkTest {

    @get:Rule
    val backend = BackendForApp()

    @Test
    fun `a detail link the app is opened with shows the title's details`() {
        // setClass aims the intent at MainActivity; the link itself travels as the intent's data
        // URI.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vixapp://detail/sr-1"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        waitUntil("the details screen") {
            activity.endIntroVideo()
            activity.onTop() is DetailsScreenFragment
        }
        // The last segment of the URI, sr-1, reaches the details fragment as selected_video_id.
        assertEquals("sr-1", activity.onTop()?.arguments?.getString("selected_video_id"))
    }

    @Test
    fun `a channels link opens the guide once, and the tab chosen after it stays when the app comes back`() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vixapp://canales/noticias"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Only one activity is used, so main stays valid through the lifecycle cycle below.
        val main = controller.get().mainScreen()
        waitUntil("the guide") { main.tabNavController.currentDestination?.route == "/canales" }
        main.switchFragmentInContainer("/")
        waitUntil("the home tab") { main.tabNavController.currentDestination?.route == "/" }

        // The activity keeps the intent it was launched with; coming back must not send it to the
        // guide again, so the route stays "/".
        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/", main.tabNavController.currentDestination?.route)
    }

}
