/*
 * Reduces a series lookup response to a skeleton VideoEntity: the video id plus, for a series, its
 * seasons, the ids of each season's episodes and the paging state of each episode list. Data moves
 * from map through mapVideoTypeData and mapAsVideoTypeSeriesData into mapSeasons, mapSeason and
 * mapEpisodes. mapPageInfo copies each season's page info fragment along the way. Every other
 * entity field is left null or at its default, and the class keeps no fields, so one instance can
 * map any number of responses.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.entities.video.VideoTypeDataEntity
import com.selrano.descarga.data.entities.video.VideoTypeSeriesEntity
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.queries.EpisodeBySeriesIdQuery
import com.selrano.descarga.domain.dtos.SeriesTypeDto
import com.selrano.descarga.domain.mapper.Mapper

class EpisodesIdsBySeriesIdResponseMapper: Mapper<EpisodeBySeriesIdQuery.Data, VideoEntity> {

    /**
     * A missing videoById gives a null id, and still a VideoTypeDataEntity, with all of its fields
     * null.
     */
    override fun map(value: EpisodeBySeriesIdQuery.Data): VideoEntity {
        return VideoEntity(
            id = value.videoById?.id,
            videoTypeData = mapVideoTypeData(value.videoById?.videoTypeData)
        )
    }

    /**
     * Only the first slot, the series data, can be filled, and the other three are always null;
     * for a video that is not a series, asVideoTypeSeriesData is null, so that slot is null too.
     */
    private fun mapVideoTypeData(videoTypeData: EpisodeBySeriesIdQuery.VideoTypeData?): VideoTypeDataEntity {
        return VideoTypeDataEntity(
            mapAsVideoTypeSeriesData(videoTypeData?.asVideoTypeSeriesData),
            null,
            null,
            null
        )
    }

    private fun mapAsVideoTypeSeriesData(asVideoTypeSeriesData: EpisodeBySeriesIdQuery.AsVideoTypeSeriesData?): VideoTypeSeriesEntity? {
        if (asVideoTypeSeriesData != null) {
            val seasonsCount = asVideoTypeSeriesData.seasonsCount
            val episodesCount = asVideoTypeSeriesData.episodesCount
            val series = asVideoTypeSeriesData.seasonsConnection
            // A null seasons connection counts as no seasons, so seasons becomes an empty list,
            // not null.
            val seriesNodes = series?.edges ?: emptyList()
            val seasons = mapSeasons(seriesNodes)

            // seriesSubType is always TV_SERIES, whatever the response holds.
            return VideoTypeSeriesEntity(
                seasons = seasons,
                seasonsCount = seasonsCount,
                episodesCount = episodesCount,
                hasReverseOrder = asVideoTypeSeriesData.hasReverseOrder,
                seriesSubType = SeriesTypeDto.TV_SERIES
            )
        }

        return null
    }

    private fun mapSeasons(seasons: List<EpisodeBySeriesIdQuery.Edge>): List<SeasonEntity> {
        val newSeason = mutableListOf<SeasonEntity>()
        for (season in seasons) {
            // mapSeason never returns null, so this always adds; every edge, even one with a null
            // node, yields exactly one season.
            mapSeason(season.node)?.apply {
                newSeason.add(this)
            }
        }
        return newSeason
    }

    private fun mapSeason(node: EpisodeBySeriesIdQuery.Node?): SeasonEntity {
        val pageInfo = node?.episodesConnection?.pageInfo?.fragments?.pageInfoFragment
        // The season's id is used as its title.
        val seasonTitle = node?.id
        val episodes = node?.episodesConnection?.edges ?: emptyList()
        val episodeList = mapEpisodes(episodes)
        // Stays null when the season has no episodes connection or no page info fragment.
        val pageInfoEntity = pageInfo?.let {
            mapPageInfo(it)
        }

        // For example, a node with id "s1" and two episode edges gives a season titled "s1"
        // holding two id-only videos, with both middle fields null and totalCount taken from the
        // connection.
        return SeasonEntity(
            seasonTitle,
            null,
            null,
            episodeList,
            pageInfoEntity = pageInfoEntity,
            totalCount = node?.episodesConnection?.totalCount
        )
    }

    private fun mapEpisodes(episodes: List<EpisodeBySeriesIdQuery.Edge1>): List<VideoEntity> {
        // An edge that is null or has a null node still adds an entry with a null id, so the
        // output length always equals the edge count.
        return episodes.map { episode ->
            VideoEntity(
                id = episode?.node?.id
            )
        }
    }

    /**
     * Copies the four paging fields one for one, for use on each season's episode list.
     */
    private fun mapPageInfo(value: PageInfoFragment): PageInfoEntity {
        return PageInfoEntity(
            hasPreviousPage =  value.hasPreviousPage,
            hasNextPage = value.hasNextPage,
            startCursor = value.startCursor,
            endCursor = value.endCursor
        )
    }

}
