/*
 * Fills Koin's definition function type so that resolving Mapper<UiRegistrationWallEntity,
 * UiRegistrationWallDto> goes through getUiRegistrationWallEntityMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.UiRegistrationWallEntity
import com.selrano.descarga.domain.dtos.uipage.UiRegistrationWallDto
import com.selrano.descarga.domain.mapper.Mapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UiRegistrationWallEntityMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<UiRegistrationWallEntity, UiRegistrationWallDto>> {
    /**
     * The arguments are ignored, so the same call is made whatever scope or parameters Koin
     * supplies.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Mapper<UiRegistrationWallEntity, UiRegistrationWallDto> {
        return getUiRegistrationWallEntityMapper()
    }
}
