/*
 * Holds a HeroTracker Realm repository and a mapper to HeroTrackerDto behind
 * HeroTrackerLocalDataSource, and declares no members of its own.
 */
package com.selrano.descarga.data.local.datasources

import com.selrano.descarga.data.datasources.HeroTrackerLocalDataSource
import com.selrano.descarga.data.local.entities.HeroTrackerRealmEntity
import com.selrano.descarga.domain.dtos.uipage.HeroTrackerDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.DatabaseRepository

class HeroTrackerDatabaseDataSource(
    private val localRepository: DatabaseRepository<HeroTrackerRealmEntity>,
    private val mapper: Mapper<HeroTrackerRealmEntity, HeroTrackerDto>
) : HeroTrackerLocalDataSource
