/*
 * Works as a Koin definition for Mapper<UiProfileEntity, UiProfileDto>, delegating construction to
 * getUiProfileEntityMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.UiProfileEntity
import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.domain.mapper.Mapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UiProfileEntityMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<UiProfileEntity, UiProfileDto>> {
    /**
     * Neither the scope nor the parameters are consulted, so the mapper never depends on what the
     * injection site passes.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Mapper<UiProfileEntity, UiProfileDto> {
        return getUiProfileEntityMapper()
    }
}
