package com.selrano.descarga.videoplayer.extensions

import android.content.Context
import android.content.res.Configuration
import com.selrano.descarga.presentation.models.video.Constants

/**
 * The kind of device the player runs on, as the ad and analytics services name it: Fire TV
 * (Amazon's TV feature), Android TV (a television UI mode), else mobile.
 */
fun Context.deviceType(): String {
    val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
    return when {
        packageManager.hasSystemFeature(AMAZON_FIRE_TV_FEATURE) -> Constants.FIRE_TV_TYPE
        uiMode == Configuration.UI_MODE_TYPE_TELEVISION -> Constants.ANDROID_TV_TYPE
        else -> Constants.MOBILE_TYPE
    }
}

private const val AMAZON_FIRE_TV_FEATURE = "amazon.hardware.fire_tv"

