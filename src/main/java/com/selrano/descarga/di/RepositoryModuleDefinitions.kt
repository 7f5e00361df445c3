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
internal val pageRemoteDataSourceDefinition: Definition<PageRemoteDataSource> = { PageRemoteDataSourceFactory(this, it) }
internal val homeRepositoryDefinition: Definition<HomeRepository> = { HomeRepositoryDefinition(this, it) }
internal val heroTrackerLocalDataSourceDefinition: Definition<HeroTrackerLocalDataSource> = { HeroTrackerLocalDataSourceDefinition(this, it) }
internal val heroTrackerRepositoryDefinition: Definition<HeroTrackerRepository> = { HeroTrackerRepositoryDefinition(this, it) }
internal val loadInitialScreenUseCaseDefinition: Definition<LoadInitialScreenUseCase> = { LoadInitialScreenUseCaseDefinition(this, it) }
internal val loadNextPageForScreenUseCaseDefinition: Definition<LoadNextPageForScreenUseCase> = { LoadNextPageForScreenUseCaseDefinition(this, it) }
internal val loadVideoCardPageUseCaseDefinition: Definition<LoadVideoCardPageUseCase> = { LoadVideoCardPageUseCaseDefinition(this, it) }
internal val loadLiveVideoCarouselUseCaseDefinition: Definition<LoadLiveVideoCarouselUseCase> = { LoadLiveVideoCarouselUseCaseDefinition(this, it) }
internal val loadLiveVideoCarouselPageUseCaseDefinition: Definition<LoadLiveVideoCarouselPageUseCase> = { LoadLiveVideoCarouselPageUseCase(get(), get()) }
internal val removeLocalCacheContentUseCaseDefinition: Definition<RemoveLocalCacheContentUseCase> = { RemoveLocalCacheContentUseCaseDefinition(this, it) }
internal val toolsUseCaseDefinition: Definition<ToolsUseCase> = { ToolsUseCaseDefinition(this, it) }
internal val toolsRemoteDataSourceDefinition: Definition<ToolsRemoteDataSource> = { ToolsApiDataSource(get(), get()) }
internal val cacheTimeConfigurationDefinition: Definition<CacheTimeConfiguration> = { CacheTimeConfiguration(get()) }
internal val preferencesRepositoryDefinition: Definition<PreferencesRepository> = { PreferencesRepositoryDefinition(this, it) }
internal val userPreferencesRepositoryDefinition: Definition<UserPreferencesRepository> = { UserPreferencesRepositoryDefinition(this, it) }
internal val searchRepositoryDefinition: Definition<SearchRepository> = { SearchDataRepository(get()) }
internal val searchRemoteDataSourceDefinition: Definition<SearchRemoteDataSource> = { SearchApiDataSource(get(), get(named("SuggestedVideoMapper"))) }
internal val getCurrentProfileUseCaseDefinition: Definition<GetCurrentProfileUseCase> = { GetCurrentProfileUseCase(get()) }
internal val getUiProfileUseCaseDefinition: Definition<GetUiProfileUseCase> = { GetUiProfileUseCase(get()) }
internal val getUiPlaybackPaywallUseCaseDefinition: Definition<GetUiPlaybackPaywallUseCase> = { GetUiPlaybackPaywallUseCase(get()) }
internal val getUiRegistrationWallUseCaseDefinition: Definition<GetUiRegistrationWallUseCase> = { GetUiRegistrationWallUseCase(get()) }
internal val configurationRepositoryDefinition: Definition<ConfigurationRepository> = { ConfigurationDataRepository(get(), get()) }
internal val configurationDataSourceDefinition: Definition<ConfigurationDataSource> = { ConfigurationApiDataSource(get(), ClientConfigResponseMapper()) }
internal val getClientConfigUseCaseDefinition: Definition<GetClientConfigUseCase> = { GetClientConfigUseCase(get()) }
internal val navigationUseCaseDefinition: Definition<NavigationUseCase> = { NavigationUseCaseDefinition(this, it) }
internal val getNavigationMenuUseCaseDefinition: Definition<GetNavigationMenuUseCase> = { GetNavigationMenuUseCaseDefinition(this, it) }
internal val navigationRemoteDataSourceDefinition: Definition<NavigationRemoteDataSource> = { NavigationApiDataSource(get(), NavigationResponseMapper()) }
internal val navigationRepositoryDefinition: Definition<NavigationRepository> = { NavigationDataRepository(get()) }
internal val getExperimentalGatesUseCaseDefinition: Definition<GetExperimentalGatesUseCase> = { GetExperimentalGatesUseCase(get()) }
internal val getExperimentsConfigUseCaseDefinition: Definition<GetExperimentsConfigUseCase> = { GetExperimentsConfigUseCase(get()) }
internal val experimentalGatesRemoteDataSourceDefinition: Definition<ExperimentalGatesRemoteDataSource> = { ExperimentalGatesApiDataSource(get(), ExperimentalGatesResponseMapper(), ExperimentConfigResponseMapper()) }
internal val experimentalGatesRepositoryDefinition: Definition<ExperimentalGatesRepository> = { ExperimentalGatesDataRepository(get()) }
