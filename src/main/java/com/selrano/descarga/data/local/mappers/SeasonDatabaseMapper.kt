/*
 * Converts a season between its Realm entity and its data entity. Both directions copy id, title,
 * yearReleased, ttl and totalCount directly. Episodes pass through VideoDatabaseMapper and page
 * info through mapPageInfo. The overloads of mapEpisodes and mapPageInfo are chosen by the
 * parameter type.
 */
package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.local.entities.PageInfoRealmEntity
import com.selrano.descarga.data.local.entities.VideoRealmEntity
import com.selrano.descarga.data.local.entities.series.SeasonRealmEntity
import com.selrano.descarga.domain.mapper.Mapper
import io.realm.RealmList

class SeasonDatabaseMapper : Mapper<SeasonRealmEntity, SeasonEntity> {

    private val helper = VideoDatabaseMapper()

    override fun map(value: SeasonRealmEntity) = SeasonEntity(
        value.id,
        value.title,
        value.yearReleased,
        mapEpisodes(value.episodes),
        ttl = value.ttl,
        pageInfoEntity = mapPageInfo(value.pageInfoEntity),
        totalCount = value.totalCount
    )

    /**
     * A null RealmList yields an empty list rather than null, so the mapped season always has an
     * episode list.
     */
    private fun mapEpisodes(episodes: RealmList<VideoRealmEntity>?) =
        episodes?.map { helper.mapVideo(it) }.orEmpty()

    override fun reverseMap(value: SeasonEntity) = SeasonRealmEntity(
        value.id,
        value.title,
        value.yearReleased,
        mapEpisodes(value.episodes),
        ttl = value.ttl,
        pageInfoEntity = mapPageInfo(value.pageInfoEntity),
        totalCount = value.totalCount
    )

    /**
     * Null page info stays null. The four pagination fields are copied positionally, so the
     * constructor order must match on both entity classes.
     */
    fun mapPageInfo(value: PageInfoEntity?): PageInfoRealmEntity? {
        return value?.let {
            PageInfoRealmEntity(
                it.hasPreviousPage,
                it.hasNextPage,
                it.startCursor,
                it.endCursor
            )
        }
    }

    fun mapPageInfo(value: PageInfoRealmEntity?): PageInfoEntity? {
        return value?.let {
            PageInfoEntity(
                it.hasPreviousPage,
                it.hasNextPage,
                it.startCursor,
                it.endCursor
            )
        }
    }

    /**
     * This always returns a new RealmList, empty when episodes is null, with every video mapped in
     * the original order.
     */
    private fun mapEpisodes(episodes: List<VideoEntity>?): RealmList<VideoRealmEntity> {
        return RealmList<VideoRealmEntity>().apply {
            episodes?.forEach { add(helper.mapVideo(it)) }
        }
    }
}
