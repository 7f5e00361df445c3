/*
 * Remote video queries cover a video, its stream, a page of a season, a series' episode ids, and
 * similar, extra and up-next video lists. Every call returns a flow of API responses, and most
 * also take a tracking section.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.video.StreamDto
import kotlinx.coroutines.flow.Flow

interface VideoRemoteDataSource {
    fun getVideoById(id: String, trackingSection: TrackingSectionInput): Flow<ApiResponse<VideoEntity>>
    fun getVideoStreamById(id: String): Flow<ApiResponse<StreamDto>>
    /**
     * after is nullable, so a season can be read from its start.
     */
    fun getSeasonById(id: String, first: Int, after: String?, trackingSection: TrackingSectionInput): Flow<ApiResponse<SeasonEntity>>
    /**
     * Returns a VideoEntity rather than a list of ids; seasonsFirst and episodesFirst are separate
     * counts for seasons and for episodes.
     */
    fun getEpisodesIdsBySeriesId(id: String, seasonsFirst: Int, episodesFirst: Int): Flow<ApiResponse<VideoEntity>>
    fun getSimilarVideos(videoId: String, first: Int, trackingSection: TrackingSectionInput): Flow<ApiResponse<List<VideoEntity>>>
    fun getExtraVideos(videoId: String, first: Int, trackingSection: TrackingSectionInput): Flow<ApiResponse<List<VideoEntity>>>
    fun getUpNextVideos(contentId: String, trackingSection: TrackingSectionInput): Flow<ApiResponse<List<VideoEntity>>>
}
