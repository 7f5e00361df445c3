/*
 * Gives Koin a definition for Mapper<UIRegistrationWallQuery.Data, UiRegistrationWallEntity>,
 * returning the instance from getUiRegistrationWallResponseMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.UiRegistrationWallEntity
import com.selrano.descarga.data.queries.UIRegistrationWallQuery
import com.selrano.descarga.domain.mapper.Mapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UiRegistrationWallResponseMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<UIRegistrationWallQuery.Data, UiRegistrationWallEntity>> {
    /**
     * Nothing from the scope or the parameters reaches the mapper, since the result depends only
     * on getUiRegistrationWallResponseMapper.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Mapper<UIRegistrationWallQuery.Data, UiRegistrationWallEntity> {
        return getUiRegistrationWallResponseMapper()
    }
}
