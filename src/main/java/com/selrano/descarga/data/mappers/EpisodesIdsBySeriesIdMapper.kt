/*
 * Maps VideoEntity and VideoDto in both directions, keeping only the id and the series branch of
 * the video type data. That branch covers seasons, their episode ids, counts, page info and the
 * reverse-order flag. map and reverseMap share overloaded private helpers, one per direction,
 * picked by argument type. Both directions set the other three video-type slots to null and fix
 * seriesSubType to TV_SERIES, so a round trip loses every other field.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.entities.video.VideoTypeDataEntity
import com.selrano.descarga.data.entities.video.VideoTypeSeriesEntity
import com.selrano.descarga.domain.dtos.SeriesTypeDto
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.video.VideoTypeDataDto
import com.selrano.descarga.domain.dtos.video.VideoTypeSeriesDto
import com.selrano.descarga.domain.mapper.Mapper

class EpisodesIdsBySeriesIdMapper : Mapper<VideoEntity, VideoDto> {

    override fun map(value: VideoEntity): VideoDto = mapVideo(value)

    /**
     * Builds an entity from only id and videoTypeData, so every other VideoDto field is dropped.
     */
    override fun reverseMap(value: VideoDto): VideoEntity {
        with(value) {
            return VideoEntity(
                id = id,
                videoTypeData = mapVideoTypeData(videoTypeData)
            )
        }
    }

    /**
     * A null entity gives a default VideoDto() instead of null, so callers always receive an
     * object.
     */
    fun mapVideo(data: VideoEntity?): VideoDto =
        data?.let {
            VideoDto(
                id = data.id,
                videoTypeData = mapVideoTypeData(data.videoTypeData)
            )
        } ?: VideoDto()

    /**
     * Only the first positional slot, filled from asVideoTypeSeriesData, is carried. The other
     * three are null, so data held only there is lost.
     */
    private fun mapVideoTypeData(value: VideoTypeDataEntity?): VideoTypeDataDto? =
        value?.let { videoTypeDataEntity ->
            VideoTypeDataDto(
                mapAsVideoTypeSeriesData(videoTypeDataEntity.asVideoTypeSeriesData),
                null,
                null,
                null
            )
        }

    private fun mapVideoTypeData(value: VideoTypeDataDto?): VideoTypeDataEntity? =
        value?.let { videoTypeData ->
            VideoTypeDataEntity(
                mapAsVideoTypeSeriesData(videoTypeData.asVideoTypeSeriesData),
                null,
                null,
                null
            )
        }

    /**
     * series is set to an empty VideoDto rather than mapped, and seriesSubType is TV_SERIES
     * whatever the entity holds. Null seasons are dropped by mapNotNull.
     */
    private fun mapAsVideoTypeSeriesData(value: VideoTypeSeriesEntity?): VideoTypeSeriesDto? =
        value?.let { series ->
            VideoTypeSeriesDto(
                series = VideoDto(),
                seasons = series.seasons.mapNotNull { season ->
                    mapSeasons(season)
                },
                seasonsCount = series.seasonsCount,
                seriesSubType = SeriesTypeDto.TV_SERIES,
                episodesCount = series.episodesCount,
                hasReverseOrder = series.hasReverseOrder
            )
        }

    /**
     * This is the reverse of the entity-to-DTO overload, except that series becomes null instead
     * of an empty object.
     */
    private fun mapAsVideoTypeSeriesData(value: VideoTypeSeriesDto?): VideoTypeSeriesEntity? =
        value?.let { series ->
            VideoTypeSeriesEntity(
                series = null,
                seasons = series.seasons.mapNotNull { season ->
                    mapSeasons(season)
                },
                seasonsCount = series.seasonsCount,
                seriesSubType = SeriesTypeDto.TV_SERIES,
                episodesCount = series.episodesCount,
                hasReverseOrder = series.hasReverseOrder
            )
        }

    /**
     * The two positional slots after id are set to null. Episodes keep only their id, and a null
     * episode list becomes empty.
     */
    private fun mapSeasons(value: SeasonEntity?): SeasonDto? =
        value?.let { season ->
            SeasonDto(
                season.id,
                null,
                null,
                season.episodes?.map {
                    VideoDto(id = it.id)
                } ?: emptyList(),
                pageInfoEntity = mapPageInfo(season.pageInfoEntity),
                totalCount = season.totalCount
            )
        }

    private fun mapSeasons(value: SeasonDto?): SeasonEntity? =
        value?.let { season ->
            SeasonEntity(
                season.id,
                null,
                null,
                season.episodes?.map {
                    VideoEntity(id = it.id)
                } ?: emptyList(),
                pageInfoEntity = mapPageInfo(season.pageInfoEntity),
                totalCount = season.totalCount
            )
        }

    /**
     * Copies the four paging fields into an entity. Null input gives null output.
     */
    fun mapPageInfo(value: PageInfoDto?): PageInfoEntity? =
        value?.let { pageInfo ->
            PageInfoEntity(
                hasPreviousPage = pageInfo.hasPreviousPage,
                hasNextPage = pageInfo.hasNextPage,
                startCursor = pageInfo.startCursor,
                endCursor = pageInfo.endCursor
            )
        }

    /**
     * Works as the DTO-to-entity overload does, in the other direction. It is public so other
     * mappers can reuse it.
     */
    fun mapPageInfo(value: PageInfoEntity?): PageInfoDto? =
        value?.let { pageInfo ->
            PageInfoDto(
                hasPreviousPage = pageInfo.hasPreviousPage,
                hasNextPage = pageInfo.hasNextPage,
                startCursor = pageInfo.startCursor,
                endCursor = pageInfo.endCursor
            )
        }
}
