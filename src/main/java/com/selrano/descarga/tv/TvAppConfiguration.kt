/*
 * Reads the app's version, platform, OS release, device type and language once, at construction.
 * The values come from BuildConfig, the device resolver, the OS build and the default locale.
 */
package com.selrano.descarga.tv

import android.os.Build
import com.selrano.descarga.domain.delegates.DeviceTypeResolverDelegate
import com.selrano.descarga.domain.features.AppConfiguration
import java.util.Locale

/** The app's version and platform as sent in request headers. */
class TvAppConfiguration(deviceResolver: DeviceTypeResolverDelegate) : AppConfiguration {
    override val appVersion: String = BuildConfig.VERSION_NAME
    override val platformName: String = deviceResolver.platformName
    /**
     * Falls back to an empty string if the release is null.
     */
    override val platformVersion: String = Build.VERSION.RELEASE ?: ""
    override val deviceType: String = deviceResolver.deviceTypeName
    override val deviceLanguage: String = Locale.getDefault().language
}
