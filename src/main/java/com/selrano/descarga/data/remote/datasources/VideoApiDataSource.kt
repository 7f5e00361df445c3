/*
 * Loads videos, streams, seasons, episode ids, and similar, extra and up-next videos over GraphQL.
 * Every public method only builds its query and a mapping lambda and passes them to the private
 * request helper. That helper returns a cold Flow that emits one ApiResponse per collection:
 * Success with the mapped value, Empty when the lambda gives null, or Error. Most queries carry
 * the caller's TrackingSectionInput, converted by toNavigationSection.
 */
package com.selrano.descarga.data.remote.datasources

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.selrano.descarga.data.datasources.VideoRemoteDataSource
import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.queries.EpisodeBySeriesIdQuery
import com.selrano.descarga.data.queries.ExtraVideosQuery
import com.selrano.descarga.data.queries.SeasonByIdQuery
import com.selrano.descarga.data.queries.SimilarVideosQuery
import com.selrano.descarga.data.queries.UpNextQuery
import com.selrano.descarga.data.queries.VideoQuery
import com.selrano.descarga.data.queries.VideoStreamQuery
import com.selrano.descarga.data.remote.mappers.ExtraVideosResponseMapper
import com.selrano.descarga.data.remote.mappers.SimilarVideosResponseMapper
import com.selrano.descarga.data.remote.mappers.VideoAssetMapper
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.video.StreamDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The four content mappers are injected. videoAssetMapper defaults to a new instance and is also
 * shared with the similar-video and extra-video mappers that are built per call.
 */
class VideoApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val videoMapper: Mapper<VideoQuery.Data, VideoEntity>,
    private val seasonMapper: Mapper<SeasonByIdQuery.Data, SeasonEntity>,
    private val episodesIdsBySeriesIdMapper: Mapper<EpisodeBySeriesIdQuery.Data, VideoEntity>,
    private val upNextMapper: Mapper<UpNextQuery.Data, List<VideoEntity>>,
    private val videoAssetMapper: VideoAssetMapper = VideoAssetMapper(),
) : VideoRemoteDataSource {
    /**
     * videoMapper returns a non-null entity, so this call ends only in Success or Error, never
     * Empty.
     */
    override fun getVideoById(id: String, trackingSection: TrackingSectionInput): Flow<ApiResponse<VideoEntity>> =
        request(
            VideoQuery(
                id = id,
                seasonPagination = PaginationParams(),
                navigationSection = trackingSection.toNavigationSection(),
            ),
            "Get video by id",
        ) { videoMapper.map(it) }

    /**
     * A missing videoStream gives Empty. When the stream fragment maps to null, a default
     * StreamDto is used, so the stream's manifest link is still returned. Otherwise that link
     * overwrites the mapped Dto's own value.
     */
    override fun getVideoStreamById(id: String): Flow<ApiResponse<StreamDto>> =
        request(VideoStreamQuery(id = id), "Get video stream by id") { data ->
            data.videoStream?.let { stream ->
                (videoAssetMapper.mapToStreamDto(stream.fragments.videoStreamFragment) ?: StreamDto())
                    .copy(hlsManifestLink = stream.hlsManifestLink)
            }
        }

    /**
     * Asks for the first items after the cursor after, which is left absent when null. A response
     * with no seasonById gives Empty; otherwise the whole data goes to seasonMapper.
     */
    override fun getSeasonById(
        id: String,
        first: Int,
        after: String?,
        trackingSection: TrackingSectionInput
    ): Flow<ApiResponse<SeasonEntity>> =
        request(
            SeasonByIdQuery(
                id = id,
                pagination = Optional.present(PaginationParams(first = Optional.present(first), after = Optional.presentIfNotNull(after))),
                navigationSection = trackingSection.toNavigationSection(),
            ),
            "Get season by id",
        ) { data -> data.seasonById?.let { seasonMapper.map(data) } }

    /**
     * seasonsFirst and episodesFirst page the seasons and the episodes separately. When videoById
     * is null the result is Empty rather than a mapped entity.
     */
    override fun getEpisodesIdsBySeriesId(id: String, seasonsFirst: Int, episodesFirst: Int): Flow<ApiResponse<VideoEntity>> =
        request(
            EpisodeBySeriesIdQuery(
                id = id,
                seasonPagination = Optional.present(PaginationParams(first = Optional.present(seasonsFirst))),
                episodePagination = Optional.present(PaginationParams(first = Optional.present(episodesFirst))),
            ),
            "Get episodes ids by series id",
        ) { data -> data.videoById?.let { episodesIdsBySeriesIdMapper.map(data) } }

    /**
     * A new SimilarVideosResponseMapper is created for each response, reusing this source's
     * videoAssetMapper. An empty list still comes back as Success, since only null turns into
     * Empty.
     */
    override fun getSimilarVideos(videoId: String, first: Int, trackingSection: TrackingSectionInput): Flow<ApiResponse<List<VideoEntity>>> =
        request(
            SimilarVideosQuery(
                videoId = videoId,
                pagination = Optional.present(PaginationParams(first = Optional.present(first))),
                navigationSection = trackingSection.toNavigationSection(),
            ),
            "Get similar videos",
        ) { SimilarVideosResponseMapper(videoAssetMapper).map(it) }

    /**
     * Same shape as getSimilarVideos, using the extra-videos query and mapper.
     */
    override fun getExtraVideos(videoId: String, first: Int, trackingSection: TrackingSectionInput): Flow<ApiResponse<List<VideoEntity>>> =
        request(
            ExtraVideosQuery(
                videoId = videoId,
                pagination = Optional.present(PaginationParams(first = Optional.present(first))),
                navigationSection = trackingSection.toNavigationSection(),
            ),
            "Get extra videos",
        ) { ExtraVideosResponseMapper(videoAssetMapper).map(it) }

    override fun getUpNextVideos(contentId: String, trackingSection: TrackingSectionInput): Flow<ApiResponse<List<VideoEntity>>> =
        request(
            UpNextQuery(
                contentId = contentId,
                navigationSection = trackingSection.toNavigationSection(),
                seasonPagination = PaginationParams(),
            ),
            "Get up next videos",
        ) { upNextMapper.map(it) }

    /**
     * urlPath becomes the navigation section, and pageItemId is sent only when it is non-null.
     */
    private fun TrackingSectionInput.toNavigationSection() = TrackingNavigationSectionInput(
        navigationSection = urlPath,
        pageItemId = Optional.presentIfNotNull(pageItemId),
    )

    /**
     * A response that carries errors counts as a failure even when partial data came back; data
     * the mapper turns into null is reported as Empty.
     */
    private fun <D : Query.Data, T : Any> request(query: Query<D>, name: String, mapData: (D) -> T?): Flow<ApiResponse<T>> = flow {
        val response: ApiResponse<T> = try {
            val result = graphQLClient.query(query)
            val data = result.data
            if (!result.hasErrors() && data != null) {
                Timber.d("%s success", name)
                // For example, getSeasonById on a response whose seasonById is null gets null from
                // its lambda here and emits Empty, while a non-null entity is emitted as Success.
                mapData(data)?.let { ApiResponse.Success(it) } ?: ApiResponse.Empty
            } else {
                // Uses the first GraphQL error's message, or Unknown error when the error list is
                // null or empty.
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("%s failed %s", name, errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            // Exceptions from the query or from mapData become an Error, so the flow itself does
            // not fail on them.
            Timber.d(ex, "%s exception", name)
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }
}
