/*
 * Keeps continue-watching progress in two places: remote reads go through
 * NetworkBoundResourceNoRealmCaching, while play sessions are stored locally as VideoRealmEntity
 * records. updateContinueWatching writes a session and marks a sync as pending.
 * uploadContinueWatching later sends every stored record and clears the pending flag only on
 * Success, and removeAllContinueWatching empties the store and clears the flag. Two private
 * extensions convert between VideoPlaySessionDto and the stored entity.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.AuthenticationRemoteDataSource
import com.selrano.descarga.data.datasources.ContinueWatchingRemoteDataSource
import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingEntity
import com.selrano.descarga.data.local.entities.VideoRealmEntity
import com.selrano.descarga.data.local.entities.video.PlaybackDataRealmEntity
import com.selrano.descarga.data.local.entities.video.ProfileMediaStatusRealmEntity
import com.selrano.descarga.data.local.entities.video.StreamMetadataRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoTypeDataRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoTypeEpisodeRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoTypeMovieRealmEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdDto
import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.repositories.DatabaseRepository
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import java.util.Date

/**
 * Field name for the lookup in getContinueWatching(mediaId); toRealmEntity stores the media id in
 * the entity's id.
 */
private const val ID_FIELD = "id"

class ContinueWatchingDataRepository(
    private val remoteDataSource: ContinueWatchingRemoteDataSource,
    private val continueWatchingEntityMapper: Mapper<ContinueWatchingEntity, ContinueWatchingDto>,
    private val authenticationRemoteDataSource: AuthenticationRemoteDataSource,
    private val continueWatchingDatabaseRepository: DatabaseRepository<VideoRealmEntity>,
    private val userPreferencesRepository: UserPreferencesRepository,
) : ContinueWatchingRepository {
    /**
     * Remote read: first and after are forwarded to the data source, and the returned entity is
     * mapped to a DTO.
     */
    override fun getContinueWatching(first: Int, after: String?, trackingSection: TrackingSectionInput): Flow<Resource<ContinueWatchingDto>> =
        object : NetworkBoundResourceNoRealmCaching<ContinueWatchingDto, ContinueWatchingEntity>() {
            override fun loadFromDB(requestType: ContinueWatchingEntity?): Flow<ContinueWatchingDto> =
                flowOf(continueWatchingEntityMapper.map(requestType!!))
            override suspend fun createCall() = remoteDataSource.getContinueWatching(first, after, trackingSection)
        }.asFlow()

    /**
     * This and the next remote read return the payload unchanged; a null Success payload throws at
     * !! during collection.
     */
    override fun getCurrentEpisodeBySeriesIds(seriesIds: List<String>, trackingSection: TrackingSectionInput): Flow<Resource<ProfileCurrentEpisodeBySeriesIdDto>> =
        object : NetworkBoundResourceNoRealmCaching<ProfileCurrentEpisodeBySeriesIdDto, ProfileCurrentEpisodeBySeriesIdDto>() {
            override fun loadFromDB(requestType: ProfileCurrentEpisodeBySeriesIdDto?): Flow<ProfileCurrentEpisodeBySeriesIdDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getCurrentEpisodeBySeriesIds(seriesIds, trackingSection)
        }.asFlow()

    override fun getProfileMediaStatusByIds(ids: List<String>): Flow<Resource<ProfileMediaStatusByIdDto>> =
        object : NetworkBoundResourceNoRealmCaching<ProfileMediaStatusByIdDto, ProfileMediaStatusByIdDto>() {
            override fun loadFromDB(requestType: ProfileMediaStatusByIdDto?): Flow<ProfileMediaStatusByIdDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getProfileMediaStatusByIds(ids)
        }.asFlow()

    /**
     * Works locally only, with no network call; Success(true) is emitted once the update and the
     * flag write have returned.
     */
    override fun updateContinueWatching(videoPlaySession: VideoPlaySessionDto): Flow<Resource<Boolean>> = flow {
        // The new entity's dateModified is the current time, which is the field
        // uploadContinueWatching sorts by.
        continueWatchingDatabaseRepository.update(videoPlaySession.toRealmEntity())
        userPreferencesRepository.continueWatchingSyncPending(true)
        emit(Resource.Success(true))
    }

    /**
     * Gives Success(null), not Empty or Error, when no record matches or the matching record's id
     * is null.
     */
    override fun getContinueWatching(mediaId: String): Flow<Resource<VideoPlaySessionDto?>> = flow {
        emit(Resource.Success(continueWatchingDatabaseRepository.fetchByIdName(mediaId, ID_FIELD)?.toVideoPlaySession()))
    }

    override fun uploadContinueWatching(): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading())
        // The data source stamps the first item with the latest time, so the latest update goes first.
        val items = continueWatchingDatabaseRepository.fetchAll()
            .sortedByDescending { it.dateModified }
            .mapNotNull { it.toVideoPlaySession() }
        // Records with a null id are dropped by mapNotNull. Example: records modified 3, 1 and 2
        // minutes ago are sent in the order 1, 2, 3 minutes ago.
        val response = when (val data = authenticationRemoteDataSource.uploadContinueWatching(items)) {
            is ApiResponse.Empty -> Resource.Empty
            is ApiResponse.Error -> Resource.Error(Throwable(data.errorMessage))
            is ApiResponse.Success -> {
                // Only Success clears the flag; on Error or Empty it is left unchanged, and the
                // local records are kept in every case.
                userPreferencesRepository.continueWatchingSyncPending(false)
                Resource.Success(true)
            }
        }
        emit(response)
    }

    /**
     * Nothing remains to upload afterwards, so the flag is cleared too; no remote call is made.
     */
    override fun removeAllContinueWatching(): Flow<Resource<Boolean>> = flow {
        continueWatchingDatabaseRepository.deleteAll()
        userPreferencesRepository.continueWatchingSyncPending(false)
        emit(Resource.Success(true))
    }

    /**
     * Positions are narrowed from Long to Int with toInt(). A non-null seriesMediaId gives an
     * episode entry carrying the series id, otherwise a movie entry; both hold the same
     * playbackData.
     */
    private fun VideoPlaySessionDto.toRealmEntity(): VideoRealmEntity {
        val playbackData = PlaybackDataRealmEntity(
            streamMetadata = StreamMetadataRealmEntity(
                duration = duration.toInt(),
                introStartPosition = introStartPosition?.toInt(),
                introEndPosition = introEndPosition?.toInt(),
                outroStartPosition = outroStartPosition?.toInt(),
            ),
            profileMediaStatus = ProfileMediaStatusRealmEntity(position = currentPosition.toInt()),
        )
        // Names the DTO receiver so that inside apply, where the entity is the nearer receiver,
        // session fields are referenced explicitly.
        val session = this
        return VideoRealmEntity().apply {
            id = session.mediaId
            // Set on every write, so the upload order follows the most recent update.
            dateModified = Date()
            videoTypeData = if (session.seriesMediaId != null) {
                VideoTypeDataRealmEntity(
                    asVideoTypeEpisodeData = VideoTypeEpisodeRealmEntity(seriesId = session.seriesMediaId, playbackData = playbackData)
                )
            } else {
                VideoTypeDataRealmEntity(asVideoTypeMovieData = VideoTypeMovieRealmEntity(playbackData = playbackData))
            }
        }
    }

    /**
     * Returns null only when id is null; any other missing part falls back to a default, with
     * position and duration set to 0 and intro and outro markers left null.
     */
    private fun VideoRealmEntity.toVideoPlaySession(): VideoPlaySessionDto? {
        val mediaId = id ?: return null
        val episode = videoTypeData?.asVideoTypeEpisodeData
        // Episode data takes priority over movie data, and seriesMediaId comes only from an
        // episode entry.
        val playbackData = episode?.playbackData ?: videoTypeData?.asVideoTypeMovieData?.playbackData
        val streamMetadata = playbackData?.streamMetadata
        return VideoPlaySessionDto(
            mediaId = mediaId,
            currentPosition = (playbackData?.profileMediaStatus?.position ?: 0).toLong(),
            duration = (streamMetadata?.duration ?: 0).toLong(),
            introStartPosition = streamMetadata?.introStartPosition?.toLong(),
            introEndPosition = streamMetadata?.introEndPosition?.toLong(),
            outroStartPosition = streamMetadata?.outroStartPosition?.toLong(),
            seriesMediaId = episode?.seriesId,
        )
    }
}
