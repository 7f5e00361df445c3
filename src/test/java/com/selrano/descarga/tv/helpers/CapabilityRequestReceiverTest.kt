package com.selrano.descarga.tv.helpers

import android.content.Intent
import android.os.Looper
import com.selrano.descarga.AppWithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Fire TV launcher's capability request, answered by the receiver the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class CapabilityRequestReceiverTest {

    @get:Rule
    val app = AppWithBackend()

    @Test
    fun `a user without a subscription is announced to the launcher with the sign-in intent`() {
        val context = RuntimeEnvironment.getApplication()
        context.sendBroadcast(Intent("com.amazon.device.REQUEST_CAPABILITIES").setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        val answer = shadowOf(context).broadcastIntents.last { it.action == "com.amazon.device.CAPABILITIES" }
        assertEquals("com.amazon.tv.launcher", answer.`package`)
        assertEquals("com.selrano.prendetv.intent.action.PLAY", answer.getStringExtra("amazon.intent.extra.SIGNIN_INTENT_ACTION"))
        assertEquals("com.selrano.descarga.tv.ui.MainActivity", answer.getStringExtra("amazon.intent.extra.SIGNIN_INTENT_CLASS"))
        assertFalse(answer.hasExtra("amazon.intent.extra.PLAY_INTENT_ACTION"))
    }
}
