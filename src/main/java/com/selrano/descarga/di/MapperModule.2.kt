package com.selrano.descarga.di

import android.content.res.Resources

import androidx.core.os.ConfigurationCompat

import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingEntity
import com.selrano.descarga.data.entities.live.LiveControlEntity
import com.selrano.descarga.data.entities.live.TakeOverEntity
import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.ContentNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.data.entities.uipage.UiProfileEntity
import com.selrano.descarga.data.entities.uipage.UiRegistrationWallEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.entities.video.ads.BidLinksRequestEntity
import com.selrano.descarga.data.entities.video.ads.BidLinksResponseEntity
import com.selrano.descarga.data.local.entities.ContentNodeRealmEntity
import com.selrano.descarga.data.local.entities.ContentsRealmEntity
import com.selrano.descarga.data.local.entities.HeroTrackerRealmEntity
import com.selrano.descarga.data.local.entities.PageRealmEntity
import com.selrano.descarga.data.local.entities.SportsEventRealmEntity
import com.selrano.descarga.data.local.entities.UILiveVideoCarouselResponseRealmEntity
import com.selrano.descarga.data.local.entities.VideoRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoriesRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoryChannelBindingRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgChannelRealmEntity
import com.selrano.descarga.data.local.entities.series.SeasonRealmEntity
import com.selrano.descarga.data.local.mappers.ChannelDatabaseMapper
import com.selrano.descarga.data.local.mappers.ContentNodeDatabaseMapper
import com.selrano.descarga.data.local.mappers.ContentsDatabaseMapper
import com.selrano.descarga.data.local.mappers.EpgCategoriesDatabaseMapper
import com.selrano.descarga.data.local.mappers.EpgCategoryChannelBindingDatabaseMapper
import com.selrano.descarga.data.local.mappers.HeroTrackerDatabaseMapper
import com.selrano.descarga.data.local.mappers.LiveCarouselDatabaseMapper
import com.selrano.descarga.data.local.mappers.PageDatabaseMapper
import com.selrano.descarga.data.local.mappers.SeasonDatabaseMapper
import com.selrano.descarga.data.local.mappers.SportsDatabaseMapper
import com.selrano.descarga.data.local.mappers.VideoDatabaseMapper
import com.selrano.descarga.data.mappers.BidLinkRequestEntityMapper
import com.selrano.descarga.data.mappers.BidLinkResponseEntityMapper
import com.selrano.descarga.data.mappers.ChannelEntityMapper
import com.selrano.descarga.data.mappers.ContentNodeEntityMapper
import com.selrano.descarga.data.mappers.ContentsEntityMapper
import com.selrano.descarga.data.mappers.ContinueWatchingEntityMapper
import com.selrano.descarga.data.mappers.EpgCategoriesEntityMapper
import com.selrano.descarga.data.mappers.EpgCategoryChannelBindingEntityMapper
import com.selrano.descarga.data.mappers.EpisodesIdsBySeriesIdMapper
import com.selrano.descarga.data.mappers.ExtraVideosResponseMapper
import com.selrano.descarga.data.mappers.LiveCarouselDataMapper
import com.selrano.descarga.data.mappers.PageEntityMapper
import com.selrano.descarga.data.mappers.SeasonEntityMapper
import com.selrano.descarga.data.mappers.SubscriptionEntityMapper
import com.selrano.descarga.data.mappers.UiProfileEntityMapper
import com.selrano.descarga.data.mappers.UiRegistrationWallEntityMapper
import com.selrano.descarga.data.mappers.VideoEntityMapper
import com.selrano.descarga.data.mappers.live.LiveControlEntityMapper
import com.selrano.descarga.data.mappers.live.TakeOverEntityMapper
import com.selrano.descarga.data.queries.ChannelQuery
import com.selrano.descarga.data.queries.ClientConfigQuery
import com.selrano.descarga.data.queries.ContinueWatchingQuery
import com.selrano.descarga.data.queries.CurrentProfileQuery
import com.selrano.descarga.data.queries.EpgCategoriesQuery
import com.selrano.descarga.data.queries.EpgCategoryChannelsBindingsQuery
import com.selrano.descarga.data.queries.EpisodeBySeriesIdQuery
import com.selrano.descarga.data.queries.ExtraVideosQuery
import com.selrano.descarga.data.queries.LiveVideoCarouselContentsQuery
import com.selrano.descarga.data.queries.NavigationQuery
import com.selrano.descarga.data.queries.ProfileCurrentEpisodeBySeriesIdsQuery
import com.selrano.descarga.data.queries.ProfileMediaStatusByIdsQuery
import com.selrano.descarga.data.queries.RecommendedForYouCarouselQuery
import com.selrano.descarga.data.queries.RecommendedVideosQuery
import com.selrano.descarga.data.queries.RelatedSportsEventCardsQuery
import com.selrano.descarga.data.queries.SearchV2VideosQuery
import com.selrano.descarga.data.queries.SearchVideosQuery
import com.selrano.descarga.data.queries.SeasonByIdQuery
import com.selrano.descarga.data.queries.SimilarVideosQuery
import com.selrano.descarga.data.queries.SpecialEpgCategoriesBasicQuery
import com.selrano.descarga.data.queries.SpecialEpgCategoriesQuery
import com.selrano.descarga.data.queries.SportsCarouselContentsQuery
import com.selrano.descarga.data.queries.SportsEventByIdQuery
import com.selrano.descarga.data.queries.SubscriptionPlansQuery
import com.selrano.descarga.data.queries.SuggestedSearchQuery
import com.selrano.descarga.data.queries.TrendingNowCarouselQuery
import com.selrano.descarga.data.queries.UIRegistrationWallQuery
import com.selrano.descarga.data.queries.UiPageQuery
import com.selrano.descarga.data.queries.UiPlaybackPaywallQuery
import com.selrano.descarga.data.queries.UiProfileQuery
import com.selrano.descarga.data.queries.UpNextQuery
import com.selrano.descarga.data.queries.VideoCarouselContentsQuery
import com.selrano.descarga.data.queries.VideoQuery
import com.selrano.descarga.data.queries.VideoStreamQuery
import com.selrano.descarga.data.remote.mappers.ChannelResponseMapper
import com.selrano.descarga.data.remote.mappers.ClientConfigResponseMapper
import com.selrano.descarga.data.remote.mappers.ContinueWatchingDataMapper
import com.selrano.descarga.data.remote.mappers.EpgCategoriesResponseMapper
import com.selrano.descarga.data.remote.mappers.EpgCategoryChannelBindingResponseMapper
import com.selrano.descarga.data.remote.mappers.EpisodesIdsBySeriesIdResponseMapper
import com.selrano.descarga.data.remote.mappers.ExperimentalGatesDataWrapper
import com.selrano.descarga.data.remote.mappers.ExperimentalGatesResponseMapper
import com.selrano.descarga.data.remote.mappers.LiveCarouselResponseMapper
import com.selrano.descarga.data.remote.mappers.NavigationResponseMapper
import com.selrano.descarga.data.remote.mappers.PageResponseMapper
import com.selrano.descarga.data.remote.mappers.PlaybackPaywallResponseMapper
import com.selrano.descarga.data.remote.mappers.ProfileCurrentEpisodeBySeriesIdResponseMapper
import com.selrano.descarga.data.remote.mappers.ProfileMediaStatusByIdResponseMapper
import com.selrano.descarga.data.remote.mappers.ProfileResponseMapper
import com.selrano.descarga.data.remote.mappers.RecommendedCarouselDataMapper
import com.selrano.descarga.data.remote.mappers.RecommendedVideoResponseMapper
import com.selrano.descarga.data.remote.mappers.RelatedSportsResponseMapper
import com.selrano.descarga.data.remote.mappers.ResponseDataMapperHelper
import com.selrano.descarga.data.remote.mappers.SearchResponseMapper
import com.selrano.descarga.data.remote.mappers.SearchVideosResponseMapper
import com.selrano.descarga.data.remote.mappers.SeasonResponseMapper
import com.selrano.descarga.data.remote.mappers.SimilarVideoResponseMapper
import com.selrano.descarga.data.remote.mappers.SpecialEpgCategoriesBasicMapper
import com.selrano.descarga.data.remote.mappers.SpecialEpgCategoriesBindingMapper
import com.selrano.descarga.data.remote.mappers.SportsContentsCarouselMapper
import com.selrano.descarga.data.remote.mappers.SportsEventResponseMapper
import com.selrano.descarga.data.remote.mappers.SubscriptionResponseMapper
import com.selrano.descarga.data.remote.mappers.SuggestedVideoResponseMapper
import com.selrano.descarga.data.remote.mappers.TrendingNowCarouselDataMapper
import com.selrano.descarga.data.remote.mappers.UiProfileResponseMapper
import com.selrano.descarga.data.remote.mappers.UiRegistrationWallResponseMapper
import com.selrano.descarga.data.remote.mappers.UpNextVideoResponseMapper
import com.selrano.descarga.data.remote.mappers.VideoContentsCarouselMapper
import com.selrano.descarga.data.remote.mappers.VideoResponseMapper
import com.selrano.descarga.data.remote.mappers.VideoStreamResponseMapper
import com.selrano.descarga.data.remote.mappers.experiments.ExperimentConfigData
import com.selrano.descarga.data.remote.mappers.experiments.ExperimentConfigResponseMapper
import com.selrano.descarga.data.remote.mappers.izzi.AccountInfoResponseMapper
import com.selrano.descarga.data.remote.mappers.live.LiveControlResponseMapper
import com.selrano.descarga.data.remote.mappers.live.TakeOverResponseMapper
import com.selrano.descarga.data.remote.responses.izzi.AccountInfoResponse
import com.selrano.descarga.data.remote.responses.live.LiveControlResponse
import com.selrano.descarga.data.remote.responses.live.TakeOverResponse
import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoriesDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.client_config.ClientConfigDto
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdDto
import com.selrano.descarga.domain.dtos.experiments.ExperimentsConfigDto
import com.selrano.descarga.domain.dtos.izzi.AccountInfoDto
import com.selrano.descarga.domain.dtos.live.LiveControlDto
import com.selrano.descarga.domain.dtos.live.TakeOverDto
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.dtos.search.SearchDto
import com.selrano.descarga.domain.dtos.search.SearchVideosDto
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.sports.RelatedSportsEventCardsDto
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.domain.dtos.uipage.ContentNodeDto
import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.dtos.uipage.HeroTrackerDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardResponseDto
import com.selrano.descarga.domain.dtos.uipage.UiPlaybackPaywallDto
import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.domain.dtos.uipage.UiRegistrationWallDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.video.VideoStreamDto
import com.selrano.descarga.domain.dtos.video.ads.BidLinksRequestDto
import com.selrano.descarga.domain.mapper.Mapper

import java.util.Locale

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * One application-wide instance per definition, created lazily on first injection because no
 * definition sets createdAtStart. Each lambda only calls a top-level factory function and never
 * calls get(), so no definition depends on another and they can be reordered freely. The type each
 * one is registered under is the factory's declared return type, usually Mapper<In, Out> rather
 * than the concrete class. Injection has to ask for that same type.
 */
private val mappersModule = module {

    // Declared first, but no definition in this module resolves it through get(). Declaration
    // order here does not determine construction order.
    single {
        getResponseDataMapperHelper()
    }

    single {
        getContinueWatchingEntityMapper()
    }

    single {
        getContinueWatchingDataMapper()
    }

    single {
        getSearchDataMapper()
    }

    single {
        getSearchVideosDataMapper()
    }

    single {
        getRecommendedVideoMapper()
    }

    single {
        getSuggestedVideoMapper()
    }

    single {
        getPageDatabaseMapper()
    }

    single {
        getUILiveCardDatabaseMapper()
    }

    single {
        getPageEntityMapper()
    }

    single {
        getUIPageResponseMapper()
    }

    single {
        getUILiveCarouselResponseMapper()
    }

    single {
        getUILiveCarouselDataMapper()
    }

    single {
        getChannelResponseMapper()
    }

    single {
        getChannelEntityMapper()
    }

    single {
        getChannelDatabaseMapper()
    }

    single {
        getEpgCategoriesResponseMapper()
    }

    single {
        getEpgCategoryChannelBindingResponseMapper()
    }

    single {
        getEpgCategoriesEntityMapper()
    }

    single {
        getEpgCategoryChannelBindingEntityMapper()
    }

    single {
        getEpgCategoryChannelBindingDatabaseMapper()
    }

    single {
        getEpgCategoriesDatabaseMapper()
    }

    single {
        getSpecialEpgCategoriesBasicMapper()
    }

    single {
        getSpecialEpgCategoriesBindingMapper()
    }

    single {
        getVideoStreamResponseMapper()
    }

    single {
        getVideoResponseMapper()
    }

    single {
        getVideoEntityMapper()
    }

    single {
        getVideoDatabaseMapper()
    }

    single {
        getEpisodesIdsBySeriesIdResponseMapper()
    }

    single {
        getEpisodesIdsBySeriesIdMapper()
    }

    single {
        getBidLinkResponseMapper()
    }

    single {
        getBidLinkRequestMapper()
    }

    single {
        getSeasonResponseMapper()
    }

    single {
        getSeasonDatabaseMapper()
    }

    single {
        getSeasonEntityMapper()
    }

    single {
        getSportsResponseMapper()
    }

    single {
        getSportsDatabaseMapper()
    }

    single {
        getNavigationResponseMapper()
    }

    single {
        getExperimentalGatesResponseMapper()
    }

    single {
        getExperimentsConfigResponseMapper()
    }

    single {
        getHeroTrackerDatabaseMapper()
    }

    single {
        getContentNodeEntityMapper()
    }

    single {
        getContentNodeDatabaseMapper()
    }

    single {
        getClientConfigResponseMapper()
    }

    single {
        getRelatedSportsResponseMapper()
    }

    single {
        getSimilarVideoDatabaseMapper()
    }

    single {
        getProfileResponseMapper()
    }

    single {
        getVideoContentsCarouselMapper()
    }

    single {
        getSportsContentsCarouselMapper()
    }

    single {
        getContentsDatabaseCarouselMapper()
    }

    single {
        getContentsCarouselMapper()
    }

    single {
        getProfileCurrentEpisodeBySeriesIdResponseMapper()
    }

    single {
        getProfileMediaStatusByIdResponseMapper()
    }

    single {
        getExtraVideosMapper()
    }

    single {
        getUpNextVideoMapper()
    }

    single {
        getSubscriptionResponseMapper()
    }

    single {
        getSubscriptionDataMapper()
    }

    single {
        getRecommendedCarouselDataMapper()
    }

    single {
        getTrendingNowCarouselDataMapper()
    }

    single {
        getLiveControlResponseMapper()
    }

    single {
        getTakeOverResponseMapper()
    }

    single {
        getLiveControlEntityMapper()
    }

    single {
        getTakeOverEntityMapper()
    }

    single {
        getAccountInfoResponseMapper()
    }

    single {
        getUiProfileResponseMapper()
    }

    single {
        getUiProfileEntityMapper()
    }

    single {
        getUiPlaybackPaywallResponseMapper()
    }

    single {
        getUiRegistrationWallResponseMapper()
    }

    single {
        getUiRegistrationWallEntityMapper()
    }
}

/**
 * Returns the same Module object on every call, so repeated callers share one set of definitions
 * rather than each getting a copy.
 */
fun getMappersModule(): Module {
    return mappersModule
}

/**
 * Each factory below builds a new instance on every call. Only resolution through the Koin module
 * yields the shared singleton, and calling a factory directly bypasses it.
 */
fun getResponseDataMapperHelper(): ResponseDataMapperHelper {
    return ResponseDataMapperHelper()
}

/**
 * Mappers in this file fall into three kinds. Query.Data or a remote response goes to an Entity. A
 * Realm entity read from local storage goes to the same Entity type. An Entity goes to the Dto
 * used by the domain layer. Network and cache paths meet at the Entity, so one Entity-to-Dto
 * mapper serves both.
 */
fun getContinueWatchingEntityMapper(): Mapper<ContinueWatchingEntity, ContinueWatchingDto> {
    return ContinueWatchingEntityMapper()
}

fun getContinueWatchingDataMapper(): Mapper<ContinueWatchingQuery.Data, ContinueWatchingEntity> {
    // Passes a freshly constructed ResponseDataMapperHelper rather than resolving the single
    // registered at the top of the module. This mapper and any class injected with the helper
    // therefore hold two distinct helper instances.
    return ContinueWatchingDataMapper(ResponseDataMapperHelper())
}

fun getSearchDataMapper(): Mapper<SearchVideosQuery.Data, SearchDto> {
    return SearchResponseMapper()
}

fun getSearchVideosDataMapper(): Mapper<SearchV2VideosQuery.Data, SearchVideosDto> {
    return SearchVideosResponseMapper()
}

fun getRecommendedVideoMapper(): Mapper<RecommendedVideosQuery.Data, RecommendedVideosDto> {
    return RecommendedVideoResponseMapper()
}

fun getSuggestedVideoMapper(): Mapper<SuggestedSearchQuery.Data, RecommendedVideosDto> {
    return SuggestedVideoResponseMapper()
}

/**
 * Local-storage side of the page pipeline. Its output type matches the one from
 * getUIPageResponseMapper, so cached and fetched pages are mapped to a Dto the same way.
 */
fun getPageDatabaseMapper(): Mapper<PageRealmEntity, PageEntity> {
    return PageDatabaseMapper()
}

/**
 * Realm counterpart of getUILiveCarouselResponseMapper. Both produce
 * UILiveVideoCardResponseEntity.
 */
fun getUILiveCardDatabaseMapper(): Mapper<UILiveVideoCarouselResponseRealmEntity, UILiveVideoCardResponseEntity> {
    return LiveCarouselDatabaseMapper()
}

fun getPageEntityMapper(): Mapper<PageEntity, PageDto> {
    return PageEntityMapper()
}

fun getUIPageResponseMapper(): Mapper<UiPageQuery.Data, PageEntity> {
    return PageResponseMapper()
}

fun getUILiveCarouselResponseMapper(): Mapper<LiveVideoCarouselContentsQuery.Data, UILiveVideoCardResponseEntity> {
    return LiveCarouselResponseMapper()
}

fun getUILiveCarouselDataMapper(): Mapper<UILiveVideoCardResponseEntity, UILiveVideoCardResponseDto> {
    return LiveCarouselDataMapper()
}

/**
 * The channel path has three mappers: query data to entity, Realm to entity, and entity to Dto,
 * all sharing EpgChannelEntity in the middle.
 */
fun getChannelResponseMapper(): Mapper<ChannelQuery.Data, EpgChannelEntity> {
    return ChannelResponseMapper()
}

fun getChannelEntityMapper(): Mapper<EpgChannelEntity, EpgChannelDto> {
    return ChannelEntityMapper()
}

fun getChannelDatabaseMapper(): Mapper<EpgChannelRealmEntity, EpgChannelEntity> {
    return ChannelDatabaseMapper()
}

fun getEpgCategoriesResponseMapper(): Mapper<EpgCategoriesQuery.Data, EpgCategoriesEntity> {
    return EpgCategoriesResponseMapper()
}

fun getEpgCategoryChannelBindingResponseMapper(): Mapper<EpgCategoryChannelsBindingsQuery.Data, EpgCategoryChannelBindingEntity> {
    return EpgCategoryChannelBindingResponseMapper()
}

fun getEpgCategoriesEntityMapper(): Mapper<EpgCategoriesEntity, EpgCategoriesDto> {
    return EpgCategoriesEntityMapper()
}

fun getEpgCategoryChannelBindingEntityMapper(): Mapper<EpgCategoryChannelBindingEntity, EpgCategoryChannelBindingDto> {
    return EpgCategoryChannelBindingEntityMapper()
}

fun getEpgCategoryChannelBindingDatabaseMapper(): Mapper<EpgCategoryChannelBindingRealmEntity, EpgCategoryChannelBindingEntity> {
    return EpgCategoryChannelBindingDatabaseMapper()
}

fun getEpgCategoriesDatabaseMapper(): Mapper<EpgCategoriesRealmEntity, EpgCategoriesEntity> {
    return EpgCategoriesDatabaseMapper()
}

/**
 * Input is a single SpecialEpgCategory element, not the whole query Data. Callers map the list
 * item by item to get one EpgCategoryEntity each.
 */
fun getSpecialEpgCategoriesBasicMapper(): Mapper<SpecialEpgCategoriesBasicQuery.SpecialEpgCategory, EpgCategoryEntity> {
    return SpecialEpgCategoriesBasicMapper()
}

/**
 * Produces the same EpgCategoryChannelBindingEntity as getEpgCategoryChannelBindingResponseMapper,
 * so special categories join the regular binding path from here on.
 */
fun getSpecialEpgCategoriesBindingMapper(): Mapper<SpecialEpgCategoriesQuery.Data, EpgCategoryChannelBindingEntity> {
    return SpecialEpgCategoriesBindingMapper()
}

/**
 * Goes straight from query data to VideoStreamDto, with no Entity or Realm stage in between.
 */
fun getVideoStreamResponseMapper(): Mapper<VideoStreamQuery.Data, VideoStreamDto> {
    return VideoStreamResponseMapper()
}

fun getVideoResponseMapper(): Mapper<VideoQuery.Data, VideoEntity> {
    return VideoResponseMapper()
}

fun getVideoEntityMapper(): Mapper<VideoEntity, VideoDto> {
    return VideoEntityMapper()
}

fun getVideoDatabaseMapper(): Mapper<VideoRealmEntity, VideoEntity> {
    return VideoDatabaseMapper()
}

/**
 * Produces a VideoEntity from the episodes-by-series query. It can then go through either
 * Entity-to-VideoDto mapper.
 */
fun getEpisodesIdsBySeriesIdResponseMapper(): Mapper<EpisodeBySeriesIdQuery.Data, VideoEntity> {
    return EpisodesIdsBySeriesIdResponseMapper()
}

fun getEpisodesIdsBySeriesIdMapper(): Mapper<VideoEntity, VideoDto> {
    return EpisodesIdsBySeriesIdMapper()
}

/**
 * Reduces a bid-links response entity to a single String rather than a structured result.
 */
fun getBidLinkResponseMapper(): Mapper<BidLinksResponseEntity, String> {
    return BidLinkResponseEntityMapper()
}

/**
 * Runs from entity to request Dto, the opposite direction of most entity mappers in this file.
 */
fun getBidLinkRequestMapper(): Mapper<BidLinksRequestEntity, BidLinksRequestDto> {
    return BidLinkRequestEntityMapper()
}

/**
 * Season has both a network source and a Realm source. Both yield SeasonEntity before the one
 * Entity-to-SeasonDto step.
 */
fun getSeasonResponseMapper(): Mapper<SeasonByIdQuery.Data, SeasonEntity> {
    return SeasonResponseMapper()
}

fun getSeasonDatabaseMapper(): Mapper<SeasonRealmEntity, SeasonEntity> {
    return SeasonDatabaseMapper()
}

fun getSeasonEntityMapper(): Mapper<SeasonEntity, SeasonDto> {
    return SeasonEntityMapper()
}

/**
 * Sports events skip the Entity layer. The response mapper and the Realm mapper both produce
 * SportsEventDto directly.
 */
fun getSportsResponseMapper(): Mapper<SportsEventByIdQuery.Data, SportsEventDto> {
    return SportsEventResponseMapper()
}

fun getSportsDatabaseMapper(): Mapper<SportsEventRealmEntity, SportsEventDto> {
    return SportsDatabaseMapper()
}

fun getNavigationResponseMapper(): Mapper<NavigationQuery.Data, UINavigationDto> {
    return NavigationResponseMapper()
}

/**
 * Input is a wrapper type from the remote mappers package, not a generated Query.Data. Whoever
 * calls it has to build ExperimentalGatesDataWrapper first.
 */
fun getExperimentalGatesResponseMapper(): Mapper<ExperimentalGatesDataWrapper, ExperimentalGatesDto> {
    return ExperimentalGatesResponseMapper()
}

/**
 * Input is ExperimentConfigData, also a hand-built type rather than query data.
 */
fun getExperimentsConfigResponseMapper(): Mapper<ExperimentConfigData, ExperimentsConfigDto> {
    return ExperimentConfigResponseMapper()
}

/**
 * Maps Realm data straight to HeroTrackerDto, with no network-side mapper registered for it here.
 */
fun getHeroTrackerDatabaseMapper(): Mapper<HeroTrackerRealmEntity, HeroTrackerDto> {
    return HeroTrackerDatabaseMapper()
}

fun getContentNodeEntityMapper(): Mapper<ContentNodeEntity, ContentNodeDto> {
    return ContentNodeEntityMapper()
}

fun getContentNodeDatabaseMapper(): Mapper<ContentNodeRealmEntity, ContentNodeEntity> {
    return ContentNodeDatabaseMapper()
}

fun getClientConfigResponseMapper(): Mapper<ClientConfigQuery.Data, ClientConfigDto> {
    return ClientConfigResponseMapper()
}

fun getRelatedSportsResponseMapper(): Mapper<RelatedSportsEventCardsQuery.Data, RelatedSportsEventCardsDto> {
    return RelatedSportsResponseMapper()
}

/**
 * Input is network query data and the output is a list. One response yields zero or more
 * VideoEntity values.
 */
fun getSimilarVideoDatabaseMapper(): Mapper<SimilarVideosQuery.Data, List<VideoEntity>> {
    return SimilarVideoResponseMapper()
}

fun getProfileResponseMapper(): Mapper<CurrentProfileQuery.Data, ProfileDto> {
    return ProfileResponseMapper()
}

/**
 * Video and sports carousel queries both map to ContentsEntity. ContentsDatabaseMapper yields the
 * same type from storage, and ContentsEntityMapper turns any of them into ContentsDto.
 */
fun getVideoContentsCarouselMapper(): Mapper<VideoCarouselContentsQuery.Data, ContentsEntity> {
    return VideoContentsCarouselMapper()
}

fun getSportsContentsCarouselMapper(): Mapper<SportsCarouselContentsQuery.Data, ContentsEntity> {
    return SportsContentsCarouselMapper()
}

fun getContentsDatabaseCarouselMapper(): Mapper<ContentsRealmEntity, ContentsEntity> {
    return ContentsDatabaseMapper()
}

fun getContentsCarouselMapper(): Mapper<ContentsEntity, ContentsDto> {
    return ContentsEntityMapper()
}

fun getProfileCurrentEpisodeBySeriesIdResponseMapper(): Mapper<ProfileCurrentEpisodeBySeriesIdsQuery.Data, ProfileCurrentEpisodeBySeriesIdDto> {
    return ProfileCurrentEpisodeBySeriesIdResponseMapper()
}

fun getProfileMediaStatusByIdResponseMapper(): Mapper<ProfileMediaStatusByIdsQuery.Data, ProfileMediaStatusByIdDto> {
    return ProfileMediaStatusByIdResponseMapper()
}

/**
 * Like the similar and up-next mappers, returns List<VideoEntity>. An empty list is a valid result
 * type.
 */
fun getExtraVideosMapper(): Mapper<ExtraVideosQuery.Data, List<VideoEntity>> {
    return ExtraVideosResponseMapper()
}

fun getUpNextVideoMapper(): Mapper<UpNextQuery.Data, List<VideoEntity>> {
    return UpNextVideoResponseMapper()
}

/**
 * One query response becomes a list of plans, and getSubscriptionDataMapper then folds that whole
 * list into a single SubscriptionDto. The two are meant to be chained in that order.
 */
fun getSubscriptionResponseMapper(): Mapper<SubscriptionPlansQuery.Data, List<SubscriptionPlanEntity>> {
    return SubscriptionResponseMapper()
}

fun getSubscriptionDataMapper(): Mapper<List<SubscriptionPlanEntity>, SubscriptionDto> {
    return SubscriptionEntityMapper()
}

/**
 * The recommended and trending carousels share AsyncCarouselDto as output, so the UI can treat
 * them alike after mapping.
 */
fun getRecommendedCarouselDataMapper(): Mapper<RecommendedForYouCarouselQuery.Data, AsyncCarouselDto> {
    return RecommendedCarouselDataMapper()
}

fun getTrendingNowCarouselDataMapper(): Mapper<TrendingNowCarouselQuery.Data, AsyncCarouselDto> {
    return TrendingNowCarouselDataMapper()
}

/**
 * Builds the only mapper in this file that takes an environment value. The locale is read when
 * this function runs. Under the single definition that happens once, on first resolution, and
 * later system language changes are not picked up until the Koin container is rebuilt.
 */
fun getLiveControlResponseMapper(): Mapper<LiveControlResponse, LiveControlEntity> {
    // Reads the device-wide configuration from Resources.getSystem(), not from an app Context, so
    // an in-app language override is not seen here. get(0) is the user's first preferred locale.
    // It returns null when the locale list is empty, which is the case handled below.
    val currentLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
    return if (currentLocale != null) {
        LiveControlResponseMapper(
            currentLocale
        )
    } else {
        // Locale.ROOT is the language-neutral locale. Any locale-sensitive formatting in the
        // mapper then follows root rules instead of failing on a missing device locale.
        LiveControlResponseMapper(
            Locale.ROOT
        )
    }
}

/**
 * Takes a remote TakeOverResponse rather than query data. Unlike live control, it needs no locale.
 */
fun getTakeOverResponseMapper(): Mapper<TakeOverResponse, TakeOverEntity> {
    return TakeOverResponseMapper()
}

fun getLiveControlEntityMapper(): Mapper<LiveControlEntity, LiveControlDto> {
    return LiveControlEntityMapper()
}

fun getTakeOverEntityMapper(): Mapper<TakeOverEntity, TakeOverDto> {
    return TakeOverEntityMapper()
}

/**
 * Maps the remote account-info response directly to a Dto, with no Entity stage.
 */
fun getAccountInfoResponseMapper(): Mapper<AccountInfoResponse, AccountInfoDto> {
    return AccountInfoResponseMapper()
}

/**
 * One query response yields a list of UiProfileEntity. getUiProfileEntityMapper then works on a
 * single element at a time.
 */
fun getUiProfileResponseMapper(): Mapper<UiProfileQuery.Data, List<UiProfileEntity>> {
    return UiProfileResponseMapper()
}

fun getUiProfileEntityMapper(): Mapper<UiProfileEntity, UiProfileDto> {
    return UiProfileEntityMapper()
}

/**
 * Goes from query data straight to Dto. The registration wall, by contrast, passes through
 * UiRegistrationWallEntity first.
 */
fun getUiPlaybackPaywallResponseMapper(): Mapper<UiPlaybackPaywallQuery.Data, UiPlaybackPaywallDto> {
    return PlaybackPaywallResponseMapper()
}

fun getUiRegistrationWallResponseMapper(): Mapper<UIRegistrationWallQuery.Data, UiRegistrationWallEntity> {
    return UiRegistrationWallResponseMapper()
}

fun getUiRegistrationWallEntityMapper(): Mapper<UiRegistrationWallEntity, UiRegistrationWallDto> {
    return UiRegistrationWallEntityMapper()
}
