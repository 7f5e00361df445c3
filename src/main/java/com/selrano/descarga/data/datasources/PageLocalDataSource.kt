package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import kotlinx.coroutines.flow.Flow

interface PageLocalDataSource {
    /**
     * Emits null when nothing is stored under the id.
     */
    fun loadPageById(id: String): Flow<PageEntity?>
    fun loadVideoCarousel(id: String): Flow<ContentsEntity?>
    fun loadLiveVideoCarousel(id: String): Flow<UILiveVideoCardResponseEntity?>
    suspend fun removeLocalCacheContent()
    /**
     * Same entity type as savePageModules; the two are separate writes.
     */
    suspend fun savePage(entity: PageEntity)
    suspend fun savePageModules(entity: PageEntity)
    suspend fun saveLiveVideoCarousel(entity: UILiveVideoCardResponseEntity)
}
