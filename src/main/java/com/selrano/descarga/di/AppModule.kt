/*
 * Builds the Koin module of app-wide singletons: platform bindings first, then the delegates that
 * depend on them, then shared helpers. Each single is created on its first resolution and then
 * reused. An unqualified get() inside a definition resolves the constructor parameter by its type,
 * from any loaded module.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.delegates.DeviceTypeResolverDelegate
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.features.AppConfiguration
import com.selrano.descarga.domain.utils.IInstrumentationService
import com.selrano.descarga.helpers.InputErrorHelper
import com.selrano.descarga.presentation.interfaces.AmazonAdsDelegate
import com.selrano.descarga.presentation.interfaces.InputErrorDelegate
import com.selrano.descarga.videoplayer.utilities.AmazonAdsRequestHelper
import com.selrano.descarga.domain.utils.feature_gate.ExperimentsHelperDelegate
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.helpers.AmazonLauncherHelper
import com.selrano.descarga.helpers.IzziLauncherHelper
import com.selrano.descarga.tv.TvAppConfiguration
import com.selrano.descarga.tv.TvDeviceTypeResolver
import com.selrano.descarga.tv.TvEnvironmentConfiguration
import com.selrano.descarga.utils.feature_gate.ExperimentsGateHelper
import com.selrano.descarga.utils.feature_gate.FeatureGateHelper
import com.selrano.descarga.videoplayer.previewfeature.PreviewTimeTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the other modules take from the platform: the background dispatcher and the device's
 * configuration; and what the screens share: the image loader, the launchers' helpers and the
 * preview settings.
 */
val appModule = module {
    single<CoroutineDispatcher> { Dispatchers.IO }
    // androidContext() needs an Android context registered when Koin starts; without one, this
    // definition throws on resolution.
    single<DeviceTypeResolverDelegate> { TvDeviceTypeResolver(androidContext()) }
    single<AppConfiguration> { TvAppConfiguration(get()) }
    single<EnvironmentConfiguration> { TvEnvironmentConfiguration(get()) }
    single<FeatureHelperDelegate> { FeatureGateHelper(get()) }
    single<ExperimentsHelperDelegate> { ExperimentsGateHelper() }
    // Reuses userHelperDelegateDefinition from RepositoryModuleDefinitions, so a single
    // UserHelperDelegate is shared.
    single(definition = userHelperDelegateDefinition)
    // Its users only resolve it; none calls a member.
    single<IInstrumentationService> { object : IInstrumentationService {} }
    single<InputErrorDelegate> { InputErrorHelper() }
    single<AmazonAdsDelegate> { AmazonAdsRequestHelper(get()) }
    // Created once from the context registered with Koin, so every consumer loads images through
    // the same RequestManager.
    single<RequestManager> { Glide.with(androidContext()) }
    // These three are bound by their concrete class, so callers must ask for these exact types.
    single { AmazonLauncherHelper() }
    single { IzziLauncherHelper() }
    single { PreviewTimeTracker() }
}
