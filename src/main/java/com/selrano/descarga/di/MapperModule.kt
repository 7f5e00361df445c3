package com.selrano.descarga.di

import com.selrano.descarga.data.remote.mappers.ResponseDataMapperHelper
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every binding in this module is a factory, so each injection builds a new mapper and no instance
 * is shared between consumers. Because the module is internal, only code in this Gradle module can
 * reference it directly.
 */
internal val mappersModule = module {
    // This definition has no qualifier, so it is one of the definitions the unqualified get()
    // calls below can match.
    factory { ResponseDataMapperHelper() }
    // Continue Watching
    factory<Mapper<ContinueWatchingDto, ContinueWatchingEntity>>(qualifier = named("ContinueWatchingEntityMapper")) {
        // Each get() takes its type from the matching constructor parameter and passes no
        // qualifier. It can therefore only match unqualified definitions, not the named Mapper
        // bindings in this module.
        ContinueWatchingEntityMapper(
            get(),
            get(),
            get()
        )
    }

    factory<Mapper<ContinueWatchingDto, ContinueWatchingData>>(qualifier = named("ContinueWatchingDataMapper")) {
        ContinueWatchingDataMapper(
            get(),
            get(),
            get()
        )
    }

    // Search
    factory<Mapper<SearchResponse, SearchResultData>>(qualifier = named("SearchDataMapper")) {
        SearchDataMapper(get())
    }

    // Search Videos
    factory<Mapper<List<SearchVideoResultsResponse>, List<SearchVideoDto>>>(qualifier = named("SearchVideosDataMapper")) {
        SearchVideosDataMapper(get())
    }

    // Recommended Videos
    factory<Mapper<List<RecommendedVideoResponse>, List<RecommendedVideoData>>>(qualifier = named("RecommendedVideoMapper")) {
        RecommendedVideoMapper(get())
    }

    factory<Mapper<List<SuggestedVideoResponse>, List<SuggestedVideoData>>>(qualifier = named("SuggestedVideoMapper")) {
        SuggestedVideoMapper(get())
    }

    // Pages
    factory<Mapper<List<PageEntity>, Map<Page, Category?>>>(qualifier = named("PageDatabaseMapper")) {
        PageDatabaseMapper(get())
    }

    factory<Mapper<List<PageEntity>, Map<LiveCarousel, List<Channel>?>>>(qualifier = named("LiveCarouselDatabaseMapper")) {
        LiveCarouselDatabaseMapper(get())
    }

    factory<Mapper<PageDto, PageEntity>>(qualifier = named("PageEntityMapper")) {
        PageEntityMapper()
    }

    factory<Mapper<List<PageResponse>, List<PageData>>>(qualifier = named("UIPageResponseMapper")) {
        UIPageResponseMapper(get())
    }

    factory<Mapper<List<LiveCarouselResponse>, List<LiveCarouselData>>>(qualifier = named("UILiveCarouselResponseMapper")) {
        UILiveCarouselResponseMapper(get())
    }
    factory<Mapper<LiveCarouselDto, LiveCarouselData>>(qualifier = named("LiveCarouselDataMapper")) {
        LiveCarouselDataMapper()
    }

    // Channels
    factory<Mapper<ChannelResponse, ChannelData>>(qualifier = named("ChannelResponseMapper")) {
        ChannelResponseMapper(get())
    }
    factory<Mapper<ChannelDto, ChannelEntity>>(qualifier = named("ChannelEntityMapper")) {
        ChannelEntityMapper(get())
    }
    factory<Mapper<ChannelEntity, ChannelData>>(qualifier = named("ChannelDatabaseMapper")) {
        ChannelDatabaseMapper(get())
    }

    // Epg Categories
    factory<Mapper<List<EpgCategoryResponse>, List<EpgCategoriesData>>>(qualifier = named("EpgCategoriesResponseMapper")) {
        EpgCategoriesResponseMapper()
    }

    // The qualifier is split across lines, but the string is still matched as a whole. Keep it
    // identical to the string used at the injection site.
    factory<Mapper<EpgCategoryChannelListingResponse, List<BasicChannelData>>>(
        qualifier = named(
            "EpgCategoryChannelBindingResponseMapper"
        )
    ) {
        EpgCategoryChannelBindingResponseMapper()
    }

    factory<Mapper<SpecialEpgCategory, EpgCategoriesData>>(qualifier = named("SpecialEpgCategoriesBasicMapper")) {
        SpecialEpgCategoriesBasicMapper()
    }

    factory<Mapper<SpecialEpgCategory, List<BasicChannelData>>>(qualifier = named("SpecialEpgCategoriesBindingMapper")) {
        SpecialEpgCategoriesBindingMapper(get())
    }

    factory<Mapper<EpgCategoryDto, EpgCategoriesEntity>>(qualifier = named("EpgCategoriesEntityMapper")) {
        EpgCategoriesEntityMapper()
    }

    factory<Mapper<List<EpgCategoryChannelListingDto>, List<EpgCategoryChannelListingEntity>>>(
        qualifier = named(
            "EpgCategoryChannelBindingEntityMapper"
        )
    ) {
        EpgCategoryChannelBindingEntityMapper()
    }

    factory<Mapper<List<EpgCategoryChannelListingEntity>, List<EpgCategoryChannelListingData>>>(
        qualifier = named(
            "EpgCategoryChannelBindingDatabaseMapper"
        )
    ) {
        EpgCategoryChannelBindingDatabaseMapper(get())
    }

    factory<Mapper<List<EpgCategoriesEntity>, List<EpgCategoriesData>>>(qualifier = named("EpgCategoriesDatabaseMapper")) {
        EpgCategoriesDatabaseMapper()
    }

    factory<Mapper<VideoResponse, VideoData>>(qualifier = named("VideoResponseMapper")) {
        VideoResponseMapper(get())
    }

    factory<Mapper<VideoDto, VideoEntity>>(qualifier = named("VideoEntityMapper")) {
        VideoEntityMapper(get())
    }

    factory<Mapper<List<VideoStreamResponse>, List<StreamInformationData>>>(qualifier = named("VideoStreamResponseMapper")) {
        VideoStreamResponseMapper()
    }

    factory<Mapper<VideoEntity, VideoData>>(qualifier = named("VideoDatabaseMapper")) {
        VideoDatabaseMapper(get())
    }

    // Sports
    factory<Mapper<SportsResponse, SportsData>>(qualifier = named("SportsResponseMapper")) {
        // The four get() calls follow the constructor's parameter order. Each parameter type needs
        // its own unqualified definition in a loaded module, or Koin throws the first time this
        // mapper is requested.
        SportsResponseMapper(get(), get(), get(), get())
    }

    factory<Mapper<SportsData, SportsEntity>>(qualifier = named("SportsDatabaseMapper")) {
        SportsDatabaseMapper(get(), get(), get(), get())
    }

    // Navigation
    factory<Mapper<NavigationResponse, NavigationData>>(qualifier = named("NavigationResponseMapper")) {
        NavigationResponseMapper()
    }

    // Experimental Gates
    factory<Mapper<List<ExperimentalRegatesResponse>, List<ExperimentalRegatesData>>>(qualifier = named("ExperimentalGatesResponseMapper")) {
        ExperimentalGatesResponseMapper()
    }

    // Experiments Config
    factory<Mapper<ExperimentsConfigResponse, ExperimentsConfigData>>(qualifier = named("ExperimentsConfigResponseMapper")) {
        ExperimentsConfigResponseMapper()
    }

    // Hero Tracker
    factory<Mapper<HeroTrackerEntity, HeroTrackerData>>(qualifier = named("HeroTrackerDatabaseMapper")) {
        HeroTrackerDatabaseMapper(get(), get())
    }

    // Content Node
    factory<Mapper<ContentNodeDto, ContentNodeEntity>>(qualifier = named("ContentNodeEntityMapper")) {
        ContentNodeEntityMapper()
    }

    factory<Mapper<ContentNodeEntity, ContentNodeData>>(qualifier = named("ContentNodeDatabaseMapper")) {
        ContentNodeDatabaseMapper()
    }

    // ClientConfig
    factory<Mapper<ClientConfigResponse, ClientConfigData>>(qualifier = named("ClientConfigResponseMapper")) {
        ClientConfigResponseMapper()
    }

    factory<Mapper<List<RelatedSportsResponse>, List<RelatedSportsData>>>(qualifier = named("RelatedSportsResponseMapper")) {
        RelatedSportsResponseMapper()
    }

    // Series
    factory<Mapper<List<SeasonResponse>, List<SeasonData>>>(qualifier = named("SeasonResponseMapper")) {
        SeasonResponseMapper(get(), get(), get(), get())
    }

    factory<Mapper<List<EpisodeResponseItem>, List<EpisodeData>>>(qualifier = named("EpisodesIdsBySeriesIdResponseMapper")) {
        EpisodesIdsBySeriesIdResponseMapper()
    }

    factory<Mapper<SeasonDto, SeasonEntity>>(qualifier = named("SeasonDatabaseMapper")) {
        SeasonDatabaseMapper()
    }

    factory<Mapper<SeasonEntity, SeasonData>>(qualifier = named("SeasonEntityMapper")) {
        SeasonEntityMapper()
    }

    factory<Mapper<List<EpisodeResponseItem>, List<EpisodeData>>>(qualifier = named("EpisodesIdsBySeriesIdMapper")) {
        EpisodesIdsBySeriesIdMapper()
    }

    factory<Mapper<SendEventData, BidLinkRequest>>(qualifier = named("BidLinkRequestMapper")) {
        BidLinkRequestMapper(get())
    }

    // The input is the raw HttpResponse, so this mapper receives the response before any body is
    // extracted for it.
    factory<Mapper<HttpResponse, BidLinkResult>>(qualifier = named("BidLinkResponseMapper")) {
        BidLinkResponseMapper()
    }

    factory<Mapper<CurrentEpisodeBySeriesIdResponse, CurrentEpisode>>(qualifier = named("ProfileCurrentEpisodeBySeriesIdResponseMapper")) {
        ProfileCurrentEpisodeBySeriesIdResponseMapper()
    }

    factory<Mapper<ProfileMediaStatusByIdResponse, ProfileMediaStatus>>(qualifier = named("ProfileMediaStatusByIdResponseMapper")) {
        ProfileMediaStatusByIdResponseMapper()
    }

    // Similar data
    factory<Mapper<SimilarVideoDto, SimilarVideoEntity>>(qualifier = named("SimilarVideoDatabaseMapper")) {
        SimilarVideoDatabaseMapper()
    }

    factory<Mapper<ProfileResponse, UIProfile>>(qualifier = named("ProfileResponseMapper")) {
        ProfileResponseMapper()
    }

    factory<Mapper<List<VideosCarouselResponse>, List<VideoCarouselData>>>(qualifier = named("VideoContentsCarouselMapper")) {
        VideoContentsCarouselMapper(get())
    }

    factory<Mapper<List<SportsCarouselResponse>, List<SportsCarouselData>>>(qualifier = named("SportsContentsCarouselMapper")) {
        SportsContentsCarouselMapper(get())
    }

    factory<Mapper<ContentsCarouselEntity, VideoCarouselData>>(qualifier = named("ContentsDatabaseCarouselMapper")) {
        ContentsDatabaseCarouselMapper(get())
    }

    factory<Mapper<List<ContentCarousel>, List<BaseCarouselData>>>(qualifier = named("ContentsCarouselMapper")) {
        ContentsCarouselMapper()
    }

    factory<Mapper<ExtraVideosResponse, List<VideoData>>>(qualifier = named("ExtraVideosResponseMapper")) {
        ExtraVideosResponseMapper(get())
    }

    factory<Mapper<List<UpNextVideoResponse>, List<VideoData>>>(qualifier = named("UpNextVideoResponseMapper")) {
        UpNextVideoResponseMapper(get())
    }

    factory<Mapper<UserSubscriptionsDto, List<SubscriptionResponse>>>(qualifier = named("SubscriptionResponseMapper")) {
        SubscriptionResponseMapper()
    }

    factory<Mapper<NetworkSubscriptionResponse, List<SubscriptionData>>>(qualifier = named("SubscriptionDataMapper")) {
        SubscriptionDataMapper()
    }

    // RecommendedForYou
    factory<Mapper<List<RecommendedForYouResponse>, List<BaseCarouselData>>>(qualifier = named("RecommendedForYouDataMapper")) {
        RecommendedForYouDataMapper(get())
    }

    factory<Mapper<TrendingNowCarouselDto, List<BaseCarouselData>>>(qualifier = named("TrendingNowCarouselDataMapper")) {
        TrendingNowCarouselDataMapper()
    }

    factory<Mapper<LiveControlResponse, LiveControlData>>(qualifier = named("LiveControlResponseMapper")) {
        LiveControlResponseMapper()
    }

    factory<Mapper<TakeOverResponse, TakeOverData>>(qualifier = named("TakeOverResponseMapper")) {
        TakeOverResponseMapper()
    }

    factory<Mapper<LiveControlDto, LiveControlEntity>>(qualifier = named("LiveControlEntityMapper")) {
        LiveControlEntityMapper()
    }

    factory<Mapper<TakeOverDto, TakeOverEntity>>(qualifier = named("TakeOverEntityMapper")) {
        TakeOverEntityMapper()
    }

    factory<Mapper<AccountResponse, AccountData>>(qualifier = named("AccountInfoResponseMapper")) {
        AccountInfoResponseMapper()
    }

    // The qualifier is spelled "Ui" while the class name uses "UI". Callers must use the
    // qualifier's spelling, not the class name.
    factory<Mapper<UIProfileResponse, UIProfile>>(qualifier = named("UiProfileResponseMapper")) {
        UIProfileResponseMapper()
    }

    factory<Mapper<UIProfileDto, UIProfile>>(qualifier = named("UiProfileEntityMapper")) {
        UIProfileEntityMapper()
    }

    factory<Mapper<PlaybackPaywallResponse, PlaybackPaywallData>>(qualifier = named("PlaybackPaywallResponseMapper")) {
        PlaybackPaywallResponseMapper()
    }

    // The qualifier uses "Ui" here as well, matching the profile bindings above rather than the
    // class name.
    factory<Mapper<UIRegistrationWallResponse, UIRegistrationWall>>(qualifier = named("UiRegistrationWallResponseMapper")) {
        UIRegistrationWallResponseMapper()
    }

    factory<Mapper<UIRegistrationWallDto, UIRegistrationWall>>(qualifier = named("UiRegistrationWallEntityMapper")) {
        UIRegistrationWallEntityMapper()
    }
}
