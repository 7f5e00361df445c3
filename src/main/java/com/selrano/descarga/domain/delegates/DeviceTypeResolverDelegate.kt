/*
 * Read-only contract for device-class flags and the device type and platform names; each
 * implementer decides how they are computed.
 */
package com.selrano.descarga.domain.delegates

interface DeviceTypeResolverDelegate {
    val isFireTV: Boolean
    val isIzziSTB: Boolean
    val isTablet: Boolean
    val isTV: Boolean
    val isPhone: Boolean
    val deviceTypeName: String
    val platformName: String
}
