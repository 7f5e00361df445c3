package com.selrano.descarga.utils

import com.selrano.descarga.domain.delegates.DeviceTypeResolverDelegate

/** The device type analytics reports: "FIRE TV", "ANDROID TV" or "MOBILE". */
class DeviceTypeGetter(private val deviceResolver: DeviceTypeResolverDelegate) {
    fun deviceType(): String = when {
        deviceResolver.isFireTV -> "FIRE TV"
        deviceResolver.isTV -> "ANDROID TV"
        else -> "MOBILE"
    }
}
