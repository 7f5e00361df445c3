/*
 * Registers the repository layer with Koin. Each feature area has its own extension on Module that
 * binds one or more data sources, a repository interface built on them, and often the use cases
 * that call that repository. Data sources are mostly factory definitions, while repositories and
 * use cases are single. As a result, each repository keeps the one data source instance it
 * received when it was first resolved. Some dependencies cross these functions or come from other
 * modules: mappers are looked up by qualifier name, and PerimeterXManager is bound in
 * provideChannelRepository but used by a continue-watching use case. Every get() is resolved
 * lazily, so a missing binding only shows up when a dependent is first requested.
 */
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
import com.selrano.descarga.data.repositories.AsyncCarouselsDataRepository
import com.selrano.descarga.data.repositories.AuthenticationDataRepository
import com.selrano.descarga.data.repositories.ChannelsDataRepository
import com.selrano.descarga.data.repositories.ContinueWatchingDataRepository
import com.selrano.descarga.data.repositories.ExperimentalGatesDataRepository
import com.selrano.descarga.data.repositories.IzziDataRepository
import com.selrano.descarga.data.repositories.LivePlusDataRepository
import com.selrano.descarga.data.repositories.NavigationDataRepository
import com.selrano.descarga.data.repositories.ProfileDataRepository
import com.selrano.descarga.data.repositories.SportsDataRepository
import com.selrano.descarga.data.repositories.UiConfigDataRepository
import com.selrano.descarga.data.repositories.UserSubscriptionDataRepository
import com.selrano.descarga.data.repositories.VideosDataRepository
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

import com.selrano.descarga.data.local.preferences.UserDataPreferences
import com.selrano.descarga.data.local.datasources.SubscriptionProviderLocalDataSource
import com.selrano.descarga.iab.google.SubscriptionProviderGooglePlay
import org.koin.android.ext.koin.androidContext
import com.selrano.descarga.data.managers.epg.EpgSyncRepositoryDelegate
import com.selrano.descarga.data.remote.datasources.AsyncCarouselsApiDataSource
import com.selrano.descarga.data.remote.datasources.AuthenticationApiDataSource
import com.selrano.descarga.data.remote.datasources.ContinueWatchingApiDataSource
import com.selrano.descarga.data.remote.datasources.IzziApiDataSource
import com.selrano.descarga.data.remote.datasources.LivePlusApiDataSource
import com.selrano.descarga.data.remote.datasources.PlaybackPaywallApiDataSource
import com.selrano.descarga.data.remote.datasources.UiConfigApiDataSource
import com.selrano.descarga.data.remote.datasources.UserSubscriptionApiDataSource
import com.selrano.descarga.data.remote.mappers.ProfileMediaStatusByIdResponseMapper
import com.selrano.descarga.data.repositories.PlaybackPaywallDataRepository
import com.selrano.descarga.domain.repositories.UserPreferences
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Not loaded by the app: repositoryModuleDefinition calls the same provide functions and is the
 * entry the app loads.
 *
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
 * Unlike most data sources in this file, the authentication remote data source is a single.
 * ContinueWatchingDataRepository therefore receives the same instance that
 * AuthenticationDataRepository holds.
 */
internal fun Module.provideAuthenticationRepository() {
    single<AuthenticationRemoteDataSource> {
        // The four unqualified get() calls are resolved in order by the types of the constructor's
        // parameters.
        AuthenticationApiDataSource(get(), get(), get(), get())
    }
    single<AuthCredentialsLocalDataSource> {
        // No new object is created here. The credentials source is whatever UserPreferences
        // resolves to, cast to UserDataPreferences. This compiles only because UserDataPreferences
        // is itself an AuthCredentialsLocalDataSource. If the UserPreferences binding is any other
        // implementation, the cast throws ClassCastException the first time this single is
        // resolved.
        get<UserPreferences>() as UserDataPreferences
    }
    // This is bound under the AuthenticationRepository interface only, so the use cases below must
    // ask for the interface. A get() for AuthenticationDataRepository itself would find no
    // definition.
    single<AuthenticationRepository> {
        AuthenticationDataRepository(
            authServiceRemoteDataSource = get(),
            authCredentialsStoreDataSource = get(),
            preferencesRepository = get(),
        )
    }
    // All eight authentication use cases are singles. Each is created once, on first request, and
    // they all share the one AuthenticationRepository instance.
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
    factory<ChannelsRemoteDataSource> {
        // Here `this` is the resolving Scope and `it` is the ParametersHolder. Values a caller
        // passes with parametersOf reach the definition function this way. The get() calls in this
        // file pass no parameters.
        channelsRemoteDataSourceDefinition(this, it)
    }

    factory<ChannelsLocalDataSource> {
        channelsLocalDataSourceDefinition(this, it)
    }

    // The three mappers come from mappersModule, picked by their qualifier names; creating this
    // repository fails when it is first requested, not at startup, if one is missing.
    single<ChannelsRepository> {
        // Because the repository is a single, it takes one ChannelsRemoteDataSource when first
        // built and keeps it, even though that data source is bound as a factory.
        ChannelsDataRepository(
            remoteDataSource = get(),
            channelEntityMapper = get(named("ChannelEntityMapper")),
            epgCategoryChannelBindingEntityMapper = get(named("EpgCategoryChannelBindingEntityMapper")),
            epgCategoriesEntityMapper = get(named("EpgCategoriesEntityMapper")),
        )
    }

    // Every request for EpgSyncDelegate builds a new delegate with its own fresh remote and local
    // data sources. For example, after two delegates have been requested, those two delegates and
    // the ChannelsRepository hold three separate remote data source instances. The dispatcher is
    // looked up without a qualifier.
    factory<EpgSyncDelegate> {
        EpgSyncRepositoryDelegate(
            remoteDataSource = get(),
            localDataSource = get(),
            channelEntityMapper = get(named("ChannelEntityMapper")),
            epgCategoryChannelBindingEntityMapper = get(named("EpgCategoryChannelBindingEntityMapper")),
            dispatcher = get(),
        )
    }

    // This is one shared PerimeterXManager for the whole application.
    single {
        // UploadContinueWatchingUseCase in provideContinueWatchingCarouselRepository resolves this
        // binding. That use case can therefore only be created when this function has also been
        // applied to a loaded module.
        PerimeterXManager(
        )
    }
}

// SportsRepository
internal fun Module.provideSportsRepository() {
    factory<SportsRemoteDataSource> {
        sportsRemoteDataSourceDefinition(this, it)
    }
    // Same pattern as the channels repository: a factory data source feeds a single repository,
    // which holds on to the first data source it receives.
    single<SportsRepository> {
        SportsDataRepository(
            remoteDataSource = get(),
        )
    }
}

// VideosRepository
internal fun Module.provideVideoRepository() {
    factory<VideoRemoteDataSource> {
        videoRemoteDataSourceDefinition(this, it)
    }
    factory<VideoLocalDataSource> {
        // The anonymous object adds no members, so it compiles only if every member of
        // VideoLocalDataSource has a default body. Each request yields a new empty object, and the
        // repository below is not passed one here.
        object : VideoLocalDataSource {}
    }
    single<VideosRepository> {
        // The three mappers are found by qualifier name. Resolving the repository fails if any of
        // those names has no definition.
        VideosDataRepository(
            remoteDataSource = get(),
            videoEntityMapper = get(named("VideoEntityMapper")),
            seasonEntityMapper = get(named("SeasonEntityMapper")),
            episodesIdsBySeriesIdMapper = get(named("EpisodesIdsBySeriesIdMapper")),
        )
    }
}

internal fun Module.provideNavigationRepository() {
    factory<NavigationRemoteDataSource> {
        navigationRemoteDataSourceDefinition(this, it)
    }
    single<NavigationRepository> {
        // Built with the single data source instance it receives on first resolution.
        NavigationDataRepository(
            remoteDataSource = get(),
        )
    }
}

// Experimental Gates
internal fun Module.provideExperimentalGatesRepository() {
    factory<ExperimentalGatesRemoteDataSource> {
        experimentalGatesRemoteDataSourceDefinition(this, it)
    }

    single<ExperimentalGatesRepository> {
        // Built with the single data source instance it receives on first resolution.
        ExperimentalGatesDataRepository(
            remoteDataSource = get(),
        )
    }
}

// ProfileRepository
internal fun Module.provideProfileRepository() {
    factory {
        // No type argument is given, so the binding is registered only under the declared return
        // type of ProfileRemoteDataSourceDefinition. ProfileDataRepository's apiDataSource
        // parameter must have exactly that type for its get() to find this definition.
        ProfileRemoteDataSourceDefinition(this, it)
    }

    single<ProfileRepository> {
        // userPreferencesRepository and preferencesRepository are two separate unqualified
        // lookups, each resolved by its parameter type.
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
    // This is declared before its data source, which is fine because resolution is lazy.
    single<PlaybackPaywallRepository> {
        PlaybackPaywallDataRepository(
            remoteDataSource = get(),
        )
    }
    factory<PlaybackPaywallRemoteDataSource> {
        // The first argument is resolved by type without a qualifier. The mapper is looked up by
        // the PlaybackPaywallResponseMapper name.
        PlaybackPaywallApiDataSource(get(), get(named("PlaybackPaywallResponseMapper")))
    }
}

// UiConfigRepository
internal fun Module.provideUiConfigRepository() {
    factory<UiConfigRemoteDataSource> {
        // Two different mappers are used: the data source gets the one named
        // UiRegistrationWallResponseMapper, and the repository below gets
        // UiRegistrationWallEntityMapper.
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
    single {
        // These use cases are singles whose repository argument is resolved by the constructor's
        // parameter type. Each one keeps the instance it was given when first created.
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

    single {
        // perimeterX resolves to the single PerimeterXManager from provideChannelRepository, so
        // this use case shares that instance with every other consumer.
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
    factory<ContinueWatchingRemoteDataSource> {
        // ProfileMediaStatusByIdResponseMapper is constructed directly rather than through Koin.
        // Each new data source gets its own mapper, and no definition or qualifier can replace it.
        ContinueWatchingApiDataSource(
            get(), get(named("ContinueWatchingDataMapper")),
            get(named("ProfileCurrentEpisodeBySeriesIdResponseMapper")), ProfileMediaStatusByIdResponseMapper()
        )
    }
    single<ContinueWatchingRepository> {
        // authenticationRemoteDataSource is the single from provideAuthenticationRepository.
        // continueWatchingDatabaseRepository needs a definition registered under the name
        // ContinueWatchingDatabaseRepository.
        ContinueWatchingDataRepository(
            remoteDataSource = get(),
            continueWatchingEntityMapper = get(named("ContinueWatchingEntityMapper")),
            authenticationRemoteDataSource = get(),
            continueWatchingDatabaseRepository = get(named("ContinueWatchingDatabaseRepository")),
            userPreferencesRepository = get(),
        )
    }
}

// SubscriptionsRepository
internal fun Module.provideSubscriptionsRepository() {
    factory<SubscriptionRemoteDataSource> {
        SubscriptionRemoteDataSourceDefinition(this, it)
    }
    single<SubscriptionProvider> {
        // androidContext() throws unless an Android context was registered with Koin at startup.
        // The environment value is the BUILD_TYPE constant from the BuildConfig in the iab
        // package.
        SubscriptionProviderGooglePlay(
            applicationContext = androidContext(),
            environment = com.selrano.descarga.iab.BuildConfig.BUILD_TYPE,
        )
    }
    factory<SubscriptionProviderDataSource> {
        // Each request builds a new local data source. Its single argument is resolved by the
        // constructor's parameter type.
        SubscriptionProviderLocalDataSource(get())
    }
    single<SubscriptionRepository> {
        // Unlike the other repositories here, this one is built by a definition function that
        // receives the scope and parameters, as the data source definitions do. Being a single, it
        // runs that function only once.
        SubscriptionRepositoryDefinition(this, it)
    }
}

// AsyncCarouselsRepository
internal fun Module.provideAsyncCarouselsRepository() {
    single {
        // Both carousel use cases are singles whose repository argument is resolved by parameter
        // type.
        GetRecommendedForYouCarouselUseCase(repository = get())
    }
    single {
        GetTrendingNowCarouselUseCase(repository = get())
    }
    factory<AsyncCarouselsRemoteDataSource> {
        // The first argument is unqualified. The recommended and trending mappers are looked up by
        // their qualifier names, in that order.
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
    single {
        // Both live use cases are singles, each created on first request with its repository
        // resolved by parameter type.
        GetLiveControlUseCase(repository = get())
    }

    single {
        GetLiveTakeOverUseCase(repository = get())
    }

    // A new LivePlusDatasource is built on each get(), but every instance receives whatever
    // instance bootstrapServices resolves to.
    factory<LivePlusDatasource> {
        LivePlusApiDataSource(
            bootstrapServices = get(),
        )
    }

    single<LivePlusRepository> {
        // As a single, the repository keeps the one LivePlusDatasource built for it, even though
        // the data source is a factory.
        LivePlusDataRepository(
            datasource = get(),
        )
    }
}

// IzziRepository
internal fun Module.provideAccountInfoRepository() {
    single {
        // Created once. Its izziRepository argument is resolved when this use case is first
        // requested, not when the module loads.
        GetIzziAccountInfoUseCase(
            izziRepository = get(),
        )
    }

    factory<IzziDatasource> {
        // Each request builds a new data source around whatever izziServices resolves to.
        IzziApiDataSource(
            izziServices = get(),
        )
    }

    // The data source is resolved by the constructor's parameter type.
    single<IzziRepository> {
        IzziDataRepository(
            remoteDataSource = get(),
        )
    }
}

// UserSubscriptionRepository
internal fun Module.provideUserSubscriptionRepository() {
    single {
        // A single whose repository argument is resolved by parameter type when it is first
        // requested.
        GetUserSubscriptionUseCase(
            repository = get()
        )
    }

    factory<UserSubscriptionRemoteDataSource> {
        // The one constructor argument is resolved by type with no qualifier. A new data source is
        // built on every request.
        UserSubscriptionApiDataSource(get())
    }

    single<UserSubscriptionRepository> {
        // As a single, the repository holds the one data source instance it received on first
        // resolution.
        UserSubscriptionDataRepository(
            apiDataSource = get()
        )
    }
}
