package com.selrano.descarga.di

import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.RequestFactory
import com.selrano.descarga.data.remote.utils.HttpClientUtils
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.delegates.SegmentDelegate
import com.selrano.descarga.helpers.segment.AnalyticsHelper
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.helpers.segment.SegmentHelperInner
import com.selrano.descarga.utils.DeviceTypeGetter
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.dsl.module

/** The view models reach the analytics identity through the screens' SegmentHelper. */
internal val segmentDelegateDefinition: Definition<SegmentDelegate> = { get<SegmentHelper>() }

/**
 * Segment's client and the app's analytics helpers over it. The client sends to Segment's API
 * and settings hosts as written, mapped by the backend endpoint setting where it is set.
 */
val segmentModule = module {
    single<Analytics> {
        val envConfig = get<EnvironmentConfiguration>()
        // No Segment write key ships with this build; the library refuses a blank one.
        val writeKey = envConfig.segmentConfig.ifBlank { "no-write-key" }
        Analytics(writeKey, androidContext()) {
            apiHost = HttpClientUtils.endpoint("https://$SEGMENT_API_HOST").substringAfter("://")
            cdnHost = HttpClientUtils.endpoint("https://$SEGMENT_CDN_HOST").substringAfter("://")
            requestFactory = RequestFactory(provideOkHttpClient(provideOkHttpClientBuilder(emptyList())))
        }
    }
    single { DeviceTypeGetter(get()) }
    single { AnalyticsHelper(androidContext()) }
    single { SegmentHelperInner(get()) }
    single { SegmentHelper(get(), get(), get(), get()) }
}

private const val SEGMENT_API_HOST = "api.segment.io/v1"
private const val SEGMENT_CDN_HOST = "cdn-settings.segment.com/v1"
