/*
 * Reads a profile's continue-watching list, the current episode for given series, and the media
 * status of given ids, each through one GraphQL query. Each method wraps its work in a flow. That
 * flow runs the query through GraphQLClient.asFlow with bustLocalCache set to true, keeps only the
 * first response with first(), maps it, and emits exactly one ApiResponse. All three methods
 * handle results the same way: Success with the mapped value, or Error with the first GraphQL
 * error message, the exception's message, or Unknown error.
 */
package com.selrano.descarga.data.remote.datasources

import com.apollographql.apollo3.api.Optional
import com.selrano.descarga.data.datasources.ContinueWatchingRemoteDataSource
import com.selrano.descarga.data.entities.continuewatching.ContinueWatchingEntity
import com.selrano.descarga.data.queries.ContinueWatchingQuery
import com.selrano.descarga.data.queries.ProfileCurrentEpisodeBySeriesIdsQuery
import com.selrano.descarga.data.queries.ProfileMediaStatusByIdsQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class ContinueWatchingApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val continueWatchingMapper: Mapper<ContinueWatchingQuery.Data, ContinueWatchingEntity>,
    private val currentEpisodeMapper: Mapper<ProfileCurrentEpisodeBySeriesIdsQuery.Data, ProfileCurrentEpisodeBySeriesIdDto>,
    private val profileMediaStatusMapper: Mapper<ProfileMediaStatusByIdsQuery.Data, ProfileMediaStatusByIdDto>,
) : ContinueWatchingRemoteDataSource {
    /**
     * first and after are wrapped with presentIfNotNull. first is never null, so it is always
     * sent, while a null after is left out; for example, first = 10 and after = null sends only
     * first = 10. seasonPagination is an empty PaginationParams. The tracking input carries only
     * urlPath and pageItemId, and a null pageItemId is omitted.
     */
    override fun getContinueWatching(first: Int, after: String?, trackingSection: TrackingSectionInput): Flow<ApiResponse<ContinueWatchingEntity>> = flow {
        val response: ApiResponse<ContinueWatchingEntity> = try {
            // The viewer's progress changes with every play, so it comes from the backend, not the HTTP cache.
            val result = graphQLClient.asFlow(
                ContinueWatchingQuery(
                    pagination = Optional.present(
                        PaginationParams(Optional.presentIfNotNull(first), Optional.presentIfNotNull(after))
                    ),
                    seasonPagination = PaginationParams(),
                    navigationSection = TrackingNavigationSectionInput(
                        navigationSection = trackingSection.urlPath,
                        pageItemId = Optional.presentIfNotNull(trackingSection.pageItemId),
                    ),
                ),
                graphQLClient.getCachePolicy(bustLocalCache = true),
            ).first()
            // first() takes the flow's first response and cancels the rest. If the flow ends
            // without one, first() throws NoSuchElementException, which the catch below turns into
            // an Error.
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get continue watching success")
                ApiResponse.Success(continueWatchingMapper.map(data))
            } else {
                // Only the first error's message is kept and the rest are dropped. Unknown error
                // covers null data that came with no errors.
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get continue watching failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            // This catch covers the query, first() and the mapper alike, so any failure among them
            // ends as a single Error emission rather than an exception.
            Timber.d(ex, "Get continue watching exception")
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }

    /**
     * seriesIds goes to the query as given, and an empty list is sent unchanged. Season pagination
     * and the tracking input are built as in getContinueWatching, but with no outer pagination.
     */
    override fun getCurrentEpisodeBySeriesIds(seriesIds: List<String>, trackingSection: TrackingSectionInput): Flow<ApiResponse<ProfileCurrentEpisodeBySeriesIdDto>> = flow {
        val response: ApiResponse<ProfileCurrentEpisodeBySeriesIdDto> = try {
            val result = graphQLClient.asFlow(
                ProfileCurrentEpisodeBySeriesIdsQuery(
                    seriesIds = seriesIds,
                    seasonPagination = PaginationParams(),
                    navigationSection = TrackingNavigationSectionInput(
                        navigationSection = trackingSection.urlPath,
                        pageItemId = Optional.presentIfNotNull(trackingSection.pageItemId),
                    ),
                ),
                graphQLClient.getCachePolicy(bustLocalCache = true),
            ).first()
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get current episode by series ids success")
                ApiResponse.Success(currentEpisodeMapper.map(data))
            } else {
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get current episode by series ids failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get current episode by series ids exception")
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }

    /**
     * This method takes only ids and sends no tracking input. Otherwise it follows the same
     * single-response path as the other two methods.
     */
    override fun getProfileMediaStatusByIds(ids: List<String>): Flow<ApiResponse<ProfileMediaStatusByIdDto>> = flow {
        val response: ApiResponse<ProfileMediaStatusByIdDto> = try {
            val result = graphQLClient.asFlow(ProfileMediaStatusByIdsQuery(ids = ids), graphQLClient.getCachePolicy(bustLocalCache = true)).first()
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get profile media status by ids success")
                ApiResponse.Success(profileMediaStatusMapper.map(data))
            } else {
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get profile media status by ids failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get profile media status by ids exception")
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }
}
