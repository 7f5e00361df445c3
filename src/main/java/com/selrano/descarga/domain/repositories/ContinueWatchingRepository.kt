package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface ContinueWatchingRepository {
    fun getContinueWatching(first: Int, after: String?, trackingSection: TrackingSectionInput): Flow<Resource<ContinueWatchingDto>>
    fun getCurrentEpisodeBySeriesIds(seriesIds: List<String>, trackingSection: TrackingSectionInput): Flow<Resource<ProfileCurrentEpisodeBySeriesIdDto>>
}
