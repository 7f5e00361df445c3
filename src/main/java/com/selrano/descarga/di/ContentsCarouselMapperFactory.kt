/*
 * Supplies a Koin definition for the Mapper from ContentsEntity to ContentsDto by delegating to
 * getContentsCarouselMapper in this package.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.domain.dtos.uipage.ContentsDto
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContentsCarouselMapperFactory :
        (Scope, ParametersHolder) -> Mapper<ContentsEntity, ContentsDto> {
    override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
    ): Mapper<ContentsEntity, ContentsDto> {
        // Scope and parameters are never read, so every resolution returns whatever
        // getContentsCarouselMapper gives.
        return getContentsCarouselMapper()
    }
}
