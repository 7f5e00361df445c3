/*
 * Serves the home screen's page and its carousels by building an anonymous NetworkBoundResource,
 * or its NoRealmCaching variant, for each request, overriding its hooks and returning asFlow().
 * The hooks read stored entities from pageLocalDataSource, call pageApiDataSource for fresh data,
 * save results back, and turn entities into DTOs through the injected mappers. Stored pages are
 * keyed by the tracking section's urlPath and live carousels by carouselId. Whether to fetch
 * depends on an empty stored key or the caller's shouldFetch flag, and whether caching and TTL
 * apply is asked of CacheTimeConfiguration. Clearing the local cache is a separate plain flow that
 * emits Loading and then Success.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.data.datasources.PageRemoteDataSource
import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.ModuleTypeEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.data.remote.utils.NetworkBoundResource
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.delegates.CacheTimeConfiguration
import com.selrano.descarga.domain.dtos.ContentPaginationType
import com.selrano.descarga.domain.dtos.QueryType
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardResponseDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.utils.DateUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own beyond these injected collaborators, so each call builds a fresh
 * resource object that captures only that call's arguments.
 */
class HomeDataRepository(
    private val pageApiDataSource: PageRemoteDataSource,
    private val pageLocalDataSource: PageLocalDataSource,
    private val pageDataMapper: Mapper<PageEntity, PageDto>,
    private val liveCarouselDataMapper: Mapper<UILiveVideoCardResponseEntity,
            UILiveVideoCardResponseDto>,
    private val cacheTimeConfiguration: CacheTimeConfiguration,
    private val videoCarouseMapper: Mapper<ContentsEntity, ContentsDto>,
) : HomeRepository {
    /**
     * Loads the first screen of a page, or a later slice when endCursor is set. The whole response
     * is saved only when endCursor is null or empty.
     */
    override fun loadInitialScreen(
        trackingSectionInput: TrackingSectionInput,
        currentCarouselsPagination: Map<String, Int>,
        endCursor: String?,
        shouldFetch: Boolean,
    ): Flow<Resource<PageDto>> {
        return object : NetworkBoundResource<PageDto, PageEntity>() {
            /**
             * Emits the stored page for this urlPath mapped to a DTO, or null when nothing is
             * stored under that path.
             */
            override fun tryLoadFromDB(): Flow<PageDto?> {
                return pageLocalDataSource.loadPageById(getPathForQuery(trackingSectionInput))
                    .map {
                        it?.let {
                            pageDataMapper.map(it)
                        }
                    }
            }

            /**
             * Emits the stored page with its hero carousel contents replaced by those in
             * requestType. For example, if the response has hero node "h1" with contents A and the
             * stored page has "h1" with B plus a non-hero node "m2", the emitted page has "h1"
             * with A and "m2" unchanged. With nothing stored it emits an empty PageDto.
             */
            override fun loadFromDB(requestType: PageEntity?): Flow<PageDto> {
                return pageLocalDataSource.loadPageById(getPathForQuery(trackingSectionInput))
                    .map {
                        if (it != null) {
                            // Hero carousel contents of the request replace the locally stored ones
                            val heroCarouselRealmCollectionTemp =
                                linkedMapOf<String, ContentsEntity?>()

                            // A null requestType leaves the map empty, so no stored module is
                            // replaced.
                            requestType?.let { tempData ->
                                tempData.modules
                                    ?.edges?.forEach { edgesEntity ->
                                        if (edgesEntity.node?.contents?.moduleType == ModuleTypeEntity.HERO_CAROUSEL) {
                                            // node cannot be null here, because a null node gives
                                            // a null moduleType, which fails the check above. If
                                            // ids repeat, the last edge wins.
                                            heroCarouselRealmCollectionTemp[edgesEntity.node!!.id] =
                                                edgesEntity.node?.contents
                                        }
                                    }
                            }
                            // Only hero nodes whose id appeared in the response are overwritten.
                            // This mutates the entity emitted by the local source before it is
                            // mapped.
                            it.modules
                                ?.edges?.forEach { edgesEntity ->
                                    if (edgesEntity.node?.contents?.moduleType == ModuleTypeEntity.HERO_CAROUSEL && heroCarouselRealmCollectionTemp.containsKey(
                                            edgesEntity.node!!.id
                                        )
                                    ) {
                                        edgesEntity.node!!.contents = (
                                                heroCarouselRealmCollectionTemp[edgesEntity.node!!.id]
                                            )
                                    }
                                }
                            pageDataMapper.map(it)
                        } else {
                            PageDto()
                        }
                    }
            }

            /**
             * A missing or empty pageUrl means no usable page is stored, so a fetch is always
             * requested. Otherwise the caller's flag decides.
             */
            override fun shouldFetch(data: PageDto?): Boolean {
                return if (data?.pageUrl.isNullOrEmpty()) {
                    true
                } else {
                    shouldFetch
                }
            }

            /**
             * True when nothing is stored, or when didTTLExpire reports the stored ttl as still
             * valid for an on-demand query, given the caller's shouldFetch flag.
             */
            override fun loadExistingCacheData(dbSource: PageDto?): Boolean {
                return (
                    dbSource == null ||
                        !cacheTimeConfiguration.didTTLExpire(
                            dbSource.ttl, shouldFetch,
                            QueryType.ONDEMAND
                        )
                    )
            }

            /**
             * Sends the per-carousel pagination map and the cursor so the remote side can return
             * the matching slice.
             */
            override suspend fun createCall() = pageApiDataSource.loadPageByUrlPath(
                trackingSectionInput,
                currentCarouselsPagination,
                endCursor
            )

            /**
             * Stamps ttl with the current time in millis, which is the value loadExistingCacheData
             * later checks. A response fetched with a cursor is not saved, so a later slice does
             * not replace the stored first page.
             */
            override suspend fun saveCallResult(data: PageEntity) {
                data.ttl = DateUtils.currentDateMillis()
                if (endCursor.isNullOrEmpty()) {
                    pageLocalDataSource.savePage(data)
                }
            }

            override fun isDataCacheEnabled(): Boolean {
                return cacheTimeConfiguration.isCacheDataEnabled()
            }
        }.asFlow()
    }

    /**
     * Loads a following slice of the same page, keyed by the same urlPath but with a required
     * cursor. There is no hero overlay and no TTL check override here, unlike loadInitialScreen.
     */
    override fun loadNextScreen(
        trackingSectionInput: TrackingSectionInput,
        endCursor: String,
        currentCarouselsPagination: Map<String, Int>,
        shouldFetch: Boolean,
    ): Flow<Resource<PageDto>> {
        return object : NetworkBoundResource<PageDto, PageEntity>() {
            override fun tryLoadFromDB(): Flow<PageDto?> {
                return pageLocalDataSource.loadPageById(getPathForQuery(trackingSectionInput))
                    .map {
                        it?.let {
                            pageDataMapper.map(it)
                        }
                    }
            }

            /**
             * Reads the stored page back as it is after saveCallResult, or emits an empty PageDto
             * when nothing is stored.
             */
            override fun loadFromDB(requestType: PageEntity?): Flow<PageDto> {
                return pageLocalDataSource.loadPageById(getPathForQuery(trackingSectionInput))
                    .map {
                        if (it != null) {
                            pageDataMapper.map(it)
                        } else {
                            PageDto()
                        }
                    }
            }

            override fun shouldFetch(data: PageDto?): Boolean {
                return if (data?.pageUrl.isNullOrEmpty()) {
                    true
                } else {
                    shouldFetch
                }
            }

            /**
             * The cursor is passed before the pagination map here, the reverse of the argument
             * order in loadInitialScreen.
             */
            override suspend fun createCall() = pageApiDataSource.loadNextPageByUrlPath(
                trackingSectionInput,
                endCursor,
                currentCarouselsPagination
            )

            /**
             * Stores the response through savePageModules rather than savePage, and leaves ttl
             * untouched.
             */
            override suspend fun saveCallResult(data: PageEntity) {
                pageLocalDataSource.savePageModules(data)
            }

            override fun isDataCacheEnabled(): Boolean {
                return cacheTimeConfiguration.isCacheDataEnabled()
            }
        }.asFlow()
    }

    /**
     * Fetches one slice of a video carousel without any local store. The response is passed
     * straight to loadFromDB for mapping.
     */
    override fun getVideoContentsCarouselPage(
        carouselId: String,
        first: Int,
        after: String?,
        paginationType: ContentPaginationType,
        bustLocalCache: Boolean,
        trackingSection: TrackingSectionInput
    ): Flow<Resource<ContentsDto>> {
        return object : NetworkBoundResourceNoRealmCaching<ContentsDto, ContentsEntity>() {
            /**
             * A null response becomes an empty ContentsDto with an empty string, an empty list and
             * null; otherwise the response is mapped.
             */
            override fun loadFromDB(requestType: ContentsEntity?): Flow<ContentsDto> {
                return flowOf(
                    if (requestType == null) ContentsDto("", emptyList(), null)
                    else videoCarouseMapper.map(requestType)
                )
            }

            /**
             * Only SPORTS_VIDEO_CAROUSEL goes to loadSportsContentsCarousel, which receives no
             * trackingSection. Every other pagination type uses loadVideoContentsCarousel and
             * passes it along.
             */
            override suspend fun createCall() =
                if (paginationType == ContentPaginationType.SPORTS_VIDEO_CAROUSEL) {
                    pageApiDataSource.loadSportsContentsCarousel(
                        carouselId = carouselId,
                        first = first,
                        after = after,
                        paginationType = paginationType,
                        bustLocalCache = bustLocalCache,
                    )
                } else {
                    pageApiDataSource.loadVideoContentsCarousel(
                        carouselId = carouselId,
                        first = first,
                        after = after,
                        paginationType = paginationType,
                        bustLocalCache = bustLocalCache,
                        trackingSection = trackingSection
                    )
                }
        }.asFlow()
    }

    /**
     * Loads a live video carousel cached locally under carouselId. Its hooks mirror the page
     * loaders: a null result from the local read, or an empty carouselId in the stored DTO, forces
     * a fetch.
     */
    override fun getLiveVideoCarousel(
        carouselId: String,
        shouldFetch: Boolean,
        trackingSectionInput: TrackingSectionInput,
    ): Flow<Resource<UILiveVideoCardResponseDto>> {
        return object : NetworkBoundResource<UILiveVideoCardResponseDto,
                UILiveVideoCardResponseEntity>() {
            override fun tryLoadFromDB(): Flow<UILiveVideoCardResponseDto?> {
                return pageLocalDataSource.loadLiveVideoCarousel(carouselId)
                    .map {
                        it?.let {
                            liveCarouselDataMapper.map(it)
                        }
                    }
            }

            override fun loadFromDB(requestType: UILiveVideoCardResponseEntity?):
                    Flow<UILiveVideoCardResponseDto> {
                // With nothing stored for this carouselId, an empty UILiveVideoCardResponseDto is
                // emitted instead of null.
                return pageLocalDataSource.loadLiveVideoCarousel(carouselId)
                    .map {
                        if (it != null) {
                            liveCarouselDataMapper.map(it)
                        } else {
                            UILiveVideoCardResponseDto()
                        }
                    }
            }

            override fun shouldFetch(data: UILiveVideoCardResponseDto?): Boolean {
                return if (data?.carouselId.isNullOrEmpty()) {
                    true
                } else {
                    shouldFetch
                }
            }

            override suspend fun createCall() = pageApiDataSource.loadLiveVideoCard(
                carouselId,
                trackingSectionInput
            )

            /**
             * The whole response is stored, and later reads get it back through
             * loadLiveVideoCarousel(carouselId).
             */
            override suspend fun saveCallResult(data: UILiveVideoCardResponseEntity) {
                pageLocalDataSource.saveLiveVideoCarousel(data)
            }

            override fun isDataCacheEnabled(): Boolean {
                return cacheTimeConfiguration.isCacheDataEnabled()
            }
        }.asFlow()
    }

    /**
     * Fetches a slice of first items after the cursor for a live carousel. It reads the same
     * stored carousel as getLiveVideoCarousel but never writes to it.
     */
    override fun getLiveVideoCarouselPage(
        carouselId: String,
        shouldFetch: Boolean,
        trackingSectionInput: TrackingSectionInput,
        first: Int,
        after: String?
    ): Flow<Resource<UILiveVideoCardResponseDto>> {
        return object : NetworkBoundResource<UILiveVideoCardResponseDto,
                UILiveVideoCardResponseEntity>() {
            override fun tryLoadFromDB(): Flow<UILiveVideoCardResponseDto?> {
                return pageLocalDataSource.loadLiveVideoCarousel(carouselId)
                    .map {
                        it?.let {
                            liveCarouselDataMapper.map(it)
                        }
                    }
            }

            override fun loadFromDB(requestType: UILiveVideoCardResponseEntity?):
                    Flow<UILiveVideoCardResponseDto> {
                return pageLocalDataSource.loadLiveVideoCarousel(carouselId)
                    .map {
                        if (it != null) {
                            liveCarouselDataMapper.map(it)
                        } else {
                            UILiveVideoCardResponseDto()
                        }
                    }
            }

            override fun shouldFetch(data: UILiveVideoCardResponseDto?): Boolean {
                return if (data?.carouselId.isNullOrEmpty()) {
                    true
                } else {
                    shouldFetch
                }
            }

            /**
             * first and after select the slice. after may be null.
             */
            override suspend fun createCall() = pageApiDataSource.loadLiveVideoCardPage(
                carouselId,
                trackingSectionInput,
                first,
                after
            )

            // Pages are not stored locally
            override suspend fun saveCallResult(data: UILiveVideoCardResponseEntity) {
            }

            override fun isDataCacheEnabled(): Boolean {
                return cacheTimeConfiguration.isCacheDataEnabled()
            }

            /**
             * Maps only the fetched response and ignores dbSource, so the emitted DTO holds just
             * this slice, not the stored carousel.
             */
            override fun getDataMapped(
                data: UILiveVideoCardResponseEntity,
                dbSource: UILiveVideoCardResponseDto?
            ): Flow<UILiveVideoCardResponseDto> {
                return flowOf(liveCarouselDataMapper.map(data))
            }
            /**
             * Marks this resource as paginated for the base class.
             */
            override fun isPaginated(): Boolean {
                return true
            }
        }.asFlow()
    }

    /**
     * The cache key for pages is the urlPath. Two inputs with the same path share one stored page.
     */
    private fun getPathForQuery(trackingSectionInput: TrackingSectionInput): String {
        return trackingSectionInput.urlPath
    }

    /**
     * The flow is cold, so nothing is cleared until it is collected. Nothing catches an exception
     * from removeLocalCacheContent, so such an exception reaches the collector and Success is
     * never emitted.
     */
    override fun removeLocalCacheContent(): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.Loading())
            pageLocalDataSource.removeLocalCacheContent()
            emit(Resource.Success(true))
        }
    }
}
