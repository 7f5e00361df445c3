package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.local.entities.HeroTrackerRealmEntity
import com.selrano.descarga.domain.dtos.uipage.HeroTrackerDto
import com.selrano.descarga.domain.mapper.Mapper

/**
 * Neither side declares a field yet, so there is nothing to copy.
 */
class HeroTrackerDatabaseMapper : Mapper<HeroTrackerRealmEntity, HeroTrackerDto> {

    override fun map(value: HeroTrackerRealmEntity): HeroTrackerDto = HeroTrackerDto()

    override fun reverseMap(value: HeroTrackerDto): HeroTrackerRealmEntity = HeroTrackerRealmEntity()
}
