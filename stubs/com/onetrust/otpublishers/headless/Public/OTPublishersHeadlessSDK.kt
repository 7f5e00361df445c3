// Stand-in for OneTrust's consent SDK (not served here). Its preference center is one plain
// dialog for the advertising group (C0004): the choice is broadcast to the app as the SDK
// broadcasts a group's consent change (the group id as action, OTT_EVENT_STATUS 1 or 0).
package com.onetrust.otpublishers.headless.Public

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

class OTPublishersHeadlessSDK(private val context: Context) {

    fun showPreferenceCenterUI(activity: FragmentActivity) {
        AlertDialog.Builder(activity)
            .setTitle("Preferencias de privacidad")
            .setMessage("Publicidad personalizada: compartir tu información con socios publicitarios")
            .setPositiveButton("Permitir") { _, _ -> broadcastConsent(1) }
            .setNegativeButton("No vender mi información") { _, _ -> broadcastConsent(0) }
            .show()
    }

    private fun broadcastConsent(status: Int) {
        context.sendBroadcast(Intent(ADVERTISING_GROUP).putExtra("OTT_EVENT_STATUS", status).setPackage(context.packageName))
    }

    private companion object {
        const val ADVERTISING_GROUP = "C0004"
    }
}
