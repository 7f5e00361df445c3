/*
 * Wires data-layer mappers into Koin dependency injection: each definition in mappersModule binds
 * a Mapper<From, To> type plus a string qualifier to a top-level builder function that constructs
 * the concrete mapper. The mappers form a pipeline per feature, turning remote query result data
 * into data entities, Realm objects from the local store into those same entities, and entities
 * into domain DTOs, though some go straight from query or Realm data to a DTO. Because every
 * binding is a factory, each injection receives its own mapper instance and no mapper state is
 * shared between consumers. Callers must request both the exact Mapper type and the matching
 * qualifier string.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingEntity
import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.ContentNodeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.data.entities.uipage.UiProfileEntity
import com.selrano.descarga.data.entities.uipage.UiRegistrationWallEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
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
import com.selrano.descarga.data.mappers.ChannelEntityMapper
import com.selrano.descarga.data.mappers.ContentNodeEntityMapper
import com.selrano.descarga.data.mappers.ContentsEntityMapper
import com.selrano.descarga.data.mappers.ContinueWatchingEntityMapper
import com.selrano.descarga.data.mappers.EpgCategoriesEntityMapper
import com.selrano.descarga.data.mappers.EpgCategoryChannelBindingEntityMapper
import com.selrano.descarga.data.mappers.EpisodesIdsBySeriesIdMapper
import com.selrano.descarga.data.mappers.LiveCarouselDataMapper
import com.selrano.descarga.data.mappers.PageEntityMapper
import com.selrano.descarga.data.mappers.SeasonEntityMapper
import com.selrano.descarga.data.mappers.SubscriptionEntityMapper
import com.selrano.descarga.data.mappers.UiProfileEntityMapper
import com.selrano.descarga.data.mappers.UiRegistrationWallEntityMapper
import com.selrano.descarga.data.mappers.VideoEntityMapper
import com.selrano.descarga.data.queries.ChannelQuery
import com.selrano.descarga.data.queries.ContinueWatchingQuery
import com.selrano.descarga.data.queries.CurrentProfileQuery
import com.selrano.descarga.data.queries.EpgCategoriesQuery
import com.selrano.descarga.data.queries.EpgCategoryChannelsBindingsQuery
import com.selrano.descarga.data.queries.EpisodeBySeriesIdQuery
import com.selrano.descarga.data.queries.LiveVideoCarouselContentsQuery
import com.selrano.descarga.data.queries.ProfileCurrentEpisodeBySeriesIdsQuery
import com.selrano.descarga.data.queries.RecommendedForYouCarouselQuery
import com.selrano.descarga.data.queries.SeasonByIdQuery
import com.selrano.descarga.data.queries.SpecialEpgCategoriesBasicQuery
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
import com.selrano.descarga.data.remote.mappers.ChannelResponseMapper
import com.selrano.descarga.data.remote.mappers.ContinueWatchingDataMapper
import com.selrano.descarga.data.remote.mappers.EpgCategoriesResponseMapper
import com.selrano.descarga.data.remote.mappers.EpgCategoryChannelBindingResponseMapper
import com.selrano.descarga.data.remote.mappers.EpisodesIdsBySeriesIdResponseMapper
import com.selrano.descarga.data.remote.mappers.LiveCarouselResponseMapper
import com.selrano.descarga.data.remote.mappers.PageResponseMapper
import com.selrano.descarga.data.remote.mappers.PlaybackPaywallResponseMapper
import com.selrano.descarga.data.remote.mappers.ProfileCurrentEpisodeBySeriesIdResponseMapper
import com.selrano.descarga.data.remote.mappers.ProfileResponseMapper
import com.selrano.descarga.data.remote.mappers.RecommendedCarouselDataMapper
import com.selrano.descarga.data.remote.mappers.ResponseDataMapperHelper
import com.selrano.descarga.data.remote.mappers.SeasonResponseMapper
import com.selrano.descarga.data.remote.mappers.SpecialEpgCategoriesBasicMapper
import com.selrano.descarga.data.remote.mappers.SportsContentsCarouselMapper
import com.selrano.descarga.data.remote.mappers.SportsEventResponseMapper
import com.selrano.descarga.data.remote.mappers.SubscriptionResponseMapper
import com.selrano.descarga.data.remote.mappers.SuggestedVideoResponseMapper
import com.selrano.descarga.data.remote.mappers.TrendingNowCarouselDataMapper
import com.selrano.descarga.data.remote.mappers.UiProfileResponseMapper
import com.selrano.descarga.data.remote.mappers.UiRegistrationWallResponseMapper
import com.selrano.descarga.data.remote.mappers.UpNextVideoResponseMapper
import com.selrano.descarga.data.remote.mappers.ExtraVideosResponseMapper
import com.selrano.descarga.data.remote.mappers.SimilarVideosResponseMapper
import com.selrano.descarga.data.remote.mappers.ProfileMediaStatusByIdResponseMapper
import com.selrano.descarga.data.queries.ExtraVideosQuery
import com.selrano.descarga.data.queries.SimilarVideosQuery
import com.selrano.descarga.data.queries.ProfileMediaStatusByIdsQuery
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdDto
import com.selrano.descarga.data.remote.mappers.VideoContentsCarouselMapper
import com.selrano.descarga.data.remote.mappers.VideoResponseMapper
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoriesDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryChannelBindingDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.dtos.series.SeasonDto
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
import com.selrano.descarga.domain.mapper.Mapper

import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.selrano.descarga.data.remote.mappers.izzi.AccountInfoResponseMapper
import com.selrano.descarga.data.remote.responses.izzi.AccountInfoResponse
import com.selrano.descarga.domain.dtos.izzi.AccountInfoDto
import com.selrano.descarga.data.entities.live.LiveControlEntity
import com.selrano.descarga.data.entities.live.TakeOverEntity
import com.selrano.descarga.data.mappers.live.LiveControlEntityMapper
import com.selrano.descarga.data.mappers.live.TakeOverEntityMapper
import com.selrano.descarga.data.remote.mappers.live.LiveControlResponseMapper
import com.selrano.descarga.data.remote.mappers.live.TakeOverResponseMapper
import com.selrano.descarga.data.remote.responses.live.LiveControlResponse
import com.selrano.descarga.data.remote.responses.live.TakeOverResponse
import com.selrano.descarga.domain.dtos.live.LiveControlDto
import com.selrano.descarga.domain.dtos.live.TakeOverDto

/**
 * Koin keys a definition by its erased class plus its qualifier, so the Mapper bindings here are
 * told apart only by their named qualifiers. Each string must stay unique within this module, and
 * renaming one means updating every injection site that asks for it. A qualifier is not always the
 * implementation class name: SuggestedVideoMapper, for example, resolves to
 * SuggestedVideoResponseMapper.
 */
internal val mappersModule = module {
    // Registered without a qualifier, so it is resolved by type alone; as a factory it yields a
    // new helper on each get().
    factory { ResponseDataMapperHelper() }

    // Continue Watching
    factory<Mapper<ContinueWatchingEntity, ContinueWatchingDto>>(named("ContinueWatchingEntityMapper")) { getContinueWatchingEntityMapper() }
    // Direction is remote query data to entity, the stage before the entity-to-DTO mapper above;
    // chained, the two turn a continue-watching response into a ContinueWatchingDto.
    factory<Mapper<ContinueWatchingQuery.Data, ContinueWatchingEntity>>(named("ContinueWatchingDataMapper")) { getContinueWatchingDataMapper() }

    // Suggested Videos
    factory<Mapper<SuggestedSearchQuery.Data, RecommendedVideosDto>>(named("SuggestedVideoMapper")) { getSuggestedVideoMapper() }

    // Pages
    factory<Mapper<PageRealmEntity, PageEntity>>(named("PageDatabaseMapper")) { getPageDatabaseMapper() }
    // Local side of the live carousel: Realm objects become the same UILiveVideoCardResponseEntity
    // that the UILiveCarouselResponseMapper binding produces from remote data, so cached and fresh
    // data share one entity-to-DTO step, LiveCarouselDataMapper.
    factory<Mapper<UILiveVideoCarouselResponseRealmEntity, UILiveVideoCardResponseEntity>>(named("LiveCarouselDatabaseMapper")) { getUILiveCardDatabaseMapper() }
    factory<Mapper<PageEntity, PageDto>>(named("PageEntityMapper")) { getPageEntityMapper() }
    // The output is nullable, so the injection site has to handle a null PageEntity before passing
    // it to PageEntityMapper, whose input type is non-null.
    factory<Mapper<UiPageQuery.Data, PageEntity?>>(named("UIPageResponseMapper")) { getUIPageResponseMapper() }
    // Nullable in the same way as the page mapper; a null result cannot be fed to
    // LiveCarouselDataMapper without a check first.
    factory<Mapper<LiveVideoCarouselContentsQuery.Data, UILiveVideoCardResponseEntity?>>(named("UILiveCarouselResponseMapper")) { getUILiveCarouselResponseMapper() }
    factory<Mapper<UILiveVideoCardResponseEntity, UILiveVideoCardResponseDto>>(named("LiveCarouselDataMapper")) { getUILiveCarouselDataMapper() }

    // Channels
    factory<Mapper<ChannelQuery.Data, EpgChannelEntity>>(named("ChannelResponseMapper")) { getChannelResponseMapper() }
    // ChannelResponseMapper (remote) and ChannelDatabaseMapper (Realm) both produce
    // EpgChannelEntity, and this binding is the single entity-to-DTO stage that both paths share.
    factory<Mapper<EpgChannelEntity, EpgChannelDto>>(named("ChannelEntityMapper")) { getChannelEntityMapper() }
    factory<Mapper<EpgChannelRealmEntity, EpgChannelEntity>>(named("ChannelDatabaseMapper")) { getChannelDatabaseMapper() }

    // Epg Categories
    factory<Mapper<EpgCategoriesQuery.Data, EpgCategoriesEntity>>(named("EpgCategoriesResponseMapper")) { getEpgCategoriesResponseMapper() }
    factory<Mapper<EpgCategoryChannelsBindingsQuery.Data, EpgCategoryChannelBindingEntity>>(named("EpgCategoryChannelBindingResponseMapper")) { getEpgCategoryChannelBindingResponseMapper() }
    // Unlike the other response mappers, the input is one SpecialEpgCategory element rather than
    // the whole query Data, so callers apply it per element. It yields a single EpgCategoryEntity,
    // not the EpgCategoriesEntity type the other category mappers use.
    factory<Mapper<SpecialEpgCategoriesBasicQuery.SpecialEpgCategory, EpgCategoryEntity>>(named("SpecialEpgCategoriesBasicMapper")) { getSpecialEpgCategoriesBasicMapper() }
    factory<Mapper<EpgCategoriesEntity, EpgCategoriesDto>>(named("EpgCategoriesEntityMapper")) { getEpgCategoriesEntityMapper() }
    factory<Mapper<EpgCategoryChannelBindingEntity, EpgCategoryChannelBindingDto>>(named("EpgCategoryChannelBindingEntityMapper")) { getEpgCategoryChannelBindingEntityMapper() }
    factory<Mapper<EpgCategoryChannelBindingRealmEntity, EpgCategoryChannelBindingEntity>>(named("EpgCategoryChannelBindingDatabaseMapper")) { getEpgCategoryChannelBindingDatabaseMapper() }
    // Realm counterpart of EpgCategoriesResponseMapper; both produce EpgCategoriesEntity, which
    // EpgCategoriesEntityMapper then turns into an EpgCategoriesDto.
    factory<Mapper<EpgCategoriesRealmEntity, EpgCategoriesEntity>>(named("EpgCategoriesDatabaseMapper")) { getEpgCategoriesDatabaseMapper() }

    // Videos
    factory<Mapper<VideoQuery.Data, VideoEntity>>(named("VideoResponseMapper")) { getVideoResponseMapper() }
    // Mapper<VideoEntity, VideoDto> is bound twice, here and under EpisodesIdsBySeriesIdMapper in
    // the Series group, with different implementation classes; only the qualifier decides which
    // one a consumer receives.
    factory<Mapper<VideoEntity, VideoDto>>(named("VideoEntityMapper")) { getVideoEntityMapper() }
    factory<Mapper<VideoRealmEntity, VideoEntity>>(named("VideoDatabaseMapper")) { getVideoDatabaseMapper() }

    // Sports
    factory<Mapper<SportsEventByIdQuery.Data, SportsEventDto>>(named("SportsResponseMapper")) { getSportsResponseMapper() }
    // Sports skips the entity stage: both the remote mapper above and this Realm mapper produce
    // SportsEventDto directly.
    factory<Mapper<SportsEventRealmEntity, SportsEventDto>>(named("SportsDatabaseMapper")) { getSportsDatabaseMapper() }

    // Hero Tracker
    factory<Mapper<HeroTrackerRealmEntity, HeroTrackerDto>>(named("HeroTrackerDatabaseMapper")) { getHeroTrackerDatabaseMapper() }

    // Content Node
    factory<Mapper<ContentNodeEntity, ContentNodeDto>>(named("ContentNodeEntityMapper")) { getContentNodeEntityMapper() }
    // Realm content nodes become ContentNodeEntity, which ContentNodeEntityMapper above then turns
    // into ContentNodeDto.
    factory<Mapper<ContentNodeRealmEntity, ContentNodeEntity>>(named("ContentNodeDatabaseMapper")) { getContentNodeDatabaseMapper() }

    // Series
    factory<Mapper<SeasonByIdQuery.Data, SeasonEntity>>(named("SeasonResponseMapper")) { getSeasonResponseMapper() }
    // Episodes come back as VideoEntity, so series episodes reuse the video entity type. The
    // qualifier names the implementation class, not the output type.
    factory<Mapper<EpisodeBySeriesIdQuery.Data, VideoEntity>>(named("EpisodesIdsBySeriesIdResponseMapper")) { getEpisodesIdsBySeriesIdResponseMapper() }
    factory<Mapper<SeasonRealmEntity, SeasonEntity>>(named("SeasonDatabaseMapper")) { getSeasonDatabaseMapper() }
    factory<Mapper<SeasonEntity, SeasonDto>>(named("SeasonEntityMapper")) { getSeasonEntityMapper() }
    // This has the same Mapper<VideoEntity, VideoDto> type as the VideoEntityMapper binding, so
    // injecting by type without this qualifier cannot pick between the two.
    factory<Mapper<VideoEntity, VideoDto>>(named("EpisodesIdsBySeriesIdMapper")) { getEpisodesIdsBySeriesIdMapper() }

    // Profile
    factory<Mapper<ProfileCurrentEpisodeBySeriesIdsQuery.Data, ProfileCurrentEpisodeBySeriesIdDto>>(named("ProfileCurrentEpisodeBySeriesIdResponseMapper")) { getProfileCurrentEpisodeBySeriesIdResponseMapper() }
    // The output is nullable, so the profile DTO may be absent and consumers must check for null
    // before use.
    factory<Mapper<CurrentProfileQuery.Data, ProfileDto?>>(named("ProfileResponseMapper")) { getProfileResponseMapper() }

    // Carousels
    factory<Mapper<VideoCarouselContentsQuery.Data, ContentsEntity>>(named("VideoContentsCarouselMapper")) { getVideoContentsCarouselMapper() }
    factory<Mapper<SportsCarouselContentsQuery.Data, ContentsEntity>>(named("SportsContentsCarouselMapper")) { getSportsContentsCarouselMapper() }
    // Realm carousel contents become the same ContentsEntity that the video and sports carousel
    // mappers above produce, so ContentsCarouselMapper is the one DTO stage for both cached and
    // remote carousels.
    factory<Mapper<ContentsRealmEntity, ContentsEntity>>(named("ContentsDatabaseCarouselMapper")) { getContentsDatabaseCarouselMapper() }
    factory<Mapper<ContentsEntity, ContentsDto>>(named("ContentsCarouselMapper")) { getContentsCarouselMapper() }
    // One response yields a whole list of VideoEntity with no per-item step, ready for a
    // VideoEntity-to-VideoDto mapper.
    factory<Mapper<UpNextQuery.Data, List<VideoEntity>>>(named("UpNextVideoResponseMapper")) { getUpNextVideoMapper() }

    // Subscription
    factory<Mapper<SubscriptionPlansQuery.Data, List<SubscriptionPlanEntity>>>(named("SubscriptionResponseMapper")) { getSubscriptionResponseMapper() }
    // Takes the full plan list produced by SubscriptionResponseMapper and folds it into one
    // SubscriptionDto. The two must run in that order, and the list is the type passed between
    // them.
    factory<Mapper<List<SubscriptionPlanEntity>, SubscriptionDto>>(named("SubscriptionDataMapper")) { getSubscriptionDataMapper() }

    // RecommendedForYou
    factory<Mapper<RecommendedForYouCarouselQuery.Data, AsyncCarouselDto>>(named("RecommendedForYouDataMapper")) { getRecommendedCarouselDataMapper() }
    // Both carousel queries map straight to AsyncCarouselDto with no entity stage; the
    // RecommendedForYouDataMapper qualifier resolves to RecommendedCarouselDataMapper.
    factory<Mapper<TrendingNowCarouselQuery.Data, AsyncCarouselDto>>(named("TrendingNowCarouselDataMapper")) { getTrendingNowCarouselDataMapper() }

    // Ui profile, playback paywall, registration wall
    factory<Mapper<UiProfileQuery.Data, List<UiProfileEntity>>>(named("UiProfileResponseMapper")) { getUiProfileResponseMapper() }
    // Works on one UiProfileEntity at a time, so the list returned by UiProfileResponseMapper is
    // mapped element by element.
    factory<Mapper<UiProfileEntity, UiProfileDto>>(named("UiProfileEntityMapper")) { getUiProfileEntityMapper() }
    // Paywall data goes straight from query result to DTO, unlike the registration wall below,
    // which passes through UiRegistrationWallEntity first.
    factory<Mapper<UiPlaybackPaywallQuery.Data, UiPlaybackPaywallDto>>(named("PlaybackPaywallResponseMapper")) { getUiPlaybackPaywallResponseMapper() }
    factory<Mapper<UIRegistrationWallQuery.Data, UiRegistrationWallEntity>>(named("UiRegistrationWallResponseMapper")) { getUiRegistrationWallResponseMapper() }
    // Second stage of the registration wall, applied to the entity that
    // UiRegistrationWallResponseMapper produces.
    factory<Mapper<UiRegistrationWallEntity, UiRegistrationWallDto>>(named("UiRegistrationWallEntityMapper")) { getUiRegistrationWallEntityMapper() }
}

/**
 * Each function below builds a new instance on every call, as do the factory definitions in
 * mappersModule that call them.
 */
fun getResponseDataMapperHelper(): ResponseDataMapperHelper {
    return ResponseDataMapperHelper()
}

fun getContinueWatchingEntityMapper(): Mapper<ContinueWatchingEntity, ContinueWatchingDto> {
    return ContinueWatchingEntityMapper()
}

/**
 * Maps query data to an entity. This is the only builder in the module that passes a constructor
 * argument.
 */
fun getContinueWatchingDataMapper(): Mapper<ContinueWatchingQuery.Data, ContinueWatchingEntity> {
    // Passes a freshly constructed ResponseDataMapperHelper rather than resolving the factory
    // registered at the top of the module. This mapper and any class injected with the helper
    // therefore hold two distinct helper instances.
    return ContinueWatchingDataMapper(ResponseDataMapperHelper())
}

fun getSuggestedVideoMapper(): Mapper<SuggestedSearchQuery.Data, RecommendedVideosDto> {
    return SuggestedVideoResponseMapper()
}

fun getPageDatabaseMapper(): Mapper<PageRealmEntity, PageEntity> {
    return PageDatabaseMapper()
}

/**
 * The function name says card and the module qualifier says LiveCarouselDatabaseMapper; both refer
 * to this Realm-to-entity mapper.
 */
fun getUILiveCardDatabaseMapper(): Mapper<UILiveVideoCarouselResponseRealmEntity, UILiveVideoCardResponseEntity> {
    return LiveCarouselDatabaseMapper()
}

fun getPageEntityMapper(): Mapper<PageEntity, PageDto> {
    return PageEntityMapper()
}

/**
 * The return type keeps the nullable PageEntity of the binding, so anyone calling this builder
 * directly faces the same null check.
 */
fun getUIPageResponseMapper(): Mapper<UiPageQuery.Data, PageEntity?> {
    return PageResponseMapper()
}

fun getUILiveCarouselResponseMapper(): Mapper<LiveVideoCarouselContentsQuery.Data, UILiveVideoCardResponseEntity?> {
    return LiveCarouselResponseMapper()
}

fun getUILiveCarouselDataMapper(): Mapper<UILiveVideoCardResponseEntity, UILiveVideoCardResponseDto> {
    return LiveCarouselDataMapper()
}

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

fun getSpecialEpgCategoriesBasicMapper(): Mapper<SpecialEpgCategoriesBasicQuery.SpecialEpgCategory, EpgCategoryEntity> {
    return SpecialEpgCategoriesBasicMapper()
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

fun getEpisodesIdsBySeriesIdResponseMapper(): Mapper<EpisodeBySeriesIdQuery.Data, VideoEntity> {
    return EpisodesIdsBySeriesIdResponseMapper()
}

/**
 * The signature is identical to getVideoEntityMapper's but the class built is different, so
 * swapping one builder for the other changes which mapping the Series group uses.
 */
fun getEpisodesIdsBySeriesIdMapper(): Mapper<VideoEntity, VideoDto> {
    return EpisodesIdsBySeriesIdMapper()
}

fun getSeasonResponseMapper(): Mapper<SeasonByIdQuery.Data, SeasonEntity> {
    return SeasonResponseMapper()
}

fun getSeasonDatabaseMapper(): Mapper<SeasonRealmEntity, SeasonEntity> {
    return SeasonDatabaseMapper()
}

fun getSeasonEntityMapper(): Mapper<SeasonEntity, SeasonDto> {
    return SeasonEntityMapper()
}

fun getSportsResponseMapper(): Mapper<SportsEventByIdQuery.Data, SportsEventDto> {
    return SportsEventResponseMapper()
}

/**
 * Returns a DTO straight from Realm data, the same output type as the remote sports mapper, so
 * consumers get one type from either source.
 */
fun getSportsDatabaseMapper(): Mapper<SportsEventRealmEntity, SportsEventDto> {
    return SportsDatabaseMapper()
}

fun getHeroTrackerDatabaseMapper(): Mapper<HeroTrackerRealmEntity, HeroTrackerDto> {
    return HeroTrackerDatabaseMapper()
}

fun getContentNodeEntityMapper(): Mapper<ContentNodeEntity, ContentNodeDto> {
    return ContentNodeEntityMapper()
}

fun getContentNodeDatabaseMapper(): Mapper<ContentNodeRealmEntity, ContentNodeEntity> {
    return ContentNodeDatabaseMapper()
}

fun getProfileResponseMapper(): Mapper<CurrentProfileQuery.Data, ProfileDto?> {
    return ProfileResponseMapper()
}

fun getVideoContentsCarouselMapper(): Mapper<VideoCarouselContentsQuery.Data, ContentsEntity> {
    return VideoContentsCarouselMapper()
}

fun getSportsContentsCarouselMapper(): Mapper<SportsCarouselContentsQuery.Data, ContentsEntity> {
    return SportsContentsCarouselMapper()
}

/**
 * The module registers this under the qualifier ContentsDatabaseCarouselMapper, while the class it
 * builds is ContentsDatabaseMapper.
 */
fun getContentsDatabaseCarouselMapper(): Mapper<ContentsRealmEntity, ContentsEntity> {
    return ContentsDatabaseMapper()
}

fun getContentsCarouselMapper(): Mapper<ContentsEntity, ContentsDto> {
    return ContentsEntityMapper()
}

fun getProfileCurrentEpisodeBySeriesIdResponseMapper(): Mapper<ProfileCurrentEpisodeBySeriesIdsQuery.Data, ProfileCurrentEpisodeBySeriesIdDto> {
    return ProfileCurrentEpisodeBySeriesIdResponseMapper()
}

fun getUpNextVideoMapper(): Mapper<UpNextQuery.Data, List<VideoEntity>> {
    return UpNextVideoResponseMapper()
}

/**
 * Maps extra-videos query data into a list of VideoEntity, the same list shape that
 * UpNextVideoResponseMapper returns.
 */
fun getExtraVideosMapper(): Mapper<ExtraVideosQuery.Data, List<VideoEntity>> {
    return ExtraVideosResponseMapper()
}

/**
 * The input is remote SimilarVideosQuery.Data, not a Realm object; the builder returns
 * SimilarVideosResponseMapper, whose output is a list of VideoEntity.
 */
fun getSimilarVideoDatabaseMapper(): Mapper<SimilarVideosQuery.Data, List<VideoEntity>> {
    return SimilarVideosResponseMapper()
}

/**
 * Maps the media-status query result straight to ProfileMediaStatusByIdDto with no entity stage.
 */
fun getProfileMediaStatusByIdResponseMapper(): Mapper<ProfileMediaStatusByIdsQuery.Data, ProfileMediaStatusByIdDto> {
    return ProfileMediaStatusByIdResponseMapper()
}

fun getSubscriptionResponseMapper(): Mapper<SubscriptionPlansQuery.Data, List<SubscriptionPlanEntity>> {
    return SubscriptionResponseMapper()
}

/**
 * Its input is the list that getSubscriptionResponseMapper's mapper returns.
 */
fun getSubscriptionDataMapper(): Mapper<List<SubscriptionPlanEntity>, SubscriptionDto> {
    return SubscriptionEntityMapper()
}

fun getRecommendedCarouselDataMapper(): Mapper<RecommendedForYouCarouselQuery.Data, AsyncCarouselDto> {
    return RecommendedCarouselDataMapper()
}

fun getTrendingNowCarouselDataMapper(): Mapper<TrendingNowCarouselQuery.Data, AsyncCarouselDto> {
    return TrendingNowCarouselDataMapper()
}

/**
 * Returns a list for each response; pair it with getUiProfileEntityMapper to get per-item DTOs.
 */
fun getUiProfileResponseMapper(): Mapper<UiProfileQuery.Data, List<UiProfileEntity>> {
    return UiProfileResponseMapper()
}

fun getUiProfileEntityMapper(): Mapper<UiProfileEntity, UiProfileDto> {
    return UiProfileEntityMapper()
}

fun getUiPlaybackPaywallResponseMapper(): Mapper<UiPlaybackPaywallQuery.Data, UiPlaybackPaywallDto> {
    return PlaybackPaywallResponseMapper()
}

fun getUiRegistrationWallResponseMapper(): Mapper<UIRegistrationWallQuery.Data, UiRegistrationWallEntity> {
    return UiRegistrationWallResponseMapper()
}

fun getUiRegistrationWallEntityMapper(): Mapper<UiRegistrationWallEntity, UiRegistrationWallDto> {
    return UiRegistrationWallEntityMapper()
}

/**
 * The input is AccountInfoResponse, a response class rather than query Data, and it maps directly
 * to AccountInfoDto.
 */
fun getAccountInfoResponseMapper(): Mapper<AccountInfoResponse, AccountInfoDto> {
    return AccountInfoResponseMapper()
}

/**
 * Live control follows the two-stage pattern: LiveControlResponse to LiveControlEntity here, then
 * getLiveControlEntityMapper's mapper to LiveControlDto.
 */
fun getLiveControlResponseMapper(): Mapper<LiveControlResponse, LiveControlEntity> {
    return LiveControlResponseMapper()
}

fun getLiveControlEntityMapper(): Mapper<LiveControlEntity, LiveControlDto> {
    return LiveControlEntityMapper()
}

/**
 * Take-over uses the same two stages as live control: response to TakeOverEntity here, then
 * getTakeOverEntityMapper's mapper to TakeOverDto.
 */
fun getTakeOverResponseMapper(): Mapper<TakeOverResponse, TakeOverEntity> {
    return TakeOverResponseMapper()
}

fun getTakeOverEntityMapper(): Mapper<TakeOverEntity, TakeOverDto> {
    return TakeOverEntityMapper()
}
