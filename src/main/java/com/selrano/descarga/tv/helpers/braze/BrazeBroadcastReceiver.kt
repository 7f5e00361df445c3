/*
 * Reacts to push notifications forwarded by the base Braze receiver with two independent checks,
 * so one push can do both. A non-empty APP_STORE_REVIEW value in the extras bundle triggers a
 * review request, and a non-empty uri extra hands the whole intent to the running MainActivity for
 * deep-link handling.
 */
package com.selrano.descarga.tv.helpers.braze

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selrano.descarga.braze.BaseBrazeBroadcastReceiver
import com.selrano.descarga.tv.ui.MainActivity

class BrazeBroadcastReceiver : BaseBrazeBroadcastReceiver() {
    override fun handlePushReceivedAction(intent: Intent, context: Context) {
        validateNotificationReceived(intent, context)
    }

    private fun validateNotificationReceived(intent: Intent, context: Context) {
        val extras: Bundle? = intent.getBundleExtra("extra")
        val deeplink: String? = intent.getStringExtra("uri")

        extras?.getString("APP_STORE_REVIEW").orEmpty()
            .takeIf { it.isNotEmpty() }?.let {
                val reviewManager = ReviewManager(context)
                reviewManager.requestReview()
            }

        deeplink.orEmpty().takeIf { it.isNotEmpty() }?.let {
            // If no MainActivity instance is available, the deep link is silently dropped.
            MainActivity.appInstance()?.silentPushDeepLinkHandling(intent)
        }
    }
}
