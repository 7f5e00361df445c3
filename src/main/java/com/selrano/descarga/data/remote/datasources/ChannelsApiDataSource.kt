/*
 * Fetches EPG categories, category-to-channel bindings and a single channel over GraphQL, and
 * turns each Apollo response into an ApiResponse. Each public method builds its query and passes
 * it to the private request helper with a log name, a cache flag and a mapping lambda. request
 * runs the query as a flow through GraphQLClient and converts every response it emits. The
 * returned flow therefore emits as often as the client's flow does.
 */
package com.selrano.descarga.data.remote.datasources

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.selrano.descarga.data.datasources.ChannelsRemoteDataSource
import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.queries.ChannelQuery
import com.selrano.descarga.data.queries.EpgCategoriesQuery
import com.selrano.descarga.data.queries.EpgCategoryChannelsBindingsQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class ChannelsApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val channelMapper: Mapper<ChannelQuery.Data, EpgChannelEntity>,
    private val epgCategoriesMapper: Mapper<EpgCategoriesQuery.Data, EpgCategoriesEntity>,
    private val epgCategoryChannelBindingMapper: Mapper<EpgCategoryChannelsBindingsQuery.Data, EpgCategoryChannelBindingEntity>,
) : ChannelsRemoteDataSource {

    /**
     * Categories are always read with bustLocalCache set to false. Optional.present(merged) sends
     * merged as an explicit null when it is null, instead of leaving the variable out.
     */
    override fun getEpgCategories(merged: Boolean?): Flow<ApiResponse<EpgCategoriesEntity>> =
        request(
            EpgCategoriesQuery(merged = Optional.present(merged)),
            bustLocalCache = false,
            name = "Get epg categories",
        ) { epgCategoriesMapper.map(it) }

    /**
     * count becomes pagination.first, so count = 20 asks for the first 20 bindings. No after
     * cursor is set.
     */
    override fun getEpgCategoryChannelBindings(
        count: Int,
        trackingSectionInput: TrackingSectionInput,
        merged: Boolean?,
        bustLocalCache: Boolean
    ): Flow<ApiResponse<EpgCategoryChannelBindingEntity>> =
        request(
            EpgCategoryChannelsBindingsQuery(
                pagination = Optional.present(PaginationParams(first = Optional.present(count))),
                merged = Optional.present(merged),
            ),
            bustLocalCache = bustLocalCache,
            name = "Get epg category channel bindings",
        ) { epgCategoryChannelBindingMapper.map(it) }

    /**
     * pageItemId and epgCategoryId use presentIfNotNull, so a null value is left out of the
     * tracking input rather than sent as null. When channelById is null, the lambda returns null
     * without calling the mapper, and request reports that as ApiResponse.Empty.
     */
    override fun getChannelById(
        id: String,
        minCount: Int,
        hours: Int,
        trackingSectionInput: TrackingSectionInput,
        bustLocalCache: Boolean
    ): Flow<ApiResponse<EpgChannelEntity>> =
        request(
            ChannelQuery(
                id = id,
                minCount = minCount,
                hours = hours,
                trackingSectionNavigation = TrackingNavigationSectionInput(
                    navigationSection = trackingSectionInput.urlPath,
                    pageItemId = Optional.presentIfNotNull(trackingSectionInput.pageItemId),
                    epgCategoryId = Optional.presentIfNotNull(trackingSectionInput.epgCategoryId),
                ),
            ),
            bustLocalCache = bustLocalCache,
            name = "Get channel by id",
        ) { data -> data.channelById?.let { channelMapper.map(data) } }

    /**
     * A response that carries errors counts as a failure even when partial data came back; data
     * the mapper turns into null is reported as Empty.
     */
    private fun <D : Query.Data, T : Any> request(
        query: Query<D>,
        bustLocalCache: Boolean,
        name: String,
        mapData: (D) -> T?,
    ): Flow<ApiResponse<T>> =
        graphQLClient.asFlow(query, graphQLClient.getCachePolicy(bustLocalCache))
            .map<ApolloResponse<D>, ApiResponse<T>> { result ->
                val data = result.data
                if (!result.hasErrors() && data != null) {
                    Timber.d("%s success", name)
                    mapData(data)?.let { ApiResponse.Success(it) } ?: ApiResponse.Empty
                } else {
                    // Only the first GraphQL error's message is kept. A response with no errors
                    // but null data falls back to Unknown error.
                    val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                    Timber.d("%s failed %s", name, errorMsg)
                    ApiResponse.Error(errorMsg)
                }
            }
            .catch { ex ->
                Timber.d(ex, "%s exception", name)
                // catch sits after map, so it also receives exceptions thrown by mapData, not only
                // those from the client. It emits one Error, and the flow then completes.
                emit(ApiResponse.Error(ex.message ?: "Unknown error"))
            }
}
