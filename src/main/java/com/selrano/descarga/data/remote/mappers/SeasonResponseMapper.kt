/*
 * Converts a season-by-id query result into a SeasonEntity. Each field is read through the
 * nullable seasonById, so a missing season gives null id, title, year, episodes and count.
 * Episodes go through VideoAssetMapper, and page info is built by PageResponseMapper from the
 * whole query data rather than from the season.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.queries.SeasonByIdQuery
import com.selrano.descarga.domain.mapper.Mapper

class SeasonResponseMapper : Mapper<SeasonByIdQuery.Data, SeasonEntity> {

    private val helper = VideoAssetMapper()
    private val pageMapper = PageResponseMapper()

    override fun map(value: SeasonByIdQuery.Data): SeasonEntity = SeasonEntity(
        id = value.seasonById?.id,
        title = value.seasonById?.title,
        yearReleased = value.seasonById?.yearReleased,
        episodes = mapEpisodes(value.seasonById?.episodesConnection?.edges),
        pageInfoEntity = pageMapper.map(value),
        totalCount = value.seasonById?.episodesConnection?.totalCount
    )

    /**
     * Null edges give a null list, not an empty one. Otherwise each edge maps in order to one
     * VideoEntity, so three edges give three videos.
     */
    private fun mapEpisodes(episodes: List<SeasonByIdQuery.Edge>?): List<VideoEntity>? = episodes?.map {
        helper.mapVideo(it.node.fragments.seasonEpisodeDetailsFragment)

    }

}
