/*
 * Holds Koin definition lambdas for data sources, repositories and use cases, each meant for a
 * module's single or factory call, as appModule does with userHelperDelegateDefinition. Inside
 * each lambda, this is the resolving Scope and it is the call's ParametersHolder. A lambda either
 * forwards both to the invoke of a definition or factory object, or builds its class directly with
 * get() calls. get(named(...)) picks the binding registered under that exact qualifier string.
 * Nothing runs until Koin first resolves the type, so a missing binding fails only at that moment.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.HeroTrackerLocalDataSource
import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.data.datasources.PageRemoteDataSource
import com.selrano.descarga.data.datasources.SearchRemoteDataSource
import com.selrano.descarga.data.datasources.ToolsRemoteDataSource
import com.selrano.descarga.data.remote.datasources.SearchApiDataSource
import com.selrano.descarga.data.repositories.SearchDataRepository
import com.selrano.descarga.data.remote.datasources.ToolsApiDataSource
import com.selrano.descarga.domain.delegates.CacheTimeConfiguration
import com.selrano.descarga.domain.repositories.HeroTrackerRepository
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.repositories.SearchRepository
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
import com.selrano.descarga.domain.usecases.ToolsUseCase
import com.selrano.descarga.data.datasources.ConfigurationDataSource
import com.selrano.descarga.data.remote.datasources.ConfigurationApiDataSource
import com.selrano.descarga.data.remote.mappers.ClientConfigResponseMapper
import com.selrano.descarga.data.repositories.ConfigurationDataRepository
import com.selrano.descarga.domain.repositories.ConfigurationRepository
import com.selrano.descarga.domain.usecases.GetClientConfigUseCase
import com.selrano.descarga.domain.usecases.ContinuePlaySessionUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.RemoveAllFromContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.StartPlaySessionUseCase
import com.selrano.descarga.domain.usecases.UpdateContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.SuggestedSearchUseCase
import com.selrano.descarga.data.datasources.ExperimentalGatesRemoteDataSource
import com.selrano.descarga.data.datasources.NavigationRemoteDataSource
import com.selrano.descarga.data.remote.datasources.ExperimentalGatesApiDataSource
import com.selrano.descarga.data.remote.datasources.NavigationApiDataSource
import com.selrano.descarga.data.remote.mappers.ExperimentalGatesResponseMapper
import com.selrano.descarga.data.remote.mappers.NavigationResponseMapper
import com.selrano.descarga.data.remote.mappers.experiments.ExperimentConfigResponseMapper
import com.selrano.descarga.data.repositories.ExperimentalGatesDataRepository
import com.selrano.descarga.data.repositories.NavigationDataRepository
import com.selrano.descarga.domain.repositories.ExperimentalGatesRepository
import com.selrano.descarga.domain.repositories.NavigationRepository
import com.selrano.descarga.domain.usecases.GetExperimentalGatesUseCase
import com.selrano.descarga.domain.usecases.GetExperimentsConfigUseCase
import com.selrano.descarga.domain.usecases.GetNavigationMenuUseCase
import com.selrano.descarga.domain.usecases.NavigationUseCase
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * The definitions repositoryModuleDefinition names, each joined to the definition object of the
 * same name where one exists.
 */
internal val pageLocalDataSourceDefinition: Definition<PageLocalDataSource> = { PageLocalDataSourceDefinition(this, it) }
/**
 * Forwards to PageRemoteDataSourceFactory. Like the definition objects, it is called as
 * invoke(scope, parameters), so any parameters given at resolution reach it unchanged.
 */
internal val pageRemoteDataSourceDefinition: Definition<PageRemoteDataSource> = { PageRemoteDataSourceFactory(this, it) }
/**
 * Forwarding definitions pass it on, so parametersOf values given to get for HomeRepository reach
 * HomeRepositoryDefinition. The definitions in this file that construct their class directly never
 * read it.
 */
internal val homeRepositoryDefinition: Definition<HomeRepository> = { HomeRepositoryDefinition(this, it) }
internal val heroTrackerLocalDataSourceDefinition: Definition<HeroTrackerLocalDataSource> = { HeroTrackerLocalDataSourceDefinition(this, it) }
/**
 * The hero tracker repository and its local data source are bound separately, so each can be
 * resolved by its own interface type.
 */
internal val heroTrackerRepositoryDefinition: Definition<HeroTrackerRepository> = { HeroTrackerRepositoryDefinition(this, it) }
/**
 * The four load use cases below all leave construction to their definition objects, which keeps
 * their dependency lists out of this file.
 */
internal val loadInitialScreenUseCaseDefinition: Definition<LoadInitialScreenUseCase> = { LoadInitialScreenUseCaseDefinition(this, it) }
internal val loadNextPageForScreenUseCaseDefinition: Definition<LoadNextPageForScreenUseCase> = { LoadNextPageForScreenUseCaseDefinition(this, it) }
internal val loadVideoCardPageUseCaseDefinition: Definition<LoadVideoCardPageUseCase> = { LoadVideoCardPageUseCaseDefinition(this, it) }
internal val loadLiveVideoCarouselUseCaseDefinition: Definition<LoadLiveVideoCarouselUseCase> = { LoadLiveVideoCarouselUseCaseDefinition(this, it) }
/**
 * Unlike its neighbours, this one is built here. Both constructor arguments come from unqualified
 * get() calls, so each parameter type needs an unqualified binding.
 */
internal val loadLiveVideoCarouselPageUseCaseDefinition: Definition<LoadLiveVideoCarouselPageUseCase> = { LoadLiveVideoCarouselPageUseCase(get(), get()) }
internal val removeLocalCacheContentUseCaseDefinition: Definition<RemoveLocalCacheContentUseCase> = { RemoveLocalCacheContentUseCaseDefinition(this, it) }
/**
 * ToolsUseCase is forwarded to ToolsUseCaseDefinition, whereas the tools data source and the tools
 * repository are built directly.
 */
internal val toolsUseCaseDefinition: Definition<ToolsUseCase> = { ToolsUseCaseDefinition(this, it) }
/**
 * ToolsApiDataSource is bound under the ToolsRemoteDataSource interface, so consumers ask for the
 * interface, not the class. Both of its arguments are resolved by type.
 */
internal val toolsRemoteDataSourceDefinition: Definition<ToolsRemoteDataSource> = { ToolsApiDataSource(get(), get()) }
/**
 * CacheTimeConfiguration is bound as itself and built with one dependency resolved by type.
 */
internal val cacheTimeConfigurationDefinition: Definition<CacheTimeConfiguration> = { CacheTimeConfiguration(get()) }
internal val preferencesRepositoryDefinition: Definition<PreferencesRepository> = { PreferencesRepositoryDefinition(this, it) }
internal val userPreferencesRepositoryDefinition: Definition<UserPreferencesRepository> = { UserPreferencesRepositoryDefinition(this, it) }
/**
 * Bound under the SearchRepository interface; the concrete SearchDataRepository gets one
 * dependency resolved by type.
 */
internal val searchRepositoryDefinition: Definition<SearchRepository> = { SearchDataRepository(get()) }
/**
 * The second argument is the mapper registered under the SuggestedVideoMapper qualifier. Replacing
 * it with a plain get() would ask for an unqualified binding of that mapper type instead.
 */
internal val searchRemoteDataSourceDefinition: Definition<SearchRemoteDataSource> = { SearchApiDataSource(get(), get(named("SuggestedVideoMapper"))) }
/**
 * The profile and wall use cases each take one dependency resolved by type.
 */
internal val getCurrentProfileUseCaseDefinition: Definition<GetCurrentProfileUseCase> = { GetCurrentProfileUseCase(get()) }
internal val getUiProfileUseCaseDefinition: Definition<GetUiProfileUseCase> = { GetUiProfileUseCase(get()) }
internal val getUiPlaybackPaywallUseCaseDefinition: Definition<GetUiPlaybackPaywallUseCase> = { GetUiPlaybackPaywallUseCase(get()) }
internal val getUiRegistrationWallUseCaseDefinition: Definition<GetUiRegistrationWallUseCase> = { GetUiRegistrationWallUseCase(get()) }
/**
 * Both of ConfigurationDataRepository's arguments are resolved by type, in constructor order.
 */
internal val configurationRepositoryDefinition: Definition<ConfigurationRepository> = { ConfigurationDataRepository(get(), get()) }
/**
 * ClientConfigResponseMapper is constructed in place, not resolved, so each data source built here
 * gets its own mapper and no binding in the graph can replace it.
 */
internal val configurationDataSourceDefinition: Definition<ConfigurationDataSource> = { ConfigurationApiDataSource(get(), ClientConfigResponseMapper()) }
internal val getClientConfigUseCaseDefinition: Definition<GetClientConfigUseCase> = { GetClientConfigUseCase(get()) }
/**
 * The continue-watching and play-session use cases each take a single dependency resolved by type.
 */
internal val updateContinueWatchingUseCaseDefinition: Definition<UpdateContinueWatchingUseCase> = { UpdateContinueWatchingUseCase(get()) }
internal val getContinueWatchingUseCaseDefinition: Definition<GetContinueWatchingUseCase> = { GetContinueWatchingUseCase(get()) }
internal val removeAllFromContinueWatchingUseCaseDefinition: Definition<RemoveAllFromContinueWatchingUseCase> = { RemoveAllFromContinueWatchingUseCase(get()) }
internal val startPlaySessionUseCaseDefinition: Definition<StartPlaySessionUseCase> = { StartPlaySessionUseCase(get()) }
internal val continuePlaySessionUseCaseDefinition: Definition<ContinuePlaySessionUseCase> = { ContinuePlaySessionUseCase(get()) }
/**
 * SuggestedSearchUseCase goes through its definition object, while the search repository and
 * search data source above are built directly.
 */
internal val suggestedSearchUseCaseDefinition: Definition<SuggestedSearchUseCase> = { SuggestedSearchUseCaseDefinition(this, it) }
/**
 * One argument is resolved by type and three mappers by qualifier. Each qualifier string must
 * match its registration exactly, or Koin throws on resolution.
 */
internal val channelsRemoteDataSourceDefinition: Definition<com.selrano.descarga.data.datasources.ChannelsRemoteDataSource> = {
    com.selrano.descarga.data.remote.datasources.ChannelsApiDataSource(
        get(), get(named("ChannelResponseMapper")), get(named("EpgCategoriesResponseMapper")), get(named("EpgCategoryChannelBindingResponseMapper"))
    )
}
/**
 * Six qualified lookups, passed positionally in three repository-then-mapper pairs: channels,
 * category-channel bindings and categories.
 */
internal val channelsLocalDataSourceDefinition: Definition<com.selrano.descarga.data.datasources.ChannelsLocalDataSource> = {
    com.selrano.descarga.data.local.datasources.ChannelsDatabaseDataSource(
        get(named("ChannelDatabaseRepository")), get(named("ChannelDatabaseMapper")),
        get(named("EpgCategoryChannelDatabaseRepository")), get(named("EpgCategoryChannelBindingDatabaseMapper")),
        get(named("EpgCategoriesDatabaseRepository")), get(named("EpgCategoriesDatabaseMapper"))
    )
}
/**
 * The channels repository and the EPG sync delegate go through definition objects that receive the
 * scope and the parameters.
 */
internal val channelsRepositoryDefinition: Definition<com.selrano.descarga.domain.repositories.ChannelsRepository> = { ChannelsRepositoryDefinition(this, it) }
internal val epgSyncDelegateDefinition: Definition<com.selrano.descarga.domain.repositories.EpgSyncDelegate> = { EpgSyncDelegateDefinition(this, it) }
/**
 * The EPG use cases below take two arguments each, both resolved by type.
 */
internal val epgSyncUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.EpgSyncUseCase> = { com.selrano.descarga.domain.usecases.EpgSyncUseCase(get(), get()) }
internal val getChannelByIdUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetChannelByIdUseCase> = { com.selrano.descarga.domain.usecases.GetChannelByIdUseCase(get(), get()) }
internal val getEpgCategoriesUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetEpgCategoriesUseCase> = { com.selrano.descarga.domain.usecases.GetEpgCategoriesUseCase(get(), get()) }
internal val getEpgCategoryChannelsBindingsUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetEpgCategoryChannelsBindingsUseCase> = { com.selrano.descarga.domain.usecases.GetEpgCategoryChannelsBindingsUseCase(get(), get()) }
/**
 * The sports data source takes one argument by type and its mapper by the SportsResponseMapper
 * qualifier.
 */
internal val sportsRemoteDataSourceDefinition: Definition<com.selrano.descarga.data.datasources.SportsRemoteDataSource> = {
    com.selrano.descarga.data.remote.datasources.SportsApiDataSource(get(), get(named("SportsResponseMapper")))
}
/**
 * Bound under SportsRepository; SportsDataRepository takes one argument by type.
 */
internal val sportsRepositoryDefinition: Definition<com.selrano.descarga.domain.repositories.SportsRepository> = { com.selrano.descarga.data.repositories.SportsDataRepository(get()) }
/**
 * One argument is resolved by type, followed by four mappers by qualifier, all of whose names end
 * in ResponseMapper.
 */
internal val videoRemoteDataSourceDefinition: Definition<com.selrano.descarga.data.datasources.VideoRemoteDataSource> = {
    com.selrano.descarga.data.remote.datasources.VideoApiDataSource(
        get(), get(named("VideoResponseMapper")), get(named("SeasonResponseMapper")),
        get(named("EpisodesIdsBySeriesIdResponseMapper")), get(named("UpNextVideoResponseMapper"))
    )
}
/**
 * These qualifiers differ from the remote data source's, for example EpisodesIdsBySeriesIdMapper
 * against EpisodesIdsBySeriesIdResponseMapper, so the repository and the data source resolve
 * separate mapper bindings.
 */
internal val videosRepositoryDefinition: Definition<com.selrano.descarga.domain.repositories.VideosRepository> = {
    com.selrano.descarga.data.repositories.VideosDataRepository(
        get(), get(named("VideoEntityMapper")), get(named("SeasonEntityMapper")), get(named("EpisodesIdsBySeriesIdMapper"))
    )
}
/**
 * The four video, stream, season and episode-id use cases are built by definition objects.
 */
internal val getVideoByIdUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetVideoByIdUseCase> = { GetVideoByIdUseCaseDefinition(this, it) }
internal val getVideoStreamByIdUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetVideoStreamByIdUseCase> = { GetVideoStreamByIdUseCaseDefinition(this, it) }
internal val getSeasonByIdUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetSeasonByIdUseCase> = { GetSeasonByIdUseCaseDefinition(this, it) }
internal val getEpisodesIdsBySeriesIsUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetEpisodesIdsBySeriesIsUseCase> = { GetEpisodesIdsBySeriesIsUseCaseDefinition(this, it) }
/**
 * These four use cases take two arguments each, both resolved by type.
 */
internal val getSimilarVideosUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetSimilarVideosUseCase> = { com.selrano.descarga.domain.usecases.GetSimilarVideosUseCase(get(), get()) }
internal val getExtraVideosUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetExtraVideosUseCase> = { com.selrano.descarga.domain.usecases.GetExtraVideosUseCase(get(), get()) }
internal val getUpNextVideoUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetUpNextVideoUseCase> = { com.selrano.descarga.domain.usecases.GetUpNextVideoUseCase(get(), get()) }
internal val getSeriesUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetSeriesUseCase> = { com.selrano.descarga.domain.usecases.GetSeriesUseCase(get(), get()) }
/**
 * The two sports-event use cases are left to definition objects, which receive the scope and the
 * parameters.
 */
internal val getSportsEventByIdUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetSportsEventByIdUseCase> = { GetSportsEventByIdUseCaseDefinition(this, it) }
internal val getRelatedSportsEventCardsUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetRelatedSportsEventCardsUseCase> = { GetRelatedSportsEventCardsUseCaseDefinition(this, it) }
/**
 * SportsEventsHelper has no dependencies, so this definition never touches the scope.
 */
internal val sportsEventsHelperDefinition: Definition<com.selrano.descarga.domain.utils.helpers.SportsEventsHelper> = { com.selrano.descarga.domain.utils.helpers.SportsEventsHelper() }
/**
 * Three arguments, all resolved by type, in constructor order.
 */
internal val syncSportEventsUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.SyncSportEventsUseCase> = { com.selrano.descarga.domain.usecases.SyncSportEventsUseCase(get(), get(), get()) }
/**
 * The navigation use cases go through definition objects; the data source and repository below are
 * built in place.
 */
internal val navigationUseCaseDefinition: Definition<NavigationUseCase> = { NavigationUseCaseDefinition(this, it) }
internal val getNavigationMenuUseCaseDefinition: Definition<GetNavigationMenuUseCase> = { GetNavigationMenuUseCaseDefinition(this, it) }
/**
 * NavigationResponseMapper is created here rather than resolved, so it cannot be replaced through
 * the graph.
 */
internal val navigationRemoteDataSourceDefinition: Definition<NavigationRemoteDataSource> = { NavigationApiDataSource(get(), NavigationResponseMapper()) }
/**
 * NavigationDataRepository takes one argument by type and is bound under NavigationRepository.
 */
internal val navigationRepositoryDefinition: Definition<NavigationRepository> = { NavigationDataRepository(get()) }
/**
 * Each experiment use case takes one dependency resolved by type.
 */
internal val getExperimentalGatesUseCaseDefinition: Definition<GetExperimentalGatesUseCase> = { GetExperimentalGatesUseCase(get()) }
internal val getExperimentsConfigUseCaseDefinition: Definition<GetExperimentsConfigUseCase> = { GetExperimentsConfigUseCase(get()) }
/**
 * Both mappers are created in place, the gates mapper before the experiment-config mapper,
 * matching the constructor's parameter positions.
 */
internal val experimentalGatesRemoteDataSourceDefinition: Definition<ExperimentalGatesRemoteDataSource> = { ExperimentalGatesApiDataSource(get(), ExperimentalGatesResponseMapper(), ExperimentConfigResponseMapper()) }
/**
 * Bound under ExperimentalGatesRepository, with one argument resolved by type.
 */
internal val experimentalGatesRepositoryDefinition: Definition<ExperimentalGatesRepository> = { ExperimentalGatesDataRepository(get()) }
/**
 * appModule registers this definition with single, so one UserHelperDelegate is shared. Its one
 * dependency is resolved by type.
 */
internal val userHelperDelegateDefinition: Definition<com.selrano.descarga.domain.utils.user.UserHelperDelegate> = { com.selrano.descarga.domain.utils.user.UserHelperDelegate(get()) }
/**
 * This definition and the next build their classes with no arguments.
 */
internal val perimeterXManagerDefinition: Definition<com.selrano.descarga.domain.delegates.PerimeterXManager> = { com.selrano.descarga.domain.delegates.PerimeterXManager() }
internal val countDownFlowDefinition: Definition<com.selrano.descarga.domain.utils.CountDownFlow> = { com.selrano.descarga.domain.utils.CountDownFlow() }
/**
 * Forwards to ActiveHeroPageUseCaseFactory, which is called the same way as the definition
 * objects.
 */
internal val activeHeroPageUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.ActiveHeroPageUseCase> = { ActiveHeroPageUseCaseFactory(this, it) }
/**
 * The next five use cases are built by definition objects that receive the scope and the
 * parameters.
 */
internal val brazeUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.BrazeUseCase> = { BrazeUseCaseDefinition(this, it) }
internal val bidLinkUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.BidLinkUseCase> = { BidLinkUseCaseDefinition(this, it) }
internal val searchUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.SearchUseCase> = { SearchUseCaseDefinition(this, it) }
internal val searchVideosUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.SearchVideosUseCase> = { SearchVideosUseCaseDefinition(this, it) }
internal val recommendedVideosUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.RecommendedVideosUseCase> = { RecommendedVideosUseCaseDefinition(this, it) }
/**
 * ToolsDataRepository is bound under ToolsRepository and built with one dependency resolved by
 * type.
 */
internal val toolsRepositoryDefinition: Definition<com.selrano.descarga.domain.repositories.ToolsRepository> = { com.selrano.descarga.data.repositories.ToolsDataRepository(get()) }
/**
 * The series and continue-watching use cases below each take one dependency resolved by type.
 */
internal val updateSeriesUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.UpdateSeriesUseCase> = { com.selrano.descarga.domain.usecases.UpdateSeriesUseCase(get()) }
internal val getContinueWatchingEpisodesUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetContinueWatchingEpisodesUseCase> = { com.selrano.descarga.domain.usecases.GetContinueWatchingEpisodesUseCase(get()) }
internal val getContinueWatchingExtrasUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetContinueWatchingExtrasUseCase> = { com.selrano.descarga.domain.usecases.GetContinueWatchingExtrasUseCase(get()) }
internal val removeContinueWatchingUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.RemoveContinueWatchingUseCase> = { com.selrano.descarga.domain.usecases.RemoveContinueWatchingUseCase(get()) }
internal val removeContentFromContinueWatchingByIdUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.RemoveContentFromContinueWatchingByIdUseCase> = { com.selrano.descarga.domain.usecases.RemoveContentFromContinueWatchingByIdUseCase(get()) }
/**
 * Built with no arguments, like the other argument-free definitions above.
 */
internal val syncSportEventsUseCaseTestHelperDefinition: Definition<com.selrano.descarga.domain.utils.helpers.SyncSportEventsUseCaseTestHelper> = { com.selrano.descarga.domain.utils.helpers.SyncSportEventsUseCaseTestHelper() }
/**
 * The subscription use cases from here to the end each take a single dependency resolved by type,
 * so each one needs an unqualified binding for its parameter type.
 */
internal val subscriptionUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.SubscriptionUseCase> = { com.selrano.descarga.domain.usecases.SubscriptionUseCase(get()) }
internal val iapSubscriptionUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.IAPSubscriptionUseCase> = { com.selrano.descarga.domain.usecases.IAPSubscriptionUseCase(get()) }
internal val carrierSubscriptionUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.CarrierSubscriptionUseCase> = { com.selrano.descarga.domain.usecases.CarrierSubscriptionUseCase(get()) }
internal val destroySubscriptionProviderUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.DestroySubscriptionProviderUseCase> = { com.selrano.descarga.domain.usecases.DestroySubscriptionProviderUseCase(get()) }
internal val initSubscriptionStoreUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.InitSubscriptionStoreUseCase> = { com.selrano.descarga.domain.usecases.InitSubscriptionStoreUseCase(get()) }
internal val getSubscriptionProductDetailsUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetSubscriptionProductDetailsUseCase> = { com.selrano.descarga.domain.usecases.GetSubscriptionProductDetailsUseCase(get()) }
internal val getPurchasedSubscriptionsUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.GetPurchasedSubscriptionsUseCase> = { com.selrano.descarga.domain.usecases.GetPurchasedSubscriptionsUseCase(get()) }
internal val acknowledgeSubscriptionUseCaseDefinition: Definition<com.selrano.descarga.domain.usecases.AcknowledgeSubscriptionUseCase> = { com.selrano.descarga.domain.usecases.AcknowledgeSubscriptionUseCase(get()) }
