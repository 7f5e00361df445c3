/*
 * Reads continue-watching data from the server: a page of entries, the current episode for each of
 * several series, and the media status of several videos. Each call returns a flow of API
 * responses.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdDto
import kotlinx.coroutines.flow.Flow

interface ContinueWatchingRemoteDataSource {
    /**
     * after is nullable, so the first page can be requested without a cursor.
     */
    fun getContinueWatching(first: Int, after: String?, trackingSection: TrackingSectionInput): Flow<ApiResponse<ContinueWatchingEntity>>
    fun getCurrentEpisodeBySeriesIds(seriesIds: List<String>, trackingSection: TrackingSectionInput): Flow<ApiResponse<ProfileCurrentEpisodeBySeriesIdDto>>
    fun getProfileMediaStatusByIds(ids: List<String>): Flow<ApiResponse<ProfileMediaStatusByIdDto>>
}
