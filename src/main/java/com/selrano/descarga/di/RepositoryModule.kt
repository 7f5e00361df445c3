package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.AsyncCarouselsRemoteDataSource
import com.selrano.descarga.data.datasources.AuthCredentialsLocalDataSource
import com.selrano.descarga.data.datasources.AuthenticationRemoteDataSource
import com.selrano.descarga.data.datasources.ContinueWatchingRemoteDataSource
import com.selrano.descarga.data.datasources.PlaybackPaywallRemoteDataSource
import com.selrano.descarga.data.datasources.ProfileRemoteDataSource
import com.selrano.descarga.data.datasources.SportsRemoteDataSource
import com.selrano.descarga.data.datasources.UserSubscriptionRemoteDataSource
import com.selrano.descarga.data.datasources.VideoRemoteDataSource
import com.selrano.descarga.data.repositories.AsyncCarouselsDataRepository
import com.selrano.descarga.data.repositories.AuthenticationDataRepository
import com.selrano.descarga.data.repositories.ContinueWatchingDataRepository
import com.selrano.descarga.data.repositories.SportsDataRepository
import com.selrano.descarga.data.repositories.UserSubscriptionDataRepository
import com.selrano.descarga.data.repositories.VideosDataRepository
import com.selrano.descarga.domain.repositories.AsyncCarouselsRepository
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.repositories.PlaybackPaywallRepository
import com.selrano.descarga.domain.repositories.ProfileRepository
import com.selrano.descarga.domain.repositories.SportsRepository
import com.selrano.descarga.domain.repositories.UserSubscriptionRepository
import com.selrano.descarga.domain.repositories.VideosRepository
import com.selrano.descarga.domain.usecases.AnonymousUserTokenUseCase
import com.selrano.descarga.domain.usecases.ForgotPasswordUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingCarouselUseCase
import com.selrano.descarga.domain.usecases.GetCurrentEpisodeBySeriesIdUseCase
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

import com.selrano.descarga.data.local.preferences.UserDataPreferences
import com.selrano.descarga.data.remote.datasources.AsyncCarouselsApiDataSource
import com.selrano.descarga.data.repositories.ProfileDataRepository
import com.selrano.descarga.data.remote.datasources.AuthenticationApiDataSource
import com.selrano.descarga.data.remote.datasources.ContinueWatchingApiDataSource
import com.selrano.descarga.data.remote.datasources.PlaybackPaywallApiDataSource
import com.selrano.descarga.data.remote.datasources.SportsApiDataSource
import com.selrano.descarga.data.remote.datasources.UserSubscriptionApiDataSource
import com.selrano.descarga.data.remote.datasources.VideoApiDataSource
import com.selrano.descarga.data.repositories.PlaybackPaywallDataRepository
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.data.datasources.UiConfigRemoteDataSource
import com.selrano.descarga.data.remote.datasources.UiConfigApiDataSource
import com.selrano.descarga.data.repositories.UiConfigDataRepository
import com.selrano.descarga.domain.repositories.UiConfigRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The order of these calls does not matter. Koin resolves each get() only when an instance is
 * first requested, so a definition may rely on one registered later in this list or in another
 * loaded module.
 */
val repositoryModule = module(moduleDeclaration = repositoryModuleDefinition)

/**
 * Each single here is created once per Koin application on first use, then shared. The use cases
 * therefore all see the same repository and the same local credentials source.
 */
internal fun Module.provideAuthenticationRepository() {
    single<AuthenticationRemoteDataSource> {
        AuthenticationApiDataSource(get(), get(), get(), get())
    }
    single<AuthCredentialsLocalDataSource> {
        get<UserPreferences>() as UserDataPreferences
    }
    // This is bound under the AuthenticationRepository interface only, so the use cases below must
    // ask for the interface. A get() for AuthenticationRepositoryDefinition itself would find no
    // definition.
    single<AuthenticationRepository> {
        AuthenticationDataRepository(
            authServiceRemoteDataSource = get(),
            authCredentialsStoreDataSource = get(),
            preferencesRepository = get(),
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

internal fun Module.provideChannelRepository() {
}

// SportsRepository
internal fun Module.provideSportsRepository() {
    factory<SportsRemoteDataSource> {
        SportsApiDataSource(get(), get(named("SportsResponseMapper")))
    }
    single<SportsRepository> {
        SportsDataRepository(
            remoteDataSource = get(),
        )
    }
}

// VideosRepository
internal fun Module.provideVideoRepository() {
    factory<VideoRemoteDataSource> {
        VideoApiDataSource(get(), get(named("VideoResponseMapper")))
    }
    single<VideosRepository> {
        VideosDataRepository(
            remoteDataSource = get(),
            videoEntityMapper = get(named("VideoEntityMapper")),
        )
    }
}

internal fun Module.provideNavigationRepository() {
}

// Experimental Gates
internal fun Module.provideExperimentalGatesRepository() {
}

// ProfileRepository
internal fun Module.provideProfileRepository() {
    factory<ProfileRemoteDataSource>(definition = ProfileRemoteDataSourceDefinition)

    single<ProfileRepository> {
        ProfileDataRepository(
            apiDataSource = get(),
            userPreferencesRepository = get(),
            preferencesRepository = get(),
            uiProfileEntityMapper = get(named("UiProfileEntityMapper")),
        )
    }
}

// PlaybackPaywallRepository
internal fun Module.providePlaybackRepository() {
    // This is registered under the concrete PlaybackPaywallRepository type, with no interface
    // binding. It is declared before its data source, which is fine because resolution is lazy.
    single<PlaybackPaywallRepository> {
        PlaybackPaywallDataRepository(
            remoteDataSource = get(),
        )
    }
    factory<PlaybackPaywallRemoteDataSource> {
        PlaybackPaywallApiDataSource(get(), get(named("PlaybackPaywallResponseMapper")))
    }
}

// UiConfigRepository
internal fun Module.provideUiConfigRepository() {
    factory<UiConfigRemoteDataSource> {
        UiConfigApiDataSource(get(), get(named("UiRegistrationWallResponseMapper")))
    }

    single<UiConfigRepository> {
        UiConfigDataRepository(
            remoteDataSource = get(),
            uiRegistrationWallEntityMapper = get(named("UiRegistrationWallEntityMapper")),
        )
    }
}

// ContinueWatchingRepository
internal fun Module.provideContinueWatchingCarouselRepository() {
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
        LoadMoreContinueWatchingCarouselUseCase(
            repository = get(),
        )
    }
    factory<ContinueWatchingRemoteDataSource> {
        ContinueWatchingApiDataSource(get(), get(named("ContinueWatchingDataMapper")), get(named("ProfileCurrentEpisodeBySeriesIdResponseMapper")))
    }
    single<ContinueWatchingRepository> {
        ContinueWatchingDataRepository(
            remoteDataSource = get(),
            continueWatchingEntityMapper = get(named("ContinueWatchingEntityMapper")),
        )
    }
}

// SubscriptionsRepository
internal fun Module.provideSubscriptionsRepository() {
}

// AsyncCarouselsRepository
internal fun Module.provideAsyncCarouselsRepository() {
    single {
        GetRecommendedForYouCarouselUseCase(repository = get())
    }
    single {
        GetTrendingNowCarouselUseCase(repository = get())
    }
    factory<AsyncCarouselsRemoteDataSource> {
        AsyncCarouselsApiDataSource(get(), get(named("RecommendedForYouDataMapper")), get(named("TrendingNowCarouselDataMapper")))
    }
    single<AsyncCarouselsRepository> {
        AsyncCarouselsDataRepository(
            remoteDataSource = get()
        )
    }
}

// LivePlusRepository
internal fun Module.provideLivePlusRepository() {
}

// IzziRepository
internal fun Module.provideAccountInfoRepository() {
}

// UserSubscriptionRepository
internal fun Module.provideUserSubscriptionRepository() {
    single {
        GetUserSubscriptionUseCase(
            repository = get()
        )
    }

    factory<UserSubscriptionRemoteDataSource> {
        UserSubscriptionApiDataSource(get())
    }

    single<UserSubscriptionRepository> {
        UserSubscriptionDataRepository(
            apiDataSource = get()
        )
    }
}
