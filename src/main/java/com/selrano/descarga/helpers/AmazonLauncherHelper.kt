/*
 * Builds an Intent for the launcher package that advertises the app's capabilities, but does not
 * send it. The Intent carries a partner id and a display name, plus either play or sign-in launch
 * details chosen by subscription state.
 */
package com.selrano.descarga.helpers

import android.content.Intent

class AmazonLauncherHelper {

    private val partnerIdValue = "YOUR_AMAZON_PARTNER_ID"

    fun getBroadcastCapabilities(displayName: String, packageName: String, userIsSubscribed: Boolean): Intent {
        val intent = Intent()
            .setPackage("com.amazon.tv.launcher")
            .setAction("com.amazon.device.CAPABILITIES")
            .putExtra("amazon.intent.extra.PARTNER_ID", partnerIdValue)
            .putExtra("amazon.intent.extra.DISPLAY_NAME", displayName)

        // Subscribed users get the PLAY_* extras and everyone else gets the SIGNIN_* extras. Both
        // branches give the same action, package, activity class and flags, so only the key prefix
        // differs, and the flags start the activity in a new task after clearing any existing one.
        if (userIsSubscribed) {
            intent.putExtra("amazon.intent.extra.PLAY_INTENT_ACTION", "com.selrano.prendetv.intent.action.PLAY")
            intent.putExtra("amazon.intent.extra.PLAY_INTENT_PACKAGE", packageName)
            intent.putExtra("amazon.intent.extra.PLAY_INTENT_CLASS", "com.selrano.descarga.tv.ui.MainActivity")
            intent.putExtra("amazon.intent.extra.PLAY_INTENT_FLAGS", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else {
            intent.putExtra("amazon.intent.extra.SIGNIN_INTENT_ACTION", "com.selrano.prendetv.intent.action.PLAY")
            intent.putExtra("amazon.intent.extra.SIGNIN_INTENT_PACKAGE", packageName)
            intent.putExtra("amazon.intent.extra.SIGNIN_INTENT_CLASS", "com.selrano.descarga.tv.ui.MainActivity")
            intent.putExtra("amazon.intent.extra.SIGNIN_INTENT_FLAGS", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        return intent
    }
}
