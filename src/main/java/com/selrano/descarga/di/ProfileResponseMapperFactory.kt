/*
 * Supplies a Koin definition for the Mapper from CurrentProfileQuery.Data to a nullable
 * ProfileDto, delegating to getProfileResponseMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.queries.CurrentProfileQuery
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileResponseMapperFactory :
    (Scope, ParametersHolder) -> Mapper<CurrentProfileQuery.Data, ProfileDto?> {
    /**
     * The nullable output type means callers of the resolved mapper must handle a null ProfileDto.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<CurrentProfileQuery.Data, ProfileDto?> {
        return getProfileResponseMapper()
    }
}
