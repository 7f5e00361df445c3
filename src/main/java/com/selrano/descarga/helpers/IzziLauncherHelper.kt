package com.selrano.descarga.helpers

import android.content.Intent
import com.selrano.descarga.Constants
import com.selrano.descarga.tv.BuildConfig

/** Builds the broadcast that registers the app with the izzi set-top box's launcher. */
class IzziLauncherHelper {

    /**
     * The registration broadcast: the izzi action, this app's package and its carrier partner
     * (the test partner in a debug build). The caller addresses it to the izzi receiver.
     */
    fun getBroadcastCapabilities(): Intent = Intent(Constants.IZZI_BROADCAST_ACTION)
        .putExtra(Intent.EXTRA_PACKAGE_NAME, BuildConfig.APPLICATION_ID)
        .putExtra(
            Constants.IZZI_PARTNER_KEY,
            if (BuildConfig.DEBUG) Constants.IZZI_PARTNER_QA else Constants.IZZI_PARTNER_PROD
        )
}
