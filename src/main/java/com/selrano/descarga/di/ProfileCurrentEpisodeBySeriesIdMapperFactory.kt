/*
 * Provides a Koin definition for the Mapper from ProfileCurrentEpisodeBySeriesIdsQuery.Data to
 * ProfileCurrentEpisodeBySeriesIdDto, backed by getProfileCurrentEpisodeBySeriesIdResponseMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.queries.ProfileCurrentEpisodeBySeriesIdsQuery
import com.selrano.descarga.domain.dtos.continue_watching.ProfileCurrentEpisodeBySeriesIdDto
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileCurrentEpisodeBySeriesIdMapperFactory :
    (Scope, ParametersHolder) -> Mapper<ProfileCurrentEpisodeBySeriesIdsQuery.Data,
            ProfileCurrentEpisodeBySeriesIdDto> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<ProfileCurrentEpisodeBySeriesIdsQuery.Data, ProfileCurrentEpisodeBySeriesIdDto> {
        // The getter's name differs from this object's name, and both arguments go unused, so the
        // mapper comes only from that getter.
        return getProfileCurrentEpisodeBySeriesIdResponseMapper()
    }
}
