/*
 * Declares the environment settings the domain reads: region flags, build info, client and
 * video-service keys, the analytics and consent configuration, and the device resolver.
 * requestCountry, installId and adIdentifier are var, so they can change at runtime.
 * setSubscriptionPlan and updateUserAgent are the only methods.
 */
package com.selrano.descarga.domain.delegates

import com.selrano.descarga.domain.dtos.subscription.IAPSources

interface EnvironmentConfiguration {
    val subscriptionPlan: String
    val isCountryInROLAC: Boolean
    val isCountryUS: Boolean
    val isCountryMX: Boolean
    val isMobile: Boolean
    val isUnderDebug: Boolean
    val versionName: String
    val oneTrustConfig: OneTrustConfig?
    val segmentConfig: String
    val clientApiKey: String
    val anvackVodKey: String
    val anvackVodSecret: String
    val anvackLiveKey: String
    val anvackLiveSecret: String
    val bidLinkRouter: String
    val userAgent: String
    val kochavaGuid: String
    val devPasscode: Any?
    val subscriptionProviderType: IAPSources
    val deviceResolver: DeviceTypeResolverDelegate
    var requestCountry: String
    var installId: String
    var adIdentifier: String
    fun setSubscriptionPlan(plan: List<Pair<String, String>>)
    fun updateUserAgent()
}
