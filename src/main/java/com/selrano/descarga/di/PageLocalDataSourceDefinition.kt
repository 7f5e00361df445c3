/*
 * Assembles the page local data source from three repository-and-mapper pairs read from the Koin
 * scope: pages, live video carousels and video content carousels. Each pair turns a Realm entity
 * into its data-layer entity. The six values go to PageDatabaseDataSource in pair order.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.datasources.PageLocalDataSource
import com.selrano.descarga.data.local.datasources.PageDatabaseDataSource
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.DatabaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import com.selrano.descarga.data.local.entities.UILiveVideoCarouselResponseRealmEntity
import com.selrano.descarga.data.local.entities.PageRealmEntity
import com.selrano.descarga.data.local.entities.ContentsRealmEntity
import com.selrano.descarga.data.entities.uipage.UILiveVideoCardResponseEntity
import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.entities.uipage.ContentsEntity

internal object PageLocalDataSourceDefinition : (Scope, ParametersHolder) -> PageLocalDataSource {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PageLocalDataSource {
        // Each repository and mapper is generic, so only its named qualifier separates it from the
        // other pairs. Swapping two names would still compile but would fail at lookup or hand
        // over the wrong binding.
        val dataRepository: DatabaseRepository<PageRealmEntity> = scope.get(named("PageDatabaseRepository"))
        val pageDatabaseMapper: Mapper<PageRealmEntity, PageEntity> = scope.get(named("PageDatabaseMapper"))

        val liveCarouselRepository: DatabaseRepository<UILiveVideoCarouselResponseRealmEntity> = scope.get(named("LiveCarouselRepository"))
        // The mapper's output is the card entity, while the repository holds carousel entities.
        val liveCarouselMapper: Mapper<UILiveVideoCarouselResponseRealmEntity, UILiveVideoCardResponseEntity> = scope.get(named("LiveCarouselDatabaseMapper"))

        val videoContentCarouselRepository: DatabaseRepository<ContentsRealmEntity> = scope.get(named("VideoContentCarouselRepository"))
        val contentsDatabaseCarouselMapper: Mapper<ContentsRealmEntity, ContentsEntity> = scope.get(named("ContentsDatabaseCarouselMapper"))
        return PageDatabaseDataSource(
            dataRepository,
            pageDatabaseMapper,
            liveCarouselRepository,
            liveCarouselMapper,
            videoContentCarouselRepository,
            contentsDatabaseCarouselMapper
        )
    }
}
