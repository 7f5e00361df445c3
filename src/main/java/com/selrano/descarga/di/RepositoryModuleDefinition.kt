package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.HeroTrackerLocalDataSource
import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.data.datasources.PageRemoteDataSource
import com.selrano.descarga.data.datasources.SearchRemoteDataSource
import com.selrano.descarga.data.datasources.ToolsRemoteDataSource
import com.selrano.descarga.domain.delegates.CacheTimeConfiguration
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import com.selrano.descarga.domain.repositories.HeroTrackerRepository
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.repositories.SearchRepository
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.usecases.GetCurrentProfileUseCase
import com.selrano.descarga.domain.usecases.GetUiPlaybackPaywallUseCase
import com.selrano.descarga.domain.usecases.GetUiProfileUseCase
import com.selrano.descarga.domain.usecases.GetUiRegistrationWallUseCase
import com.selrano.descarga.domain.usecases.LoadInitialScreenUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselPageUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselUseCase
import com.selrano.descarga.domain.usecases.LoadNextPageForScreenUseCase
import com.selrano.descarga.domain.usecases.LoadVideoCardPageUseCase
import com.selrano.descarga.domain.usecases.RemoveLocalCacheContentUseCase
import com.selrano.descarga.data.datasources.ConfigurationDataSource
import com.selrano.descarga.domain.repositories.ConfigurationRepository
import com.selrano.descarga.domain.usecases.GetClientConfigUseCase
import org.koin.core.module.Module

internal val repositoryModuleDefinition: Module.() -> Unit = {
    factory<PageLocalDataSource>(definition = pageLocalDataSourceDefinition)
    factory<PageRemoteDataSource>(definition = pageRemoteDataSourceDefinition)
    single<HomeRepository>(definition = homeRepositoryDefinition)

    provideAuthenticationRepository()
    provideChannelRepository()
    provideVideoRepository()
    provideSportsRepository()
    provideNavigationRepository()
    provideExperimentalGatesRepository()
    provideProfileRepository()
    providePlaybackRepository()
    provideSubscriptionsRepository()
    provideAsyncCarouselsRepository()
    provideUiConfigRepository()
    single<ConfigurationRepository>(definition = configurationRepositoryDefinition)
    single<ConfigurationDataSource>(definition = configurationDataSourceDefinition)
    single<SearchRepository>(definition = searchRepositoryDefinition)
    single<SearchRemoteDataSource>(definition = searchRemoteDataSourceDefinition)
    single<ToolsRemoteDataSource>(definition = toolsRemoteDataSourceDefinition)
    single<PreferencesRepository>(definition = preferencesRepositoryDefinition)
    single<UserPreferencesRepository>(definition = userPreferencesRepositoryDefinition)
    single<HeroTrackerLocalDataSource>(definition = heroTrackerLocalDataSourceDefinition)
    single<HeroTrackerRepository>(definition = heroTrackerRepositoryDefinition)
    single<LoadInitialScreenUseCase>(definition = loadInitialScreenUseCaseDefinition)
    single<LoadNextPageForScreenUseCase>(definition = loadNextPageForScreenUseCaseDefinition)
    single<LoadVideoCardPageUseCase>(definition = loadVideoCardPageUseCaseDefinition)
    single<LoadLiveVideoCarouselUseCase>(definition = loadLiveVideoCarouselUseCaseDefinition)
    single<RemoveLocalCacheContentUseCase>(definition = removeLocalCacheContentUseCaseDefinition)
    single<GetClientConfigUseCase>(definition = getClientConfigUseCaseDefinition)
    single<GetCurrentProfileUseCase>(definition = getCurrentProfileUseCaseDefinition)
    single<LoadLiveVideoCarouselPageUseCase>(definition = loadLiveVideoCarouselPageUseCaseDefinition)
    single<CacheTimeConfiguration>(definition = cacheTimeConfigurationDefinition)
    single<DevMenuPreferences>(definition = devMenuPreferencesDefinition)
    single<UserPreferences>(definition = userPreferencesDefinition)
    single<GetUiProfileUseCase>(definition = getUiProfileUseCaseDefinition)
    single<GetUiPlaybackPaywallUseCase>(definition = getUiPlaybackPaywallUseCaseDefinition)
    single<GetUiRegistrationWallUseCase>(definition = getUiRegistrationWallUseCaseDefinition)
    provideContinueWatchingCarouselRepository()
    provideLivePlusRepository()
    provideAccountInfoRepository()
    provideUserSubscriptionRepository()
}
