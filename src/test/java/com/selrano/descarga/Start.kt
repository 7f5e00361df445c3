package com.selrano.descarga

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.segment.analytics.kotlin.core.Analytics
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.stubs.player.PlayerEngine
import com.selrano.descarga.stubs.server.BackendServer
import com.selrano.descarga.tv.DescargaTvApplication
import com.selrano.descarga.tv.ui.player.PlayerFragment
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVideoView
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import javax.net.ssl.HttpsURLConnection

/**
 * The start command: runs the app as Android would (its Application, then its launcher
 * activity) against the stand-in backend, sends the D-pad keys named in `-Dkeys` (for example
 * `DPAD_DOWN,DPAD_CENTER`; a step `text:…` types its text into the focused field), and after the
 * launch and after each key prints what the screen shows and writes a screenshot to `-Dshots`
 * (default target/start). `-Dfeatures=` declares the device's system features, `-Dintent=` launches
 * the app with a link or an action, and a step `broadcast:ACTION;KEY=VALUE;…` (or `-Dbroadcast=`,
 * sent after the launch) sends a broadcast to the running app; the broadcasts the app sends are
 * printed. Run by README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DescargaTvApplication::class, qualifiers = "w960dp-h540dp-xlarge-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        // With -DbackendAfter=N the stand-in does not answer until key N has been sent.
        val backendAfter = System.getProperty("backendAfter")?.toIntOrNull() ?: 0
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(HttpClientUtils.BACKEND_PROPERTY, "https://127.0.0.1:$port")
        if (backendAfter == 0) startBackend(port)
        // A television has no touch screen: focus moves with the D-pad.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        val context = RuntimeEnvironment.getApplication()
        // The device's system features, as its maker declares them (-Dfeatures=NAME,...).
        System.getProperty("features").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { shadowOf(context.packageManager).setSystemFeature(it, true) }
        // -Dintent= a link (opened with VIEW) or an action, with ;KEY=VALUE extras; else the launcher's.
        val launcher = System.getProperty("intent")?.takeIf { it.isNotBlank() }?.let { intentOf(it, link = true) }
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
        launcher.setPackage(context.packageName)
        val component = checkNotNull(context.packageManager.queryIntentActivities(launcher, 0).firstOrNull()) {
            "No activity in the manifest takes $launcher"
        }.activityInfo
        launcher.setClassName(component.packageName, component.name)
        // Each step's header goes first, so what the step makes the app do is printed under it.
        println("=== step 0: launch")
        println("launch: $launcher${launcher.extras?.let { " $it" }.orEmpty()}")
        var activity = launch(launcher)

        activity = settle(activity)
        show(activity, 0, "launch")
        val steps = listOfNotNull(System.getProperty("broadcast")?.takeIf { it.isNotBlank() }?.let { BROADCAST_STEP + it }) + keys()
        steps.forEachIndexed { index, key ->
            if (index + 1 == backendAfter) startBackend(port)
            println("=== step ${index + 1}: $key")
            if (key.startsWith(BROADCAST_STEP)) broadcast(key.removePrefix(BROADCAST_STEP))
            else keyEvents(key).forEach { activity.deliverKey(it) }
            activity = settle(activity)
            show(activity, index + 1, key)
        }
    }

    /**
     * The intent `ACTION;KEY=VALUE;...` names (extras are strings, or typed as `KEY:int=1`,
     * `KEY:bool=true`; `BUNDLE/KEY=VALUE` inside a bundle extra); with [link], a first part
     * holding `:` is a link, opened with VIEW.
     */
    private fun intentOf(spec: String, link: Boolean = false): Intent {
        val parts = spec.split(';').map { it.trim() }.filter { it.isNotEmpty() }
        val first = parts.first()
        val intent = if (link && ':' in first) Intent(Intent.ACTION_VIEW, Uri.parse(first)) else Intent(first)
        parts.drop(1).forEach {
            val key = it.substringBefore('=').trim()
            val value = it.substringAfter('=', "").trim()
            // BUNDLE/KEY=VALUE puts the extra into the bundle extra BUNDLE.
            if ('/' in key) {
                val bundle = intent.getBundleExtra(key.substringBefore('/')) ?: Bundle()
                bundle.putTyped(key.substringAfter('/'), value)
                intent.putExtra(key.substringBefore('/'), bundle)
            } else {
                intent.putExtras(Bundle().apply { putTyped(key, value) })
            }
        }
        return intent
    }

    /** Puts the extra `KEY=VALUE` as a string, or typed: `KEY:int=1`, `KEY:long=1`, `KEY:bool=true`. */
    private fun Bundle.putTyped(key: String, value: String) {
        val name = key.substringBefore(':')
        when (key.substringAfter(':', "")) {
            "int" -> putInt(name, value.toInt())
            "long" -> putLong(name, value.toLong())
            "bool" -> putBoolean(name, value.toBooleanStrict())
            "" -> putString(name, value)
            else -> error("Unknown extra type in $key (int, long or bool)")
        }
    }

    private val ownBroadcasts = mutableListOf<Intent>()

    /** Sends a broadcast to the running app, as another app on the device would. */
    private fun broadcast(spec: String) {
        val context = RuntimeEnvironment.getApplication()
        val intent = intentOf(spec).setPackage(context.packageName)
        println("broadcast: $intent${intent.extras?.let { " $it" }.orEmpty()}")
        ownBroadcasts.add(intent)
        context.sendBroadcast(intent)
    }

    private var broadcastsShown = 0

    /** The broadcasts the app has sent since the last step. */
    private fun sentBroadcasts(): List<Intent> {
        val all = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        return all.drop(broadcastsShown).also { broadcastsShown = all.size }.filter { sent -> ownBroadcasts.none { it === sent } }
    }

    /**
     * The key's down and up events; for a `text:` step, the events a keyboard sends to type the
     * text, character by character.
     */
    private fun keyEvents(key: String): List<KeyEvent> {
        if (key.startsWith(TEXT_STEP)) {
            val text = key.removePrefix(TEXT_STEP)
            return checkNotNull(KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
                "No keys type \"$text\""
            }.toList()
        }
        val code = KeyEvent.keyCodeFromString("KEYCODE_$key")
        require(code != KeyEvent.KEYCODE_UNKNOWN) { "Unknown key $key" }
        return listOf(KeyEvent(KeyEvent.ACTION_DOWN, code), KeyEvent(KeyEvent.ACTION_UP, code))
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(checkNotNull(intent.component).className) as Class<out Activity>
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        return controller.get().also { controllers[it] = controller }
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** The steps of `-Dkeys`: key names (any case) and `text:` steps, whose text is kept as written. */
    private fun keys(): List<String> =
        System.getProperty("keys").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .map {
                when {
                    it.startsWith(TEXT_STEP, ignoreCase = true) -> TEXT_STEP + it.substring(TEXT_STEP.length)
                    it.startsWith(BROADCAST_STEP, ignoreCase = true) -> BROADCAST_STEP + it.substring(BROADCAST_STEP.length)
                    else -> it.uppercase()
                }
            }

    /**
     * Lets the app's work finish: the main looper, the background network calls and the videos.
     * An activity of the app that the current one starts is launched as Android would; the one
     * shown at the end is returned.
     */
    private fun settle(start: Activity): Activity {
        var activity = start
        val until = System.currentTimeMillis() + (System.getProperty("settle")?.toLongOrNull() ?: SETTLE_MILLIS)
        var flushed = false
        while (System.currentTimeMillis() < until) {
            // Segment's client uploads every 30 s; here it uploads before the step ends, so the
            // step's events are printed under it.
            if (!flushed && until - System.currentTimeMillis() < FLUSH_BEFORE_END_MILLIS) {
                flushed = true
                GlobalContext.getOrNull()?.getOrNull<Analytics>()?.flush()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
            endVideos(activity.window.decorView)
            shadowOf(activity).nextStartedActivity?.let {
                when {
                    it.component?.packageName != activity.packageName -> println("started outside the app: $it")
                    // A single-top start of the activity shown hands it the new intent.
                    it.component?.className == activity.javaClass.name && it.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 -> {
                        println("new intent: $it")
                        controllers.getValue(activity).newIntent(it)
                    }
                    else -> {
                        println("started: ${it.component?.className}")
                        activity = launch(it)
                    }
                }
            }
            Thread.sleep(STEP_MILLIS)
        }
        return activity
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
        println("destination: ${destinations(activity).joinToString(" > ").ifEmpty { "-" }}")
        // The focus of the window that takes the keys (a dialog shown over the activity, else its own).
        val keyRoot = activity.keyWindowRoot()
        println("focused: ${(keyRoot.findFocus() ?: focused(keyRoot))?.let { describe(it) } ?: "-"}")
        players(activity).forEach { engine ->
            println("player: ${engine.videoItem?.title ?: "-"} ${engine.state} at ${engine.position}s of ${engine.duration}s")
        }
        println("texts:")
        texts(root).forEach { println("  $it") }
        dialogs(activity).forEach { dialog ->
            println("dialog:")
            texts(dialog).forEach { println("  $it") }
        }
        sentBroadcasts().forEach { println("app sent broadcast: $it${it.extras?.let { extras -> " $extras" }.orEmpty()}") }
        segmentEvents().forEach { event ->
            val name = event["event"] ?: event["name"] ?: ""
            val traits = if (event["type"] == "identify") " traits=${event["traits"]}" else ""
            println("app sent to Segment: ${event["type"]} \"$name\" integrations=${event["integrations"]}$traits")
        }
        screenshot(root, dialogs(activity), step, what)
    }

    /** The roots of the windows shown over the activity's own (its dialogs), bottom first. */
    private fun dialogs(activity: Activity): List<View> =
        WindowManagerGlobal.getInstance().getRootViews(activity.window.attributes.token).mapNotNull { it.view }
            .filter { it !== activity.window.decorView && it.isShown }

    private var segmentShown = 0

    /** The events the app's Segment client has uploaded to the stand-in since the last step. */
    private fun segmentEvents(): List<Map<String, Any?>> {
        val all = server?.segment?.events.orEmpty().toList()
        return all.drop(segmentShown).also { segmentShown = all.size }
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

    /** The engines of the player screens shown. */
    private fun players(activity: Activity): List<PlayerEngine> {
        fun collect(fragments: List<Fragment>): List<PlayerEngine> = fragments.flatMap { fragment ->
            listOfNotNull((fragment as? PlayerFragment)?.takeIf { it.isVisible }?.engine) +
                (if (fragment.isAdded) collect(fragment.childFragmentManager.fragments) else emptyList())
        }
        return (activity as? FragmentActivity)?.let { collect(it.supportFragmentManager.fragments) }.orEmpty()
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

    private fun focused(view: View): View? =
        if (view.isFocused) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { focused(group.getChildAt(it)) } }

    private fun describe(view: View): String {
        val text = ((view as? TextView)?.text ?: texts(view).firstOrNull())?.let { " \"$it\"" }.orEmpty()
        return "${view.javaClass.simpleName} ${idName(view.resources, view.id)}$text"
    }

    private fun idName(resources: Resources, id: Int): String =
        if (id == View.NO_ID) "(no id)" else runCatching { resources.getResourceEntryName(id) }.getOrDefault("#$id")

    private fun screenshot(root: View, dialogs: List<View>, step: Int, what: String) {
        if (root.width == 0 || root.height == 0) return
        val folder = File(System.getProperty("shots") ?: "target/start").apply { mkdirs() }
        val file = File(folder, "step-$step-${what.substringBefore(':').lowercase()}.png")
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            // A dialog's window is centred over the activity's, as its default gravity places it.
            dialogs.forEach { dialog ->
                canvas.save()
                canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
                dialog.draw(canvas)
                canvas.restore()
            }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, it) }
        }.onSuccess { println("screenshot: ${file.path}") }
            .onFailure { println("screenshot: not written (${it.message})") }
    }

    companion object {
        private const val SETTLE_MILLIS = 4000L
        private const val STEP_MILLIS = 50L
        private const val FLUSH_BEFORE_END_MILLIS = 1500L
        private const val PNG_QUALITY = 100
        private const val TEXT_STEP = "text:"
        private const val BROADCAST_STEP = "broadcast:"
        private var server: BackendServer? = null

        /**
         * Started inside the test, once Robolectric has installed its TLS provider, so the
         * stand-in's TLS runs on the same provider as the app's client. `-DbackendSettings=K=V,...`
         * sets the stand-in's settings (for example `minAppVersion=99.0.0`).
         */
        fun startBackend(port: Int) {
            server = BackendServer.start(port).also { backend ->
                // The device trusts the stand-in's certificate, so the image loader, which checks
                // certificates, loads the images it serves.
                HttpsURLConnection.setDefaultSSLSocketFactory(backend.clientSslContext.socketFactory)
                System.getProperty("backendSettings").orEmpty().split(',').filter { '=' in it }.forEach {
                    backend.setSetting(it.substringBefore('=').trim(), it.substringAfter('=').trim())
                }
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
