package com.selrano.descarga

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.stubs.server.BackendServer
import com.selrano.descarga.tv.DescargaTvApplication
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.time.Duration

/**
 * The start command: runs the app as Android would (its Application, then its launcher
 * activity) against the stand-in backend, sends the D-pad keys named in `-Dkeys` (for example
 * `DPAD_DOWN,DPAD_CENTER`), and after the launch and after each key prints what the screen shows
 * and writes a screenshot to `-Dshots` (default target/start). Run by README's start command;
 * the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class, qualifiers = "w960dp-h540dp-xlarge-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        startBackend()
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
            .setPackage(context.packageName)
        val component = checkNotNull(context.packageManager.queryIntentActivities(launcher, 0).firstOrNull()) {
            "No LEANBACK_LAUNCHER activity in the manifest"
        }.activityInfo
        launcher.setClassName(component.packageName, component.name)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(component.name) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()

        settle(activity)
        show(activity, 0, "launch")
        keys().forEachIndexed { index, key ->
            val code = KeyEvent.keyCodeFromString("KEYCODE_$key")
            require(code != KeyEvent.KEYCODE_UNKNOWN) { "Unknown key $key" }
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            settle(activity)
            show(activity, index + 1, key)
        }
    }

    private fun keys(): List<String> =
        System.getProperty("keys").orEmpty().split(',').map { it.trim().uppercase() }.filter { it.isNotEmpty() }

    /** Lets the app's work finish: the main looper, the background network calls and the videos. */
    private fun settle(activity: Activity) {
        val until = System.currentTimeMillis() + (System.getProperty("settle")?.toLongOrNull() ?: SETTLE_MILLIS)
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
            endVideos(activity.window.decorView)
            Thread.sleep(STEP_MILLIS)
        }
    }

    private val endedVideos = mutableSetOf<VideoView>()

    /** Robolectric plays no video: each one that has started is run to its end, as a device would. */
    private fun endVideos(view: View) {
        if (view is VideoView && shadowOf(view).currentVideoState == ShadowVideoView.START && endedVideos.add(view)) {
            shadowOf(view).onCompletionListener?.onCompletion(null)
        }
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { endVideos(group.getChildAt(it)) } }
    }

    private fun show(activity: Activity, step: Int, what: String) {
        val root = activity.window.decorView
        println("=== step $step: $what")
        println("destination: ${destinations(activity).joinToString(" > ").ifEmpty { "-" }}")
        println("focused: ${activity.currentFocus?.let { describe(it) } ?: "-"}")
        println("texts:")
        texts(root).forEach { println("  $it") }
        screenshot(root, step, what)
    }

    /** The current destination of each navigation host, outermost first. */
    private fun destinations(activity: Activity): List<String> {
        val hosts = mutableListOf<NavHostFragment>()
        fun collect(fragments: List<Fragment>) {
            fragments.forEach { fragment ->
                if (fragment is NavHostFragment) hosts.add(fragment)
                if (fragment.isAdded) collect(fragment.childFragmentManager.fragments)
            }
        }
        (activity as? FragmentActivity)?.let { collect(it.supportFragmentManager.fragments) }
        return hosts.mapNotNull { host ->
            host.navController.currentDestination?.let { destination ->
                destination.route ?: destination.label?.toString() ?: idName(activity.resources, destination.id)
            }
        }
    }

    /** The texts on screen, in layout order. */
    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { listOf(if (view.isFocused) "[$it]" else it) }.orEmpty()
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { texts(group.getChildAt(it)) }
        }.orEmpty()
        return own + children
    }

    private fun describe(view: View): String {
        val text = (view as? TextView)?.text?.let { " \"$it\"" }.orEmpty()
        return "${view.javaClass.simpleName} ${idName(view.resources, view.id)}$text"
    }

    private fun idName(resources: Resources, id: Int): String =
        if (id == View.NO_ID) "(no id)" else runCatching { resources.getResourceEntryName(id) }.getOrDefault("#$id")

    private fun screenshot(root: View, step: Int, what: String) {
        if (root.width == 0 || root.height == 0) return
        val folder = File(System.getProperty("shots") ?: "target/start").apply { mkdirs() }
        val file = File(folder, "step-$step-${what.lowercase()}.png")
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, it) }
        }.onSuccess { println("screenshot: ${file.path}") }
            .onFailure { println("screenshot: not written (${it.message})") }
    }

    companion object {
        private const val SETTLE_MILLIS = 4000L
        private const val STEP_MILLIS = 50L
        private const val PNG_QUALITY = 100
        private var server: BackendServer? = null

        /**
         * Started inside the test, once Robolectric has installed its TLS provider, so the
         * stand-in's TLS runs on the same provider as the app's client.
         */
        fun startBackend() {
            server = BackendServer.start(0).also {
                System.setProperty(HttpClientUtils.BACKEND_PROPERTY, it.baseUrl)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
            System.clearProperty(HttpClientUtils.BACKEND_PROPERTY)
        }
    }
}
