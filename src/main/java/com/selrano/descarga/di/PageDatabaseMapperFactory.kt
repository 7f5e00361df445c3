/*
 * Serves as a Koin definition that yields the Mapper<PageRealmEntity, PageEntity> produced by
 * getPageDatabaseMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.PageEntity
import com.selrano.descarga.data.local.entities.PageRealmEntity
import com.selrano.descarga.domain.mapper.Mapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PageDatabaseMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<PageRealmEntity, PageEntity>> {
    /**
     * Neither argument is read, so the injecting scope and any supplied parameters do not affect
     * the mapper.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Mapper<PageRealmEntity, PageEntity> {
        return getPageDatabaseMapper()
    }
}
