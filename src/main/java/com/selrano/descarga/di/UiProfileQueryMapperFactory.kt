/*
 * Registers with Koin as a definition for the mapper whose output type is a List of
 * UiProfileEntity, obtained from getUiProfileResponseMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.UiProfileEntity
import com.selrano.descarga.data.queries.UiProfileQuery
import com.selrano.descarga.domain.mapper.Mapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UiProfileQueryMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<UiProfileQuery.Data, List<UiProfileEntity>>> {
    /**
     * The output type is a list, not a single entity, and both Koin arguments are left unused.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Mapper<UiProfileQuery.Data, List<UiProfileEntity>> {
        return getUiProfileResponseMapper()
    }
}
