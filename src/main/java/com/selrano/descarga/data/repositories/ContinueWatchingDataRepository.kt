package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.ContinueWatchingRemoteDataSource
import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingEntity
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ContinueWatchingDataRepository(
    private val remoteDataSource: ContinueWatchingRemoteDataSource,
    private val continueWatchingEntityMapper: Mapper<ContinueWatchingEntity, ContinueWatchingDto>,
) : ContinueWatchingRepository {
    override fun getContinueWatching(first: Int, after: String?, trackingSection: TrackingSectionInput): Flow<Resource<ContinueWatchingDto>> =
        object : NetworkBoundResourceNoRealmCaching<ContinueWatchingDto, ContinueWatchingEntity>() {
            override fun loadFromDB(requestType: ContinueWatchingEntity?): Flow<ContinueWatchingDto> =
                flowOf(continueWatchingEntityMapper.map(requestType!!))
            override suspend fun createCall() = remoteDataSource.getContinueWatching(first, after, trackingSection)
        }.asFlow()

    override fun getCurrentEpisodeBySeriesIds(seriesIds: List<String>, trackingSection: TrackingSectionInput): Flow<Resource<ProfileCurrentEpisodeBySeriesIdDto>> =
        object : NetworkBoundResourceNoRealmCaching<ProfileCurrentEpisodeBySeriesIdDto, ProfileCurrentEpisodeBySeriesIdDto>() {
            override fun loadFromDB(requestType: ProfileCurrentEpisodeBySeriesIdDto?): Flow<ProfileCurrentEpisodeBySeriesIdDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getCurrentEpisodeBySeriesIds(seriesIds, trackingSection)
        }.asFlow()
}
