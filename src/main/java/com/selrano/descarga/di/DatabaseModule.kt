/*
 * Registers the Koin definitions for local database access: two singleton DatabaseProvider
 * instances, plus one factory per entity type that wraps a provider in a DatabaseDataRepository.
 * Each repository factory resolves its provider when it is injected, so each repository shares one
 * of the two providers while getting a fresh repository object. Repositories are told apart by
 * string qualifiers, which matters because two of them share the type
 * DatabaseRepository<VideoRealmEntity>. The provide functions below do the construction and can
 * also be called directly with any provider.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.DatabaseProvider
import com.selrano.descarga.data.local.entities.ContentNodeRealmEntity
import com.selrano.descarga.data.local.entities.ContentsRealmEntity
import com.selrano.descarga.data.local.entities.HeroTrackerRealmEntity
import com.selrano.descarga.data.local.entities.ItemsRealmEntity
import com.selrano.descarga.data.local.entities.PageRealmEntity
import com.selrano.descarga.data.local.entities.SportsEventRealmEntity
import com.selrano.descarga.data.local.entities.UILiveVideoCarouselResponseRealmEntity
import com.selrano.descarga.data.local.entities.VideoRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoriesRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoryChannelBindingRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgChannelRealmEntity
import com.selrano.descarga.data.local.entities.series.SeasonRealmEntity
import com.selrano.descarga.data.local.entities.video.ExtraVideosRealmEntity
import com.selrano.descarga.data.local.entities.video.SimilarVideoRealmEntity
import com.selrano.descarga.data.local.repositories.DatabaseDataRepository
import com.selrano.descarga.domain.repositories.DatabaseRepository
import org.koin.dsl.module
import org.koin.core.qualifier.named

/**
 * Qualifier names are file-private. Code elsewhere that injects one of these definitions must pass
 * the same literal string to named(...), and changing a value here breaks those lookups.
 */
private const val CONTINUE_WATCHING_DATABASE_REPOSITORY = "ContinueWatchingDatabaseRepository"
private const val CONTINUE_WATCHING_DATABASE_PROVIDER = "ContinueWatchingDatabaseProvider"
private const val ITEMS_DATABASE_REPOSITORY = "ItemsDatabaseRepository"
private const val PAGES_DATABASE_REPOSITORY = "PageDatabaseRepository"
private const val CHANNEL_DATABASE_REPOSITORY = "ChannelDatabaseRepository"
private const val VIDEO_DATABASE_REPOSITORY = "VideoDatabaseRepository"
private const val SPORTS_DATABASE_REPOSITORY = "SportsDatabaseRepository"
private const val HERO_TRACKER_DATABASE_REPOSITORY = "HeroTrackerDatabaseRepository"
private const val CONTENT_NODE_DATABASE_REPOSITORY = "ContentNodeDatabaseRepository"
private const val EPG_CATEGORY_CHANNEL_DATABASE_REPOSITORY = "EpgCategoryChannelDatabaseRepository"
private const val EPG_CATEGORIES_DATABASE_REPOSITORY = "EpgCategoriesDatabaseRepository"
private const val LIVE_CAROUSEL_REPOSITORY = "LiveCarouselRepository"
private const val SEASON_DATABASE_REPOSITORY = "SeasonDatabaseRepository"
/**
 * The qualifier is the string value, not the constant name, so consumers must look this definition
 * up as SimilarVideoRepository.
 */
private const val SIMILAR_VIDEOS_DATABASE_REPOSITORY = "SimilarVideoRepository"
private const val EXTRA_VIDEOS_REPOSITORY = "ExtraVideosRepository"
private const val VIDEO_CAROUSEL_CONTENT_REPOSITORY = "VideoContentCarouselRepository"

val databaseModule = module {
    // This is the unqualified provider, and each plain get() for a DatabaseProvider in this module
    // resolves to it. The two get() calls fill the parameters of createPrimaryDatabaseProvider
    // from the graph, so both types must be registered somewhere; otherwise creating this
    // singleton fails.
    single<DatabaseProvider> { createPrimaryDatabaseProvider(get(), get()) }

    // This is a second singleton of the same type, reachable only through its qualifier, so it
    // sits beside the unqualified provider above instead of replacing it.
    single<DatabaseProvider>(named(CONTINUE_WATCHING_DATABASE_PROVIDER)) {
        createContinueWatchingDatabaseProvider(get(), get())
    }

    // Each factory builds a new repository on every injection, but each one is handed a singleton
    // provider, so repositories on the same provider share that one instance.
    factory<DatabaseRepository<ItemsRealmEntity>>(named(ITEMS_DATABASE_REPOSITORY)) {
        provideItemsDatabaseRepository(get())
    }

    factory<DatabaseRepository<PageRealmEntity>>(named(PAGES_DATABASE_REPOSITORY)) {
        providePageDatabaseRepository(get())
    }

    // This has the same type as the VIDEO_DATABASE_REPOSITORY definition below, and only the
    // qualifier selects it. It is the only repository here wired to the continue-watching
    // provider; every other factory gets the unqualified one.
    factory<DatabaseRepository<VideoRealmEntity>>(named(CONTINUE_WATCHING_DATABASE_REPOSITORY)) {
        provideContinueWatchingDatabaseRepository(
            get(named(CONTINUE_WATCHING_DATABASE_PROVIDER))
        )
    }

    factory<DatabaseRepository<EpgChannelRealmEntity>>(named(CHANNEL_DATABASE_REPOSITORY)) {
        provideChannelDatabaseRepository(get())
    }

    // Injecting DatabaseRepository<VideoRealmEntity> without a qualifier matches neither this
    // definition nor the continue-watching one, because both are registered only under names.
    factory<DatabaseRepository<VideoRealmEntity>>(named(VIDEO_DATABASE_REPOSITORY)) {
        provideVideoDatabaseRepository(get())
    }

    factory<DatabaseRepository<SportsEventRealmEntity>>(named(SPORTS_DATABASE_REPOSITORY)) {
        provideSportsDatabaseRepository(get())
    }

    factory<DatabaseRepository<HeroTrackerRealmEntity>>(named(HERO_TRACKER_DATABASE_REPOSITORY)) {
        provideHeroTrackerDatabaseRepository(get())
    }

    factory<DatabaseRepository<ContentNodeRealmEntity>>(named(CONTENT_NODE_DATABASE_REPOSITORY)) {
        provideContentNodeDatabaseRepository(get())
    }

    factory<DatabaseRepository<EpgCategoryChannelBindingRealmEntity>>(named(EPG_CATEGORY_CHANNEL_DATABASE_REPOSITORY)) {
        provideEpgCategoryChannelDatabaseRepository(get())
    }

    factory<DatabaseRepository<EpgCategoriesRealmEntity>>(named(EPG_CATEGORIES_DATABASE_REPOSITORY)) {
        provideEpgCategoriesDatabaseRepository(get())
    }

    factory<DatabaseRepository<UILiveVideoCarouselResponseRealmEntity>>(named(LIVE_CAROUSEL_REPOSITORY)) {
        provideLiveCarouselRepository(get())
    }

    factory<DatabaseRepository<SeasonRealmEntity>>(named(SEASON_DATABASE_REPOSITORY)) {
        provideSeasonDatabaseRepository(get())
    }

    factory<DatabaseRepository<SimilarVideoRealmEntity>>(named(SIMILAR_VIDEOS_DATABASE_REPOSITORY)) {
        provideSimilarVideoRepository(get())
    }

    // The qualifier speaks of a video carousel, but the registered type is
    // DatabaseRepository<ContentsRealmEntity>, and injection must request exactly that type with
    // this name.
    factory<DatabaseRepository<ContentsRealmEntity>>(named(VIDEO_CAROUSEL_CONTENT_REPOSITORY)) {
        provideVideoContentCarouselRepository(get())
    }

    factory<DatabaseRepository<ExtraVideosRealmEntity>>(named(EXTRA_VIDEOS_REPOSITORY)) {
        provideExtraVideosRepository(get())
    }
}

/**
 * Wraps the given provider in a repository bound to ItemsRealmEntity. The class token is passed
 * explicitly because the generic type argument is erased at runtime.
 */
fun provideItemsDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<ItemsRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = ItemsRealmEntity::class.java
    )
}

fun providePageDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<PageRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = PageRealmEntity::class.java
    )
}

/**
 * Follows the same pattern as the other builders: only the entity class passed as clazz and the
 * declared return type change, and both must name the same entity or the code will not compile.
 */
fun provideChannelDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<EpgChannelRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = EpgChannelRealmEntity::class.java
    )
}

fun provideVideoDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<VideoRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = VideoRealmEntity::class.java
    )
}

fun provideSportsDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<SportsEventRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = SportsEventRealmEntity::class.java
    )
}

fun provideHeroTrackerDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<HeroTrackerRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = HeroTrackerRealmEntity::class.java
    )
}

fun provideContentNodeDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<ContentNodeRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = ContentNodeRealmEntity::class.java
    )
}

fun provideEpgCategoryChannelDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<EpgCategoryChannelBindingRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = EpgCategoryChannelBindingRealmEntity::class.java
    )
}

fun provideEpgCategoriesDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<EpgCategoriesRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = EpgCategoriesRealmEntity::class.java
    )
}

/**
 * Wraps the provider for the live carousel entity. Which database it reads depends only on the
 * provider argument, which the module supplies unqualified.
 */
fun provideLiveCarouselRepository(databaseProvider: DatabaseProvider): DatabaseRepository<UILiveVideoCarouselResponseRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = UILiveVideoCarouselResponseRealmEntity::class.java
    )
}

fun provideSeasonDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<SeasonRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = SeasonRealmEntity::class.java
    )
}

/**
 * Builds exactly the same kind of repository as provideVideoDatabaseRepository. The two differ
 * only in the provider the module hands in, so the data this repository sees depends entirely on
 * that argument.
 */
fun provideContinueWatchingDatabaseRepository(databaseProvider: DatabaseProvider): DatabaseRepository<VideoRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = VideoRealmEntity::class.java
    )
}

fun provideSimilarVideoRepository(databaseProvider: DatabaseProvider): DatabaseRepository<SimilarVideoRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = SimilarVideoRealmEntity::class.java
    )
}

fun provideVideoContentCarouselRepository(databaseProvider: DatabaseProvider): DatabaseRepository<ContentsRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = ContentsRealmEntity::class.java
    )
}

/**
 * This is the last of the per-entity builders. Adding an entity type follows the same three steps:
 * a builder like this, a qualifier constant, and a factory entry in databaseModule.
 */
fun provideExtraVideosRepository(databaseProvider: DatabaseProvider): DatabaseRepository<ExtraVideosRealmEntity> {
    return DatabaseDataRepository(
        databaseProvider = databaseProvider,
        clazz = ExtraVideosRealmEntity::class.java
    )
}
