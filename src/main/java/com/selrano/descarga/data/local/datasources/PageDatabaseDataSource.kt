/*
 * Serves cached pages, live video carousels and video carousel contents from local database
 * repositories, and uses an injected mapper to turn each stored record into its domain entity.
 * Each load returns a cold flow that looks up the record by a named key field when collected and
 * emits one value, or null when no record matches. Each save reverse-maps the domain entity and
 * passes it to the repository's update. Saving page modules first reads the stored page, so new
 * module edges are appended after the stored ones, with content edges merged per module cursor.
 */
package com.selrano.descarga.data.local.datasources

import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.data.entities.uipage.ContentsEdgeEntity
import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.ModulesEdgeEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.data.local.entities.ContentsRealmEntity
import com.selrano.descarga.data.local.entities.PageRealmEntity
import com.selrano.descarga.data.local.entities.UILiveVideoCarouselResponseRealmEntity
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.DatabaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PageDatabaseDataSource(
    private val localRepository: DatabaseRepository<PageRealmEntity>,
    private val mapper: Mapper<PageRealmEntity, PageEntity>,
    private val liveCarouselRepository: DatabaseRepository<UILiveVideoCarouselResponseRealmEntity>,
    private val liveMapper: Mapper<UILiveVideoCarouselResponseRealmEntity, UILiveVideoCardResponseEntity>,
    private val contentsRepository: DatabaseRepository<ContentsRealmEntity>,
    private val videoContentsMapper: Mapper<ContentsRealmEntity, ContentsEntity>
) : PageLocalDataSource {

    override fun loadPageById(id: String): Flow<PageEntity?> {
        return flow {
            // The lookup runs only when the flow is collected, and a missing page is emitted as
            // null rather than raising an error.
            val entity = localRepository.fetchByIdName(id, PRIMARY_KEY)?.let { mapper.map(it) }
            emit(entity)
        }
    }

    override suspend fun savePage(entity: PageEntity) {
        localRepository.update(mapper.reverseMap(entity))
    }

    override suspend fun savePageModules(entity: PageEntity) {
        val currDb = localRepository.fetchByIdName(entity.pageUrl, PRIMARY_KEY)?.let {
            mapper.map(it)
        }

        val newEdges = entity.modules?.edges
        val mergeEdges = mutableListOf<ModulesEdgeEntity>()
        // Starts at the stored edge count so new edges land after every stored one; for example,
        // with 3 stored edges the first new edge goes in at index 3.
        var globalIndex = currDb?.modules?.edges?.size ?: 0
        // Content edges per module cursor, de-duplicated by item id
        val mapEdges = hashMapOf<String, MutableList<ContentsEdgeEntity>>()

        // Stored edges keep their positions and register their content lists under their cursors,
        // so later edges that share a cursor reuse the same list.
        currDb?.modules?.edges?.forEachIndexed { index, modulesEdgeEntity ->
            val cursor = modulesEdgeEntity.cursor!!
            var currentEdges = mapEdges[cursor] ?: mutableListOf()

            // Items whose itemId is already in the list are skipped, so the first occurrence wins.
            modulesEdgeEntity.node?.contents?.let { contents ->
                contents.edges?.forEach { contentsEdge ->
                    if (!currentEdges.map { it.itemId }.contains(contentsEdge.itemId)) {
                        currentEdges.add(contentsEdge)
                    }
                }
            }
            mapEdges[cursor] = currentEdges
            // The node now points at the shared list, so every edge with this cursor ends up
            // holding the same merged contents.
            modulesEdgeEntity.node?.contents?.edges = currentEdges
            mergeEdges.add(index, modulesEdgeEntity)
        }

        newEdges?.forEach { modulesEdgeEntity ->
            val cursor = modulesEdgeEntity.cursor!!
            // A new edge whose cursor matches a stored edge continues the stored list. For
            // example, stored items a,b plus new items a,c give a,b,c.
            var currentEdges = mapEdges[cursor] ?: mutableListOf()
            modulesEdgeEntity.node?.contents?.let { contents ->
                contents.edges?.forEach { contentsEdge ->
                    if (!currentEdges.map { it.itemId }.contains(contentsEdge.itemId)) {
                        currentEdges.add(contentsEdge)
                    }
                }
            }
            mapEdges[cursor] = currentEdges
            modulesEdgeEntity.node?.contents?.edges = currentEdges
            // New edges are added in arrival order, and a stored edge with the same cursor is not
            // removed, so both stay in the list.
            mergeEdges.add(globalIndex, modulesEdgeEntity)
            globalIndex++
        }
        // The incoming entity is modified in place and then saved, so it replaces the stored page
        // as a whole.
        entity.modules?.edges = mergeEdges
        localRepository.update(mapper.reverseMap(entity))
    }

    override suspend fun saveLiveVideoCarousel(entity: UILiveVideoCardResponseEntity) {
        liveCarouselRepository.update(liveMapper.reverseMap(entity))
    }

    override fun loadLiveVideoCarousel(id: String): Flow<UILiveVideoCardResponseEntity?> {
        return flow {
            val entity = liveCarouselRepository.fetchByIdName(id, PRIMARY_KEY_CAROUSEL_ID)?.let { liveMapper.map(it) }
            emit(entity)
        }
    }

    override fun loadVideoCarousel(id: String): Flow<ContentsEntity?> {
        return flow {
            // Video carousel contents are looked up by the same carouselId field as the live
            // carousel.
            val entity = contentsRepository.fetchByIdName(id, PRIMARY_KEY_CAROUSEL_ID)?.let { videoContentsMapper.map(it) }
            emit(entity)
        }
    }

    override suspend fun removeLocalCacheContent() {
        // Clears only page records; the carousel and contents repositories are left as they are.
        localRepository.deleteAll()
    }

    companion object {
        const val PRIMARY_KEY = "pageUrl"
        const val PRIMARY_KEY_CAROUSEL_ID = "carouselId"
    }
}
