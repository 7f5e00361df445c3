/*
 * Covers video lookups: one video or its stream by id, a season page, a series' episode ids, and
 * lists of similar, extra and up-next videos. The paged calls take first, and getSeasonById also
 * takes a nullable after cursor. getEpisodesIdsBySeriesId caps seasons and episodes separately and
 * returns a single VideoDto rather than a list.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.video.StreamDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface VideosRepository {
    fun getVideoById(id: String, trackingSection: TrackingSectionInput): Flow<Resource<VideoDto>>
    fun getVideoStreamById(id: String): Flow<Resource<StreamDto>>
    fun getSeasonById(id: String, first: Int, after: String?, trackingSection: TrackingSectionInput): Flow<Resource<SeasonDto>>
    fun getEpisodesIdsBySeriesId(id: String, seasonsFirst: Int, episodesFirst: Int): Flow<Resource<VideoDto>>
    fun getSimilarVideos(videoId: String, first: Int, trackingSection: TrackingSectionInput): Flow<Resource<List<VideoDto>>>
    fun getExtraVideos(videoId: String, first: Int, trackingSection: TrackingSectionInput): Flow<Resource<List<VideoDto>>>
    fun getUpNextVideos(contentId: String, trackingSection: TrackingSectionInput): Flow<Resource<List<VideoDto>>>
}
