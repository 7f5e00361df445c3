package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.AsyncCarouselsRemoteDataSource
import com.selrano.descarga.data.datasources.AuthCredentialsLocalDataSource
import com.selrano.descarga.data.datasources.AuthenticationRemoteDataSource
import com.selrano.descarga.data.datasources.ChannelsLocalDataSource
import com.selrano.descarga.data.datasources.ChannelsRemoteDataSource
import com.selrano.descarga.data.datasources.ContinueWatchingRemoteDataSource
import com.selrano.descarga.data.datasources.ExperimentalGatesRemoteDataSource
import com.selrano.descarga.data.datasources.IzziDatasource
import com.selrano.descarga.data.datasources.LivePlusDatasource
import com.selrano.descarga.data.datasources.NavigationRemoteDataSource
import com.selrano.descarga.data.datasources.PlaybackPaywallRemoteDataSource
import com.selrano.descarga.data.datasources.ProfileRemoteDataSource
import com.selrano.descarga.data.datasources.SportsRemoteDataSource
import com.selrano.descarga.data.datasources.SubscriptionProviderDataSource
import com.selrano.descarga.data.datasources.SubscriptionRemoteDataSource
import com.selrano.descarga.data.datasources.UiConfigRemoteDataSource
import com.selrano.descarga.data.datasources.UserSubscriptionRemoteDataSource
import com.selrano.descarga.data.datasources.VideoLocalDataSource
import com.selrano.descarga.data.datasources.VideoRemoteDataSource
import com.selrano.descarga.data.interfaces.SubscriptionProvider
import com.selrano.descarga.data.repositories.AsyncCarouselsRepositoryDefinition
import com.selrano.descarga.data.repositories.AuthenticationRepositoryDefinition
import com.selrano.descarga.data.repositories.ChannelsRepositoryDefinition
import com.selrano.descarga.data.repositories.ContinueWatchingRepositoryDefinition
import com.selrano.descarga.data.repositories.ExperimentalGatesRepositoryDefinition
import com.selrano.descarga.data.repositories.IzziRepositoryDefinition
import com.selrano.descarga.data.repositories.LivePlusRepositoryDefinition
import com.selrano.descarga.data.repositories.NavigationRepositoryDefinition
import com.selrano.descarga.data.repositories.ProfileRepositoryDefinition
import com.selrano.descarga.data.repositories.SportsRepositoryDefinition
import com.selrano.descarga.data.repositories.SubscriptionProviderDefinition
import com.selrano.descarga.data.repositories.SubscriptionRepositoryDefinition
import com.selrano.descarga.data.repositories.UiConfigRepositoryDefinition
import com.selrano.descarga.data.repositories.UserSubscriptionRepositoryDefinition
import com.selrano.descarga.data.repositories.VideosRepositoryDefinition
import com.selrano.descarga.domain.delegates.PerimeterXManager
import com.selrano.descarga.domain.repositories.AsyncCarouselsRepository
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.ChannelsRepository
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.repositories.EpgSyncDelegate
import com.selrano.descarga.domain.repositories.ExperimentalGatesRepository
import com.selrano.descarga.domain.repositories.IzziRepository
import com.selrano.descarga.domain.repositories.LivePlusRepository
import com.selrano.descarga.domain.repositories.NavigationRepository
import com.selrano.descarga.domain.repositories.PlaybackPaywallRepository
import com.selrano.descarga.domain.repositories.ProfileRepository
import com.selrano.descarga.domain.repositories.SportsRepository
import com.selrano.descarga.domain.repositories.SubscriptionRepository
import com.selrano.descarga.domain.repositories.UiConfigRepository
import com.selrano.descarga.domain.repositories.UserSubscriptionRepository
import com.selrano.descarga.domain.repositories.VideosRepository
import com.selrano.descarga.domain.usecases.AnonymousUserTokenUseCase
import com.selrano.descarga.domain.usecases.ForgotPasswordUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingCarouselUseCase
import com.selrano.descarga.domain.usecases.GetCurrentEpisodeBySeriesIdUseCase
import com.selrano.descarga.domain.usecases.GetIzziAccountInfoUseCase
import com.selrano.descarga.domain.usecases.GetLiveControlUseCase
import com.selrano.descarga.domain.usecases.GetLiveTakeOverUseCase
import com.selrano.descarga.domain.usecases.GetProfileMediaStatusByIdUseCase
import com.selrano.descarga.domain.usecases.GetRecommendedForYouCarouselUseCase
import com.selrano.descarga.domain.usecases.GetRefreshTokenStateUseCase
import com.selrano.descarga.domain.usecases.GetTrendingNowCarouselUseCase
import com.selrano.descarga.domain.usecases.GetUserSubscriptionUseCase
import com.selrano.descarga.domain.usecases.LoadMoreContinueWatchingCarouselUseCase
import com.selrano.descarga.domain.usecases.LoginUserUseCase
import com.selrano.descarga.domain.usecases.LogoutUserUseCase
import com.selrano.descarga.domain.usecases.OneTrustConsentUseCase
import com.selrano.descarga.domain.usecases.RefreshTokenAnonymousUserUseCase
import com.selrano.descarga.domain.usecases.RegisterAnonymousUserUseCase
import com.selrano.descarga.domain.usecases.UploadContinueWatchingUseCase

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The order of these calls does not matter. Koin resolves each get() only when an instance is
 * first requested, so a definition may rely on one registered later in this list or in another
 * loaded module.
 */
val repositoryModule = module {
    provideAuthenticationRepository()
    provideChannelRepository()
    provideSportsRepository()
    provideVideoRepository()
    provideNavigationRepository()
    provideExperimentalGatesRepository()
    provideProfileRepository()
    providePlaybackRepository()
    provideUiConfigRepository()
    provideContinueWatchingCarouselRepository()
    provideSubscriptionsRepository()
    provideAsyncCarouselsRepository()
    provideLivePlusRepository()
    provideAccountInfoRepository()
    provideUserSubscriptionRepository()
}

/**
 * Each single here is created once per Koin application on first use, then shared. The use cases
 * therefore all see the same repository and the same local credentials source.
 */
private fun Module.provideAuthenticationRepository() {
    single {
        AuthenticationRemoteDataSource()
    }
    single {
        AuthCredentialsLocalDataSource()
    }
    // This is bound under the AuthenticationRepository interface only, so the use cases below must
    // ask for the interface. A get() for AuthenticationRepositoryDefinition itself would find no
    // definition.
    single<AuthenticationRepository> {
        AuthenticationRepositoryDefinition(
            remoteDataSource = get(),
            localDataSource = get(),
        )
    }
    single {
        AnonymousUserTokenUseCase(
            authenticationRepository = get()
        )
    }
    single {
        RefreshTokenAnonymousUserUseCase(
            authenticationRepository = get()
        )
    }
    single {
        GetRefreshTokenStateUseCase(
            authenticationRepository = get()
        )
    }
    single {
        RegisterAnonymousUserUseCase(
            authenticationRepository = get()
        )
    }
    single {
        LogoutUserUseCase(
            authenticationRepository = get()
        )
    }
    single {
        LoginUserUseCase(
            authenticationRepository = get()
        )
    }
    single {
        ForgotPasswordUseCase(
            authenticationRepository = get()
        )
    }
    single {
        OneTrustConsentUseCase(
            authenticationRepository = get()
        )
    }
}

private fun Module.provideChannelRepository() {
    // A factory returns a new instance on every get(). Since the single repository below takes it
    // once and keeps it, there is in effect one data source per repository instance.
    factory {
        ChannelsRemoteDataSource()
    }

    factory {
        ChannelsLocalDataSource()
    }

    // getSelectedProfileUseCase is not declared in this module. It must be registered in a module
    // loaded into the same Koin application, or creating this repository fails when it is first
    // requested, not at startup.
    single<ChannelsRepository> {
        ChannelsRepositoryDefinition(
            channelsLocalDataSource = get(),
            channelsRemoteDataSource = get(),
            getSelectedProfileUseCase = get(),
        )
    }

    // This is a factory, so each class that injects EpgSyncDelegate gets its own delegate rather
    // than a shared one.
    factory {
        EpgSyncDelegate(
            getChannelSchedulesUseCase = get(),
            getChannelWithProgramUseCase = get()
        )
    }

    // This is one shared PerimeterXManager for the whole application. sharedStorage and perimeterX
    // are resolved from other loaded modules when it is first created.
    single {
        PerimeterXManager(
            sharedStorage = get(),
            perimeterX = get(),
        )
    }
}

// SportsRepository
private fun Module.provideSportsRepository() {
    factory {
        SportsRemoteDataSource()
    }
    single<SportsRepository> {
        SportsRepositoryDefinition(
            remoteDataSource = get(),
        )
    }
}

// VideosRepository
private fun Module.provideVideoRepository() {
    factory {
        VideoRemoteDataSource()
    }
    factory {
        VideoLocalDataSource()
    }
    single<VideosRepository> {
        VideosRepositoryDefinition(
            remoteDataSource = get(),
            localDataSource = get(),
        )
    }
}

private fun Module.provideNavigationRepository() {
    factory {
        NavigationRemoteDataSource()
    }
    single<NavigationRepository> {
        NavigationRepositoryDefinition(
            remoteDataSource = get(),
        )
    }
}

// Experimental Gates
private fun Module.provideExperimentalGatesRepository() {
    factory {
        ExperimentalGatesRemoteDataSource()
    }

    // This repository pulls in five dependencies, including getUserSubscriptionUseCase, which is
    // registered further down. That works only because singles are built lazily; forcing this one
    // at start would still succeed as long as every module is loaded first.
    single<ExperimentalGatesRepository> {
        ExperimentalGatesRepositoryDefinition(
            remoteDataSource = get(),
            sharedStorage = get(),
            getUserSubscriptionUseCase = get(),
            getPlansUseCase = get(),
            featureFlagsProvider = get()
        )
    }
}

// ProfileRepository
private fun Module.provideProfileRepository() {
    factory {
        ProfileRemoteDataSource()
    }

    single<ProfileRepository> {
        ProfileRepositoryDefinition(
            remoteDataSource = get(),
            sharedStorage = get(),
            featureFlagsProvider = get()
        )
    }
}

// PlaybackPaywallRepository
private fun Module.providePlaybackRepository() {
    // This is registered under the concrete PlaybackPaywallRepository type, with no interface
    // binding. It is declared before its data source, which is fine because resolution is lazy.
    single {
        PlaybackPaywallRepository(
            remoteDataSource = get(),
        )
    }
    factory {
        PlaybackPaywallRemoteDataSource()
    }
}

// UiConfigRepository
private fun Module.provideUiConfigRepository() {
    factory {
        UiConfigRemoteDataSource()
    }

    single<UiConfigRepository> {
        UiConfigRepositoryDefinition(
            remoteDataSource = get(),
            sharedStorage = get(),
        )
    }
}

// ContinueWatchingRepository
private fun Module.provideContinueWatchingCarouselRepository() {
    // These use cases get their repository through the ContinueWatchingRepository interface bound
    // below. Swapping that binding changes what all five of them use.
    single {
        GetContinueWatchingCarouselUseCase(
            repository = get(),
        )
    }

    single {
        GetCurrentEpisodeBySeriesIdUseCase(
            repository = get(),
        )
    }
    single {
        GetProfileMediaStatusByIdUseCase(
            repository = get(),
        )
    }

    // This is the only use case here that takes a second dependency. perimeterX is resolved by
    // parameter type when this single is first created.
    single {
        UploadContinueWatchingUseCase(
            continueWatchingRepository = get(),
            perimeterX = get(),
        )
    }
    single {
        LoadMoreContinueWatchingCarouselUseCase(
            repository = get(),
        )
    }
    factory {
        ContinueWatchingRemoteDataSource()
    }
    single<ContinueWatchingRepository> {
        ContinueWatchingRepositoryDefinition(
            remoteDataSource = get(),
            getSelectedProfileUseCase = get(),
            continueWatchingPreferences = get(),
        )
    }
}

// SubscriptionsRepository
private fun Module.provideSubscriptionsRepository() {
    factory {
        SubscriptionRemoteDataSource()
    }
    // There is one SubscriptionProvider for the application. SubscriptionRepositoryDefinition
    // receives it through the interface, so replacing this binding replaces it for every consumer.
    single<SubscriptionProvider> {
        SubscriptionProviderDefinition(
            ktorClient = get(),
        )
    }
    factory {
        SubscriptionProviderDataSource()
    }
    single<SubscriptionRepository> {
        SubscriptionRepositoryDefinition(
            remoteDataSource = get(),
            subscriptionProvider = get(),
        )
    }
}

// AsyncCarouselsRepository
private fun Module.provideAsyncCarouselsRepository() {
    single {
        GetRecommendedForYouCarouselUseCase(repository = get())
    }
    single {
        GetTrendingNowCarouselUseCase(repository = get())
    }
    factory {
        AsyncCarouselsRemoteDataSource()
    }
    single<AsyncCarouselsRepository> {
        AsyncCarouselsRepositoryDefinition(
            getSelectedProfileUseCase = get(),
            remoteDataSource = get()
        )
    }
}

// LivePlusRepository
private fun Module.provideLivePlusRepository() {
    single {
        GetLiveControlUseCase(repository = get())
    }

    single {
        GetLiveTakeOverUseCase(repository = get())
    }

    // A new LivePlusDatasource is built on each get(), but every instance receives whatever
    // instance ktorClient resolves to.
    factory {
        LivePlusDatasource(
            ktorClient = get(),
        )
    }

    single<LivePlusRepository> {
        LivePlusRepositoryDefinition(
            datasource = get(),
        )
    }
}

// IzziRepository
private fun Module.provideAccountInfoRepository() {
    single {
        GetIzziAccountInfoUseCase(
            izziRepository = get(),
        )
    }

    factory {
        IzziDatasource(
            ktorClient = get(),
        )
    }

    // Both data sources are resolved by the constructor's parameter types. Each must have a
    // definition in some loaded module, or the first request for IzziRepository fails.
    single<IzziRepository> {
        IzziRepositoryDefinition(
            localDataSource = get(),
            remoteDataSource = get(),
        )
    }
}

// UserSubscriptionRepository
private fun Module.provideUserSubscriptionRepository() {
    single {
        GetUserSubscriptionUseCase(
            repository = get()
        )
    }

    factory {
        UserSubscriptionRemoteDataSource()
    }

    single<UserSubscriptionRepository> {
        UserSubscriptionRepositoryDefinition(
            remoteDataSource = get()
        )
    }
}
