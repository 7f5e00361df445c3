package com.selrano.descarga.tv

import android.os.Build
import com.selrano.descarga.domain.delegates.DeviceTypeResolverDelegate
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.delegates.OneTrustConfig
import com.selrano.descarga.domain.dtos.subscription.IAPSources

/**
 * The build's environment: version and debug flag from BuildConfig, the store by device, and the
 * country, install and advertising ids learnt at run time. No vendor keys ship with this build, so
 * those values are empty.
 */
class TvEnvironmentConfiguration(override val deviceResolver: DeviceTypeResolverDelegate) : EnvironmentConfiguration {
    override var subscriptionPlan: String = ""
        private set
    override var requestCountry: String = ""
    override var installId: String = ""
    override var adIdentifier: String = ""
    override var userAgent: String = ""
        private set

    override val isCountryUS: Boolean get() = requestCountry.equals("US", ignoreCase = true)
    override val isCountryMX: Boolean get() = requestCountry.equals("MX", ignoreCase = true)
    override val isCountryInROLAC: Boolean get() = requestCountry.isNotEmpty() && !isCountryUS && !isCountryMX
    override val isMobile: Boolean get() = deviceResolver.isPhone || deviceResolver.isTablet
    override val isUnderDebug: Boolean = BuildConfig.DEBUG
    override val versionName: String = BuildConfig.VERSION_NAME
    override val oneTrustConfig: OneTrustConfig? = null
    override val segmentConfig: String = ""
    override val clientApiKey: String = ""
    override val anvackVodKey: String = ""
    override val anvackVodSecret: String = ""
    override val anvackLiveKey: String = ""
    override val anvackLiveSecret: String = ""
    override val bidLinkRouter: String = ""
    override val kochavaGuid: String = ""
    override val devPasscode: Any? = null
    override val subscriptionProviderType: IAPSources =
        if (deviceResolver.isFireTV) IAPSources.AMAZON_APP_STORE else IAPSources.GOOGLE_PLAY

    init {
        updateUserAgent()
    }

    /** Keeps the plan's key-value pairs as "key=value" items joined by commas. */
    override fun setSubscriptionPlan(plan: List<Pair<String, String>>) {
        subscriptionPlan = plan.joinToString(",") { (key, value) -> "$key=$value" }
    }

    override fun updateUserAgent() {
        userAgent = "DescargaTV/$versionName (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; ${deviceResolver.deviceTypeName})"
    }
}
