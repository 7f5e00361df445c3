/*
 * Fetches UI pages, carousel contents and live video cards over GraphQL and returns each result as
 * a flow of ApiResponse. Each public method builds a query from its inputs inside a cold flow and
 * collects graphQLClient.asFlow for that query. It then assigns the matching injected mapper's id
 * and maps the reply's data. A reply with data gives Success, or Empty when the mapper returns
 * null. A reply without data gives Error with the first GraphQL error message, and an exception
 * from the client flow gives Error with the exception's message.
 */
package com.selrano.descarga.data.remote.datasources

import com.apollographql.apollo3.api.Optional
import com.selrano.descarga.data.datasources.PageRemoteDataSource
import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.data.queries.LiveVideoCarouselContentsQuery
import com.selrano.descarga.data.queries.SportsCarouselContentsQuery
import com.selrano.descarga.data.queries.UiPageQuery
import com.selrano.descarga.data.queries.VideoCarouselContentsQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput
import com.selrano.descarga.domain.dtos.ContentPaginationType
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Holds one mapper per query type. Every call on this instance shares these mappers, and each call
 * writes the mapper's id just before it maps.
 */
class PageApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val uiPageMapper: Mapper<UiPageQuery.Data, PageEntity>,
    private val liveVideoCardMapper: Mapper<LiveVideoCarouselContentsQuery.Data, UILiveVideoCardResponseEntity>,
    private val videoCarouselMapper: Mapper<VideoCarouselContentsQuery.Data, ContentsEntity>,
    private val sportsCarouselMapper: Mapper<SportsCarouselContentsQuery.Data, ContentsEntity>
) : PageRemoteDataSource {

    /**
     * Vertical page size for the page loads. It is the fallback in loadPageByUrlPath and the fixed
     * size in loadNextPageByUrlPath.
     */
    private val defaultPagesToLoad: Int = 6
    /**
     * Items per carousel that loadPageByUrlPath hands to getValueOrDefault as the default for each
     * carousel key.
     */
    private val defaultCarouselItemsToLoad: Int = 10
    /**
     * Sent unchanged as epgSchedulesCount in both page queries; no method lets a caller change it.
     */
    private val channelsSchedulesCount = 1
    /**
     * Sent unchanged as epgSchedulesHours in both page queries, next to channelsSchedulesCount.
     */
    private val channelsSchedulesHours = 1

    /**
     * Loads a section page. Each size is read from currentCarouselsPagination under the keys
     * UIPageVerticalPagination, VideoCarouselPagination, SportsCarouselPagination and
     * LiveCarouselPagination. Nothing runs until the returned flow is collected, and each
     * collection sends a new query.
     */
    override fun loadPageByUrlPath(
        trackingSectionInput: TrackingSectionInput,
        currentCarouselsPagination: Map<String, Int>,
        endCursor: String?
    ): Flow<ApiResponse<PageEntity>> {
        return flow {
            val pageId = trackingSectionInput.getPathForQuery()
            val epgSchedulesCount = channelsSchedulesCount
            val epgSchedulesHours = channelsSchedulesHours
            // defaultPagesToLoad, 6, is the default passed for this key. The three carousel
            // lookups below pass defaultCarouselItemsToLoad, 10, for their keys.
            val pagesToLoad =
                currentCarouselsPagination.getValueOrDefault(
                    "UIPageVerticalPagination",
                    defaultPagesToLoad
                )
            // Only the vertical params take endCursor; the three carousel params are built with no
            // cursor. When endCursor is null, after is sent as Optional.Absent.
            val pageParams = pagesToLoad.paginationParam(endCursor)
            val videoCarouselPagination =
                currentCarouselsPagination.getValueOrDefault(
                    "VideoCarouselPagination",
                    defaultCarouselItemsToLoad
                )
            val videoCarouselParams = videoCarouselPagination.paginationParam()
            val sportsCarouselPagination =
                currentCarouselsPagination.getValueOrDefault(
                    "SportsCarouselPagination",
                    defaultCarouselItemsToLoad
                )
            val sportsCarouselParams = sportsCarouselPagination.paginationParam()
            val liveCarouselPagination =
                currentCarouselsPagination.getValueOrDefault(
                    "LiveCarouselPagination",
                    defaultCarouselItemsToLoad
                )
            val liveCarouselParams = liveCarouselPagination.paginationParam()
            // A null pageItemId or epgCategoryId becomes Optional.Absent rather than an explicit
            // null.
            val trackingSectionNavigation = TrackingNavigationSectionInput(
                navigationSection = trackingSectionInput.urlPath,
                pageItemId = Optional.presentIfNotNull(trackingSectionInput.pageItemId),
                epgCategoryId = Optional.presentIfNotNull(trackingSectionInput.epgCategoryId)
            )
            // Separate instance with the same fields, because the query takes two tracking
            // variables: one for the page and one for its carousels.
            val trackingSectionNavigationCarousel = TrackingNavigationSectionInput(
                navigationSection = trackingSectionInput.urlPath,
                pageItemId = Optional.presentIfNotNull(trackingSectionInput.pageItemId),
                epgCategoryId = Optional.presentIfNotNull(trackingSectionInput.epgCategoryId)
            )
            val query = UiPageQuery(
                pageId = pageId,
                epgSchedulesCount = epgSchedulesCount,
                epgSchedulesHours = epgSchedulesHours,
                pageVerticalPagination = pageParams,
                videoCarouselPagination = videoCarouselParams,
                liveCarouselPagination = liveCarouselParams,
                sportsCarouselPagination = sportsCarouselParams,
                trackingSectionNavigation = trackingSectionNavigation,
                trackingSectionNavigationCarousel = trackingSectionNavigationCarousel
            )
            // Any exception thrown upstream by the client flow is turned into an ApiResponse.Error
            // with its message, or "Unknown error" when the message is null.
            graphQLClient.asFlow(query).catch { exception ->
                val errorMessage = exception.message ?: "Unknown error"
                Timber.d("Get Page failed %s", errorMessage)
                emit(ApiResponse.Error(errorMessage))
            }.collect { apiResponse ->
                when {
                    // A reply that carries data is mapped even if it also lists errors. Those
                    // errors are then not reported.
                    apiResponse.data != null -> {
                        Timber.d("Get Page success")
                        // The mapper is shared, so its id is set from this call's urlPath right
                        // before map. Without this line, map would run with whatever id the
                        // previous call set.
                        uiPageMapper.id = trackingSectionInput.urlPath
                        val uiPage = uiPageMapper.map(apiResponse.data!!)
                        // A null result from the mapper is reported as Empty, not as an error.
                        if (uiPage != null) {
                            emit(ApiResponse.Success(uiPage))
                        } else {
                            emit(ApiResponse.Empty)
                        }
                    }

                    else -> {
                        // Without data, the first GraphQL error's message is used. "Unknown error"
                        // is used when the error list is null or empty, or when its first message
                        // is null.
                        val errorMessage =
                            apiResponse.errors?.firstOrNull()?.message ?: "Unknown error"
                        Timber.d("Get Page failed %s", errorMessage)
                        emit(ApiResponse.Error(errorMessage))
                    }
                }
            }
        }
    }

    /**
     * Fetches a later page from endCursor, which must be non-null here. Unlike loadPageByUrlPath,
     * the vertical size is always defaultPagesToLoad and the UIPageVerticalPagination entry is not
     * read.
     */
    override fun loadNextPageByUrlPath(
        trackingSectionInput: TrackingSectionInput,
        endCursor: String,
        currentCarouselsPagination: Map<String, Int>
    ): Flow<ApiResponse<PageEntity>> {
        return flow {
            // Same value that getPathForQuery returns, read directly.
            val pageId = trackingSectionInput.urlPath
            val epgSchedulesCount = channelsSchedulesCount
            val epgSchedulesHours = channelsSchedulesHours
            val pagesToLoad = defaultPagesToLoad
            val pageParams = pagesToLoad.paginationParam(endCursor)
            // Map.getValue throws NoSuchElementException when the key is missing, so callers must
            // supply all three carousel keys. The throw happens in the flow body, outside the
            // catch below, so it reaches whoever collects the flow.
            val videoCarouselParams =
                currentCarouselsPagination.getValue("VideoCarouselPagination").paginationParam()
            val sportsCarouselParams =
                currentCarouselsPagination.getValue("SportsCarouselPagination").paginationParam()
            val liveCarouselParams =
                currentCarouselsPagination.getValue("LiveCarouselPagination").paginationParam()
            val trackingSectionNavigation = TrackingNavigationSectionInput(
                navigationSection = trackingSectionInput.urlPath,
                pageItemId = Optional.presentIfNotNull(trackingSectionInput.pageItemId),
                epgCategoryId = Optional.presentIfNotNull(trackingSectionInput.epgCategoryId)
            )
            // Built the same way as trackingSectionNavigation to fill the query's separate
            // carousel tracking variable.
            val trackingSectionNavigationCarousel = TrackingNavigationSectionInput(
                navigationSection = trackingSectionInput.urlPath,
                pageItemId = Optional.presentIfNotNull(trackingSectionInput.pageItemId),
                epgCategoryId = Optional.presentIfNotNull(trackingSectionInput.epgCategoryId)
            )
            val query = UiPageQuery(
                pageId = pageId,
                epgSchedulesCount = epgSchedulesCount,
                epgSchedulesHours = epgSchedulesHours,
                pageVerticalPagination = pageParams,
                videoCarouselPagination = videoCarouselParams,
                liveCarouselPagination = liveCarouselParams,
                sportsCarouselPagination = sportsCarouselParams,
                trackingSectionNavigation = trackingSectionNavigation,
                trackingSectionNavigationCarousel = trackingSectionNavigationCarousel
            )
            // Same exception handling as the first-page load; only the log text differs.
            graphQLClient.asFlow(query).catch { exception ->
                val errorMessage = exception.message ?: "Unknown error"
                Timber.d("Get NextPage failed %s", errorMessage)
                emit(ApiResponse.Error(errorMessage))
            }.collect { apiResponse ->
                when {
                    // Same mapping and outcomes as loadPageByUrlPath, with the mapper id again set
                    // to urlPath before map.
                    apiResponse.data != null -> {
                        Timber.d("Get NextPage success")
                        uiPageMapper.id = trackingSectionInput.urlPath
                        val uiPage = uiPageMapper.map(apiResponse.data!!)
                        if (uiPage != null) {
                            emit(ApiResponse.Success(uiPage))
                        } else {
                            emit(ApiResponse.Empty)
                        }
                    }

                    else -> {
                        val errorMessage =
                            apiResponse.errors?.firstOrNull()?.message ?: "Unknown error"
                        Timber.d("Get NextPage failed %s", errorMessage)
                        emit(ApiResponse.Error(errorMessage))
                    }
                }
            }
        }
    }

    /**
     * Fetches one page of a video carousel's items. first is the page size and after is a cursor
     * from an earlier reply, sent as Absent when null. bustLocalCache selects the cache policy
     * through graphQLClient.getCachePolicy. Unlike the page loads, nothing is logged.
     */
    override fun loadVideoContentsCarousel(
        carouselId: String,
        first: Int,
        after: String?,
        paginationType: ContentPaginationType,
        trackingSection: TrackingSectionInput,
        bustLocalCache: Boolean
    ): Flow<ApiResponse<ContentsEntity>> {
        return flow {
            val queryCarouselId = carouselId
            // first is always Present because it is a non-null Int. after is Present only when the
            // caller passes a cursor.
            val queryPageParams = PaginationParams(Optional.presentIfNotNull(first), Optional.presentIfNotNull(after))
            // Only navigationSection and pageItemId are set; epgCategoryId is not passed to this
            // query.
            val queryTrackingSectionNavigation = TrackingNavigationSectionInput(navigationSection = trackingSection.urlPath, pageItemId = Optional.presentIfNotNull(trackingSection.pageItemId))
            val query =
                VideoCarouselContentsQuery(
                    id = queryCarouselId,
                    pagination = queryPageParams,
                    trackingSectionNavigation = queryTrackingSectionNavigation,
                )

            // The cache policy is the only difference from the other loaders' asFlow call. The
            // same bustLocalCache value applies to every reply of this collection.
            graphQLClient.asFlow(query, graphQLClient.getCachePolicy(bustLocalCache))
                .catch { exception ->
                    emit(ApiResponse.Error(exception.message ?: "Unknown error"))
                }
                .collect { apiResponse ->
                    val data = apiResponse.data
                    if (data != null) {
                        // The mapper id here is the carousel id, not the url path used by the page
                        // loads.
                        videoCarouselMapper.id = queryCarouselId
                        val contents = videoCarouselMapper.map(data)
                        if (contents != null) {
                            emit(ApiResponse.Success(contents))
                        } else {
                            emit(ApiResponse.Empty)
                        }
                    } else {
                        // Error text follows the same first-error-or-"Unknown error" rule as the
                        // page loads.
                        emit(ApiResponse.Error(apiResponse.errors?.firstOrNull()?.message ?: "Unknown error"))
                    }
                }
        }
    }

    /**
     * Same flow as loadVideoContentsCarousel, except the sports query takes no tracking section,
     * so only the id and pagination are sent.
     */
    override fun loadSportsContentsCarousel(
        carouselId: String,
        first: Int,
        after: String?,
        paginationType: ContentPaginationType,
        bustLocalCache: Boolean
    ): Flow<ApiResponse<ContentsEntity>> {
        return flow {
            val queryCarouselId = carouselId
            val queryPageParams = PaginationParams(Optional.presentIfNotNull(first), Optional.presentIfNotNull(after))
            val query =
                SportsCarouselContentsQuery(
                    id = queryCarouselId,
                    pagination = queryPageParams,
                )

            graphQLClient.asFlow(query, graphQLClient.getCachePolicy(bustLocalCache))
                .catch { exception ->
                    emit(ApiResponse.Error(exception.message ?: "Unknown error"))
                }
                .collect { apiResponse ->
                    val data = apiResponse.data
                    if (data != null) {
                        // The shared sports mapper gets this call's carousel id right before map,
                        // so it does not keep an earlier call's id.
                        sportsCarouselMapper.id = queryCarouselId
                        val contents = sportsCarouselMapper.map(data)
                        if (contents != null) {
                            emit(ApiResponse.Success(contents))
                        } else {
                            emit(ApiResponse.Empty)
                        }
                    } else {
                        emit(ApiResponse.Error(apiResponse.errors?.firstOrNull()?.message ?: "Unknown error"))
                    }
                }
        }
    }

    /**
     * Loads the first items of a live video carousel. The page size is fixed at 10 and no cursor
     * is passed. No cache policy is given to asFlow, unlike the two carousel loaders.
     */
    override fun loadLiveVideoCard(id: String, trackingSectionInput: TrackingSectionInput): Flow<ApiResponse<UILiveVideoCardResponseEntity>> {
        return flow {
            val carouselId = id
            // Only first is named; after keeps whatever default the PaginationParams constructor
            // gives it.
            val pagination = PaginationParams(first = Optional.presentIfNotNull(10))
            // Arguments are positional, so they must follow the constructor's parameter order:
            // section, item id, then category id.
            val trackingNavigationSectionInput = TrackingNavigationSectionInput(
                trackingSectionInput.urlPath,
                Optional.presentIfNotNull(trackingSectionInput.pageItemId),
                Optional.presentIfNotNull(trackingSectionInput.epgCategoryId)
            )
            val query =
                LiveVideoCarouselContentsQuery(
                    id = carouselId,
                    pagination = pagination,
                    trackingSectionNavigation = trackingNavigationSectionInput
                )

            graphQLClient.asFlow(query)
                .catch { exception ->
                    emit(ApiResponse.Error(exception.message ?: "Unknown error"))
                }
                .collect { apiResponse ->
                    val data = apiResponse.data
                    if (data != null) {
                        // The carousel id becomes the mapper id, as in loadLiveVideoCardPage,
                        // which shares this mapper.
                        liveVideoCardMapper.id = carouselId
                        val liveVideoCard = liveVideoCardMapper.map(data)
                        if (liveVideoCard != null) {
                            emit(ApiResponse.Success(liveVideoCard))
                        } else {
                            emit(ApiResponse.Empty)
                        }
                    } else {
                        emit(ApiResponse.Error(apiResponse.errors?.firstOrNull()?.message ?: "Unknown error"))
                    }
                }
        }
    }

    /**
     * Paged counterpart of loadLiveVideoCard. The caller chooses first and after, so a cursor from
     * an earlier reply continues the same carousel. The query, mapper and outcomes are otherwise
     * identical.
     */
    override fun loadLiveVideoCardPage(
        id: String,
        trackingSectionInput: TrackingSectionInput,
        first: Int,
        after: String?
    ): Flow<ApiResponse<UILiveVideoCardResponseEntity>> {
        return flow {
            val carouselId = id
            // With after null, the request matches loadLiveVideoCard's, except that the size comes
            // from first instead of the fixed 10.
            val pagination = PaginationParams(Optional.presentIfNotNull(first), Optional.presentIfNotNull(after))
            val trackingNavigationSectionInput = TrackingNavigationSectionInput(
                trackingSectionInput.urlPath,
                Optional.presentIfNotNull(trackingSectionInput.pageItemId),
                Optional.presentIfNotNull(trackingSectionInput.epgCategoryId)
            )
            val query =
                LiveVideoCarouselContentsQuery(
                    id = carouselId,
                    pagination = pagination,
                    trackingSectionNavigation = trackingNavigationSectionInput
                )
            graphQLClient.asFlow(query)
                .catch { exception ->
                    emit(ApiResponse.Error(exception.message ?: "Unknown error"))
                }
                .collect { apiResponse ->
                    val data = apiResponse.data
                    if (data != null) {
                        liveVideoCardMapper.id = carouselId
                        val liveVideoCard = liveVideoCardMapper.map(data)
                        if (liveVideoCard != null) {
                            emit(ApiResponse.Success(liveVideoCard))
                        } else {
                            emit(ApiResponse.Empty)
                        }
                    } else {
                        emit(ApiResponse.Error(apiResponse.errors?.firstOrNull()?.message ?: "Unknown error"))
                    }
                }
        }
    }

    /**
     * Returns urlPath unchanged. loadPageByUrlPath sends its result as pageId, and
     * loadNextPageByUrlPath reads urlPath directly, so both send the same id.
     */
    private fun TrackingSectionInput.getPathForQuery(): String {
        return urlPath
    }

    /**
     * Wraps a size and an optional cursor in a Present PaginationParams. The outer Optional and
     * first are always Present, since neither can be null; after is Absent when endCursor is null.
     * For example, 6.paginationParam(cursor) sends first 6 with after set to the cursor, while
     * 10.paginationParam() sends first 10 and no after.
     */
    private fun Int.paginationParam(endCursor: String? = null): Optional<PaginationParams> {
        return Optional.presentIfNotNull(
            PaginationParams(
                first = Optional.presentIfNotNull(this), after = Optional.presentIfNotNull(endCursor)
            )
        )
    }
}
