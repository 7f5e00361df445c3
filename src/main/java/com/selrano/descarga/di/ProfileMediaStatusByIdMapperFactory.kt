/*
 * Serves getProfileMediaStatusByIdResponseMapper as a Koin definition for the Mapper from
 * ProfileMediaStatusByIdsQuery.Data to ProfileMediaStatusByIdDto.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.queries.ProfileMediaStatusByIdsQuery
import com.selrano.descarga.domain.dtos.continue_watching.ProfileMediaStatusByIdDto
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileMediaStatusByIdMapperFactory :
    (Scope, ParametersHolder) -> Mapper<ProfileMediaStatusByIdsQuery.Data,
            ProfileMediaStatusByIdDto> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<ProfileMediaStatusByIdsQuery.Data, ProfileMediaStatusByIdDto> {
        // The getter name adds Response, unlike this object's name; scope and parameters are never
        // consulted.
        return getProfileMediaStatusByIdResponseMapper()
    }
}
