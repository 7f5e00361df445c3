package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.HeroTrackerLocalDataSource
import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.data.datasources.PageRemoteDataSource
import com.selrano.descarga.data.datasources.ToolsRemoteDataSource
import com.selrano.descarga.data.remote.datasources.ToolsApiDataSource
import com.selrano.descarga.domain.delegates.CacheTimeConfiguration
import com.selrano.descarga.domain.repositories.HeroTrackerRepository
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.usecases.LoadInitialScreenUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselPageUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselUseCase
import com.selrano.descarga.domain.usecases.LoadNextPageForScreenUseCase
import com.selrano.descarga.domain.usecases.LoadVideoCardPageUseCase
import com.selrano.descarga.domain.usecases.RemoveLocalCacheContentUseCase
import com.selrano.descarga.domain.usecases.ToolsUseCase
import org.koin.core.definition.Definition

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
