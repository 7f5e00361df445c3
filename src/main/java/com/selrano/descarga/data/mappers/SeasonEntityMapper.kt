/*
 * Turns a SeasonEntity into a SeasonDto, copying plain fields directly and delegating episodes and
 * page info to one VideoEntityMapper held in helper.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.mapper.Mapper

class SeasonEntityMapper : Mapper<SeasonEntity, SeasonDto> {

    private val helper = VideoEntityMapper()

    override fun map(value: SeasonEntity): SeasonDto {
        return SeasonDto(
            id = value.id,
            title = value.title,
            yearReleased = value.yearReleased,
            episodes = mapEpisodes(value.episodes),
            ttl = value.ttl,
            pageInfoEntity = helper.mapPageInfo(value.pageInfoEntity),
            totalCount = value.totalCount
        )
    }

    private fun mapEpisodes(episodes: List<VideoEntity>?): List<VideoDto> {
        // A null episode list becomes an empty list; otherwise each episode is converted in order
        // through helper.mapVideo.
        return episodes?.map { helper.mapVideo(it) } ?: emptyList()
    }

}
