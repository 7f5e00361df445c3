package com.selrano.descarga.braze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.braze.Constants
import com.braze.push.BrazeNotificationUtils

/**
 * Receives Braze's push broadcasts: a received push goes to [handlePushReceivedAction], an opened
 * one is routed by Braze to the push's deep link or the app's launcher activity.
 */
abstract class BaseBrazeBroadcastReceiver : BroadcastReceiver() {

    abstract fun handlePushReceivedAction(intent: Intent, context: Context)

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Constants.BRAZE_PUSH_INTENT_NOTIFICATION_RECEIVED -> handlePushReceivedAction(intent, context)
            Constants.BRAZE_PUSH_INTENT_NOTIFICATION_OPENED ->
                BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
        }
    }
}
