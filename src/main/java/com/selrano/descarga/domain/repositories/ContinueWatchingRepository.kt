package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdDto
import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface ContinueWatchingRepository {
    fun getContinueWatching(first: Int, after: String?, trackingSection: TrackingSectionInput): Flow<Resource<ContinueWatchingDto>>
    fun getCurrentEpisodeBySeriesIds(seriesIds: List<String>, trackingSection: TrackingSectionInput): Flow<Resource<ProfileCurrentEpisodeBySeriesIdDto>>
    fun getProfileMediaStatusByIds(ids: List<String>): Flow<Resource<ProfileMediaStatusByIdDto>>

    /** Stores the position locally and marks the continue-watching sync as pending. */
    fun updateContinueWatching(videoPlaySession: VideoPlaySessionDto): Flow<Resource<Boolean>>

    /** The locally stored position of [mediaId], or null when none is stored. */
    fun getContinueWatching(mediaId: String): Flow<Resource<VideoPlaySessionDto?>>

    /** Sends the locally stored positions, latest first, and clears the pending flag on success. */
    fun uploadContinueWatching(): Flow<Resource<Boolean>>

    /** Drops every locally stored position and the pending flag. */
    fun removeAllContinueWatching(): Flow<Resource<Boolean>>
}
