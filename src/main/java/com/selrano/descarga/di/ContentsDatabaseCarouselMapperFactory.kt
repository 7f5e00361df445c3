/*
 * Wraps getContentsDatabaseCarouselMapper as a Koin definition for the Mapper from
 * ContentsRealmEntity to ContentsEntity.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.local.entities.ContentsRealmEntity
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kotlin treats a receiver as the first parameter, so this (Scope, ParametersHolder) -> T object
 * fits Koin's Scope.(ParametersHolder) -> T definition shape.
 */
object ContentsDatabaseCarouselMapperFactory : (Scope, ParametersHolder) -> Mapper<ContentsRealmEntity, ContentsEntity> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<ContentsRealmEntity, ContentsEntity> {
        return getContentsDatabaseCarouselMapper()
    }
}
