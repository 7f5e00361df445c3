/*
 * Classifies the device once, at construction, from system features, the UI mode and the smallest
 * screen width. deviceTypeName and platformName are then derived from those flags.
 */
package com.selrano.descarga.tv

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import com.selrano.descarga.Constants
import com.selrano.descarga.domain.delegates.DeviceTypeResolverDelegate

/** Tells what kind of device the app runs on, from the system's features and UI mode. */
class TvDeviceTypeResolver(context: Context) : DeviceTypeResolverDelegate {
    private val packageManager = context.packageManager
    private val isTvUiMode = (context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)
        ?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    /**
     * A smallest width of 600dp is the line between phone and tablet; for example, 720 makes a
     * non-TV device a tablet and 411 makes it a phone.
     */
    private val isLargeScreen = context.resources.configuration.smallestScreenWidthDp >= 600

    override val isFireTV: Boolean = packageManager.hasSystemFeature(Constants.Analytics.FIRE_TV_IDENTIFIER)
    override val isIzziSTB: Boolean = packageManager.hasSystemFeature(Constants.Analytics.IZZI_STB_IDENTIFIER)
    /**
     * Any one of the four signals makes the device a TV, and a TV is never counted as a tablet or
     * a phone, whatever its screen size.
     */
    override val isTV: Boolean = isTvUiMode || isFireTV || isIzziSTB ||
        packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    override val isTablet: Boolean = !isTV && isLargeScreen
    override val isPhone: Boolean = !isTV && !isLargeScreen
    override val deviceTypeName: String = when {
        isTV -> "tv"
        isTablet -> "tablet"
        else -> "phone"
    }
    /**
     * Every device without the isFireTV feature, phones and tablets included, reports androidtv.
     */
    override val platformName: String = if (isFireTV) "firetv" else "androidtv"
}
