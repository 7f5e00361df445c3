/*
 * Holds developer settings as plain var properties that are read and assigned synchronously.
 * PreferencesRepository holds overlapping settings as Flows with suspend setters instead.
 */
package com.selrano.descarga.domain.repositories

interface DevMenuPreferences {
    var isShowLivePlus: Boolean
    var isErrorInterceptorEnabled: Boolean
    var isForcingExoPlayer: Boolean
    var isTokenErrorInterceptorEnabled: Boolean
    var isMultipleProfilesEnabled: Boolean
    var isConvivaDebugEnabled: Boolean
    var countrySelection: String
    var isCacheEnabled: Boolean
    var isImageKitOptimizationEnabled: Boolean
    /**
     * A plain Int, and this type enforces no range on it.
     */
    var imageKitOptimizationPercent: Int
    var isSwitchingPlanPickerEnabled: Boolean
    var isDrmEnabled: Boolean
}
