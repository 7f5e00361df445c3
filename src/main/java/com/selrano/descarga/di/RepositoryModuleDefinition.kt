package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.ConfigurationDataSource
import com.selrano.descarga.data.datasources.HeroTrackerLocalDataSource
import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.data.datasources.PageRemoteDataSource
import com.selrano.descarga.data.datasources.SearchRemoteDataSource
import com.selrano.descarga.data.datasources.ToolsRemoteDataSource
import com.selrano.descarga.domain.delegates.CacheTimeConfiguration
import com.selrano.descarga.domain.delegates.SegmentDelegate
import com.selrano.descarga.domain.repositories.ConfigurationRepository
import com.selrano.descarga.domain.repositories.DevMenuPreferences
import com.selrano.descarga.domain.repositories.HeroTrackerRepository
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.repositories.SearchRepository
import com.selrano.descarga.domain.repositories.ToolsRepository
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.usecases.AcknowledgeSubscriptionUseCase
import com.selrano.descarga.domain.usecases.ActiveHeroPageUseCase
import com.selrano.descarga.domain.usecases.BidLinkUseCase
import com.selrano.descarga.domain.usecases.BrazeUseCase
import com.selrano.descarga.domain.usecases.CarrierSubscriptionUseCase
import com.selrano.descarga.domain.usecases.ContinuePlaySessionUseCase
import com.selrano.descarga.domain.usecases.DestroySubscriptionProviderUseCase
import com.selrano.descarga.domain.usecases.EpgSyncUseCase
import com.selrano.descarga.domain.usecases.GetChannelByIdUseCase
import com.selrano.descarga.domain.usecases.GetClientConfigUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingEpisodesUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingExtrasUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.GetCurrentProfileUseCase
import com.selrano.descarga.domain.usecases.GetEpgCategoriesUseCase
import com.selrano.descarga.domain.usecases.GetEpgCategoryChannelsBindingsUseCase
import com.selrano.descarga.domain.usecases.GetEpisodesIdsBySeriesIsUseCase
import com.selrano.descarga.domain.usecases.GetExperimentalGatesUseCase
import com.selrano.descarga.domain.usecases.GetExperimentsConfigUseCase
import com.selrano.descarga.domain.usecases.GetExtraVideosUseCase
import com.selrano.descarga.domain.usecases.GetNavigationMenuUseCase
import com.selrano.descarga.domain.usecases.GetPurchasedSubscriptionsUseCase
import com.selrano.descarga.domain.usecases.GetRelatedSportsEventCardsUseCase
import com.selrano.descarga.domain.usecases.GetSeasonByIdUseCase
import com.selrano.descarga.domain.usecases.GetSeriesUseCase
import com.selrano.descarga.domain.usecases.GetSimilarVideosUseCase
import com.selrano.descarga.domain.usecases.GetSportsEventByIdUseCase
import com.selrano.descarga.domain.usecases.GetSubscriptionProductDetailsUseCase
import com.selrano.descarga.domain.usecases.GetUiPlaybackPaywallUseCase
import com.selrano.descarga.domain.usecases.GetUiProfileUseCase
import com.selrano.descarga.domain.usecases.GetUiRegistrationWallUseCase
import com.selrano.descarga.domain.usecases.GetUpNextVideoUseCase
import com.selrano.descarga.domain.usecases.GetVideoByIdUseCase
import com.selrano.descarga.domain.usecases.GetVideoStreamByIdUseCase
import com.selrano.descarga.domain.usecases.IAPSubscriptionUseCase
import com.selrano.descarga.domain.usecases.InitSubscriptionStoreUseCase
import com.selrano.descarga.domain.usecases.LoadInitialScreenUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselPageUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselUseCase
import com.selrano.descarga.domain.usecases.LoadNextPageForScreenUseCase
import com.selrano.descarga.domain.usecases.LoadVideoCardPageUseCase
import com.selrano.descarga.domain.usecases.NavigationUseCase
import com.selrano.descarga.domain.usecases.RecommendedVideosUseCase
import com.selrano.descarga.domain.usecases.RemoveAllFromContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.RemoveContentFromContinueWatchingByIdUseCase
import com.selrano.descarga.domain.usecases.RemoveContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.RemoveLocalCacheContentUseCase
import com.selrano.descarga.domain.usecases.SearchUseCase
import com.selrano.descarga.domain.usecases.SearchVideosUseCase
import com.selrano.descarga.domain.usecases.StartPlaySessionUseCase
import com.selrano.descarga.domain.usecases.SubscriptionUseCase
import com.selrano.descarga.domain.usecases.SuggestedSearchUseCase
import com.selrano.descarga.domain.usecases.SyncSportEventsUseCase
import com.selrano.descarga.domain.usecases.ToolsUseCase
import com.selrano.descarga.domain.usecases.UpdateContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.UpdateSeriesUseCase
import com.selrano.descarga.domain.utils.CountDownFlow
import com.selrano.descarga.domain.utils.helpers.SportsEventsHelper
import com.selrano.descarga.domain.utils.helpers.SyncSportEventsUseCaseTestHelper
import org.koin.core.module.Module

/**
 * The app's one repository entry: it loads `module(moduleDeclaration = repositoryModuleDefinition)`
 * alone, which calls every provideXxx() of [repositoryModule] and binds the rest; loading
 * [repositoryModule] beside it would bind those types twice.
 */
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
    single<ToolsRepository>(definition = toolsRepositoryDefinition)
    single<ToolsRemoteDataSource>(definition = toolsRemoteDataSourceDefinition)
    single<PreferencesRepository>(definition = preferencesRepositoryDefinition)
    single<UserPreferencesRepository>(definition = userPreferencesRepositoryDefinition)
    single<NavigationUseCase>(definition = navigationUseCaseDefinition)
    single<HeroTrackerLocalDataSource>(definition = heroTrackerLocalDataSourceDefinition)
    single<HeroTrackerRepository>(definition = heroTrackerRepositoryDefinition)
    factory<ActiveHeroPageUseCase>(definition = activeHeroPageUseCaseDefinition)
    single<LoadInitialScreenUseCase>(definition = loadInitialScreenUseCaseDefinition)
    single<LoadNextPageForScreenUseCase>(definition = loadNextPageForScreenUseCaseDefinition)
    single<LoadVideoCardPageUseCase>(definition = loadVideoCardPageUseCaseDefinition)
    single<LoadLiveVideoCarouselUseCase>(definition = loadLiveVideoCarouselUseCaseDefinition)
    single<RemoveLocalCacheContentUseCase>(definition = removeLocalCacheContentUseCaseDefinition)
    single<SearchUseCase>(definition = searchUseCaseDefinition)
    single<SearchVideosUseCase>(definition = searchVideosUseCaseDefinition)
    single<RecommendedVideosUseCase>(definition = recommendedVideosUseCaseDefinition)
    single<SuggestedSearchUseCase>(definition = suggestedSearchUseCaseDefinition)
    single<ToolsUseCase>(definition = toolsUseCaseDefinition)
    single<BrazeUseCase>(definition = brazeUseCaseDefinition)
    single<BidLinkUseCase>(definition = bidLinkUseCaseDefinition)
    single<GetVideoByIdUseCase>(definition = getVideoByIdUseCaseDefinition)
    single<GetVideoStreamByIdUseCase>(definition = getVideoStreamByIdUseCaseDefinition)
    single<GetEpisodesIdsBySeriesIsUseCase>(definition = getEpisodesIdsBySeriesIsUseCaseDefinition)
    single<GetSeasonByIdUseCase>(definition = getSeasonByIdUseCaseDefinition)
    single<GetSportsEventByIdUseCase>(definition = getSportsEventByIdUseCaseDefinition)
    single<GetRelatedSportsEventCardsUseCase>(definition = getRelatedSportsEventCardsUseCaseDefinition)
    single<GetNavigationMenuUseCase>(definition = getNavigationMenuUseCaseDefinition)
    single<GetExperimentalGatesUseCase>(definition = getExperimentalGatesUseCaseDefinition)
    single<UpdateContinueWatchingUseCase>(definition = updateContinueWatchingUseCaseDefinition)
    single<GetSeriesUseCase>(definition = getSeriesUseCaseDefinition)
    single<UpdateSeriesUseCase>(definition = updateSeriesUseCaseDefinition)
    single<GetContinueWatchingUseCase>(definition = getContinueWatchingUseCaseDefinition)
    single<GetContinueWatchingEpisodesUseCase>(definition = getContinueWatchingEpisodesUseCaseDefinition)
    single<GetContinueWatchingExtrasUseCase>(definition = getContinueWatchingExtrasUseCaseDefinition)
    single<RemoveContinueWatchingUseCase>(definition = removeContinueWatchingUseCaseDefinition)
    single<GetExperimentsConfigUseCase>(definition = getExperimentsConfigUseCaseDefinition)
    single<GetEpgCategoriesUseCase>(definition = getEpgCategoriesUseCaseDefinition)
    single<GetEpgCategoryChannelsBindingsUseCase>(definition = getEpgCategoryChannelsBindingsUseCaseDefinition)
    single<GetChannelByIdUseCase>(definition = getChannelByIdUseCaseDefinition)
    factory<EpgSyncUseCase>(definition = epgSyncUseCaseDefinition)
    single<GetClientConfigUseCase>(definition = getClientConfigUseCaseDefinition)
    single<GetSimilarVideosUseCase>(definition = getSimilarVideosUseCaseDefinition)
    single<GetExtraVideosUseCase>(definition = getExtraVideosUseCaseDefinition)
    single<GetUpNextVideoUseCase>(definition = getUpNextVideoUseCaseDefinition)
    single<GetCurrentProfileUseCase>(definition = getCurrentProfileUseCaseDefinition)
    single<LoadLiveVideoCarouselPageUseCase>(definition = loadLiveVideoCarouselPageUseCaseDefinition)
    single<SportsEventsHelper>(definition = sportsEventsHelperDefinition)
    single<CountDownFlow>(definition = countDownFlowDefinition)
    single<SyncSportEventsUseCaseTestHelper>(definition = syncSportEventsUseCaseTestHelperDefinition)
    single<SyncSportEventsUseCase>(definition = syncSportEventsUseCaseDefinition)
    single<SubscriptionUseCase>(definition = subscriptionUseCaseDefinition)
    single<IAPSubscriptionUseCase>(definition = iapSubscriptionUseCaseDefinition)
    single<CarrierSubscriptionUseCase>(definition = carrierSubscriptionUseCaseDefinition)
    single<DestroySubscriptionProviderUseCase>(definition = destroySubscriptionProviderUseCaseDefinition)
    single<InitSubscriptionStoreUseCase>(definition = initSubscriptionStoreUseCaseDefinition)
    single<GetSubscriptionProductDetailsUseCase>(definition = getSubscriptionProductDetailsUseCaseDefinition)
    single<GetPurchasedSubscriptionsUseCase>(definition = getPurchasedSubscriptionsUseCaseDefinition)
    single<AcknowledgeSubscriptionUseCase>(definition = acknowledgeSubscriptionUseCaseDefinition)
    single<RemoveContentFromContinueWatchingByIdUseCase>(definition = removeContentFromContinueWatchingByIdUseCaseDefinition)
    single<CacheTimeConfiguration>(definition = cacheTimeConfigurationDefinition)
    single<DevMenuPreferences>(definition = devMenuPreferencesDefinition)
    single<UserPreferences>(definition = userPreferencesDefinition)
    single<SegmentDelegate>(definition = segmentDelegateDefinition)
    single<StartPlaySessionUseCase>(definition = startPlaySessionUseCaseDefinition)
    single<ContinuePlaySessionUseCase>(definition = continuePlaySessionUseCaseDefinition)
    single<RemoveAllFromContinueWatchingUseCase>(definition = removeAllFromContinueWatchingUseCaseDefinition)
    single<GetUiProfileUseCase>(definition = getUiProfileUseCaseDefinition)
    single<GetUiPlaybackPaywallUseCase>(definition = getUiPlaybackPaywallUseCaseDefinition)
    single<GetUiRegistrationWallUseCase>(definition = getUiRegistrationWallUseCaseDefinition)
    provideContinueWatchingCarouselRepository()
    provideLivePlusRepository()
    provideAccountInfoRepository()
    provideUserSubscriptionRepository()
}
