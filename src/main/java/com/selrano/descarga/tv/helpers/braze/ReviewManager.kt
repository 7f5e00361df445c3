/*
 * Opens the store listing for this package with a view intent. The store's URI scheme is chosen by
 * a system feature check.
 */
package com.selrano.descarga.tv.helpers.braze

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selrano.descarga.domain.utils.logger.Timber

/** Asks the user to review the app: opens the app's page in the device's app store. */
class ReviewManager(private val context: Context) {

    fun requestReview() {
        val packageName = context.packageName
        // The amzn scheme is used only on devices that report FIRE_TV_FEATURE; all other devices
        // get a market URI.
        val storePage = if (context.packageManager.hasSystemFeature(FIRE_TV_FEATURE)) {
            "amzn://apps/android?p=$packageName"
        } else {
            "market://details?id=$packageName"
        }
        try {
            // NEW_TASK is needed because this starts an activity from a plain Context.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storePage)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (exception: ActivityNotFoundException) {
            // On a device with no app to handle the URI, the request is dropped with only a
            // warning logged.
            Timber.w("no app store to review in: $exception")
        }
    }

    private companion object {
        const val FIRE_TV_FEATURE = "amazon.hardware.fire_tv"
    }
}
