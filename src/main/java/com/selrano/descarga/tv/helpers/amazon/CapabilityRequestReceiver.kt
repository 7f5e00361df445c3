/*
 * Answers an incoming broadcast by building a capabilities intent from the app name, a fixed
 * package string and the user's subscriber status, and broadcasting it back. Both collaborators
 * are resolved lazily through Koin on first use, so they must be registered before any broadcast
 * arrives.
 */
package com.selrano.descarga.tv.helpers.amazon

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selrano.descarga.helpers.AmazonLauncherHelper
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel
import com.selrano.descarga.tv.R
import org.koin.java.KoinJavaComponent.inject

class CapabilityRequestReceiver: BroadcastReceiver() {

    private val amazonLauncherHelper by inject<AmazonLauncherHelper>(AmazonLauncherHelper::class.java)
    private val userViewModel by inject<UserViewModel>(UserViewModel::class.java)

    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context no reply is built or sent, since there is nothing to send through.
        context?.let { ctx ->

            val appName = ctx.getString(R.string.main_app_name)
            val broadcastIntent = amazonLauncherHelper.getBroadcastCapabilities(
                appName,
                "com.selrano.prendetv.qa",
                userViewModel.isUserSubscriber()
            )
            ctx.sendBroadcast(broadcastIntent)
        }
    }
}
