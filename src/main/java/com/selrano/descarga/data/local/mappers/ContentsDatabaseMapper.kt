/*
 * Rebuilds a carousel's contents from its stored form by delegating to
 * PageDatabaseMapper.mapContents. A fixed placeholder is substituted when that call yields
 * nothing.
 */
package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.entities.uipage.ModuleTypeEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.local.entities.ContentsRealmEntity
import com.selrano.descarga.domain.mapper.Mapper

class ContentsDatabaseMapper : Mapper<ContentsRealmEntity, ContentsEntity> {

    private val mapper = PageDatabaseMapper()

    override fun map(value: ContentsRealmEntity): ContentsEntity {
        // A missing carousel id becomes an empty string before delegation.
        val carouselId = value.carouselId ?: ""
        // If mapContents returns null, the fallback is an empty video carousel with default page
        // info.
        return mapper.mapContents(
            carouselId,
            value,
            ModuleTypeEntity.fromValue(value.moduleType)
        ) ?: ContentsEntity(
            carouselId = "",
            pageInfo = PageInfoEntity(),
            moduleType = ModuleTypeEntity.VIDEO_CAROUSEL
        )
    }
}
